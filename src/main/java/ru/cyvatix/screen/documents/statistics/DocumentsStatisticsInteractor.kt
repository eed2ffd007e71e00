/*
 * Turns a document add, edit or delete into one passengers statistics event holding the action
 * name, birthday, document type, gender and whether the data came from a photo.
 */
package ru.cyvatix.screen.documents.statistics

import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.model.PassengersStatsModel

/**
 * Reports passenger documents being added, edited or deleted.
 */
class DocumentsStatisticsInteractor(private val statistics: AsAppStatistics) {

    fun sendDocumentAdded(personalInfo: PersonalInfo, recognizedFromPhoto: Boolean) =
        send(ACTION_ADD, personalInfo, recognizedFromPhoto)

    fun sendDocumentEdited(personalInfo: PersonalInfo, recognizedFromPhoto: Boolean) =
        send(ACTION_EDIT, personalInfo, recognizedFromPhoto)

    /**
     * A deletion never comes from photo recognition, so the flag is always false here.
     */
    fun sendDocumentDeleted(personalInfo: PersonalInfo) = send(ACTION_DELETE, personalInfo, false)

    private fun send(action: String, personalInfo: PersonalInfo, recognizedFromPhoto: Boolean) {
        // Enum values are sent as their names, for example the type PASSPORT as "PASSPORT".
        statistics.sendPassengersEvent(
            PassengersStatsModel(
                action = action,
                birthdate = personalInfo.birthday,
                documentType = personalInfo.documentType.name,
                gender = personalInfo.sex.name,
                recognizedFromPhoto = recognizedFromPhoto
            )
        )
    }

    private companion object {
        /**
         * These strings are the action values that receivers of the event see, so changing one
         * changes the reported data.
         */
        const val ACTION_ADD = "add"
        const val ACTION_EDIT = "edit"
        const val ACTION_DELETE = "delete"
    }
}
