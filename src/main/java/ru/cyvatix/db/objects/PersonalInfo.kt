package ru.cyvatix.db.objects

import com.google.gson.annotations.Expose
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A passenger document saved on the device. Dates are kept as "dd.MM.yyyy" strings. Exposed fields
 * are the ones handed to the agencies' autofill script.
 */
@DatabaseTable(tableName = "personal_info")
class PersonalInfo() : java.io.Serializable {

    /** Generated for a new row; a document that replaces a removed one may keep that one's id. */
    @DatabaseField(generatedId = true, allowGeneratedIdInsert = true)
    var id: Int = 0

    @Expose
    @DatabaseField
    var firstName: String = ""

    @Expose
    @DatabaseField
    var lastName: String = ""

    @Expose
    @DatabaseField
    var secondName: String? = null

    @Expose
    @DatabaseField(dataType = DataType.ENUM_STRING)
    var sex: Sex = Sex.UNDEFINED

    @Expose
    @DatabaseField
    var birthday: String = ""

    @Expose
    @DatabaseField
    var nationality: String = ""

    @Expose
    @DatabaseField
    var countryCode: String = ""

    @Expose
    @DatabaseField
    var documentNumber: String = ""

    @Expose
    @DatabaseField(dataType = DataType.ENUM_STRING)
    var documentType: DocumentType = DocumentType.PASSPORT

    @Expose
    @DatabaseField
    var expirationDate: String? = null

    @DatabaseField
    var withoutExpirationDate: Boolean = false

    /** Owner of the document; NO_USER (a guest's empty user id) until it is bound to a logged-in profile. */
    @DatabaseField
    var userId: String = NO_USER

    /**
     * The smallest "months before expiry" threshold already notified about; the validating job
     * only notifies for smaller ones.
     */
    @DatabaseField
    var notifiedAboutExpirationAfterMonths: Int = Int.MAX_VALUE

    /**
     * "infant" under 2 years, "child" under 12, otherwise "adult" (also when the birthday cannot be
     * read).
     */
    val ageType: String
        get() {
            val age = ageInYears() ?: return AGE_ADULT
            return when {
                age < 2 -> AGE_INFANT
                age < 12 -> AGE_CHILD
                else -> AGE_ADULT
            }
        }

    private fun ageInYears(): Int? {
        val birthDate = try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply { isLenient = false }.parse(birthday)
        } catch (e: ParseException) {
            null
        } ?: return null
        val birth = Calendar.getInstance().apply { time = birthDate }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    enum class Sex {
        MALE, FEMALE, UNDEFINED
    }

    enum class DocumentType {
        PASSPORT, TRAVEL_PASSPORT, TRAVEL_DOCUMENT,

        /** A placeholder built from the profile name, shown when no document is saved yet. */
        FAKE_DOCUMENT
    }

    /**
     * Collects document fields from a form or a scan; unset text fields become empty strings in
     * build().
     */
    class Builder {
        private var firstName: String? = null
        private var lastName: String? = null
        private var secondName: String? = null
        private var sex: Sex = Sex.UNDEFINED
        private var birthday: String? = null
        private var nationality: String? = null
        private var countryCode: String? = null
        private var documentNumber: String? = null
        private var documentType: DocumentType = DocumentType.PASSPORT
        private var expirationDate: String? = null
        private var withoutExpirationDate: Boolean = false
        private var userId: String = NO_USER

        fun getFirstName(): String? = firstName

        fun getLastName(): String? = lastName

        fun firstName(firstName: String?) = apply { this.firstName = firstName }

        fun lastName(lastName: String?) = apply { this.lastName = lastName }

        fun secondName(secondName: String?) = apply { this.secondName = secondName }

        fun sex(sex: Sex) = apply { this.sex = sex }

        fun birthday(birthday: String?) = apply { this.birthday = birthday }

        fun nationality(nationality: String?) = apply { this.nationality = nationality }

        fun countryCode(countryCode: String?) = apply { this.countryCode = countryCode }

        fun documentNumber(documentNumber: String?) = apply { this.documentNumber = documentNumber }

        fun documentType(documentType: DocumentType) = apply { this.documentType = documentType }

        fun expirationDate(expirationDate: String?) = apply { this.expirationDate = expirationDate }

        fun withoutExpirationDate(withoutExpirationDate: Boolean) =
            apply { this.withoutExpirationDate = withoutExpirationDate }

        fun userId(userId: String) = apply { this.userId = userId }

        fun build(): PersonalInfo = PersonalInfo().also {
            it.firstName = firstName.orEmpty()
            it.lastName = lastName.orEmpty()
            it.secondName = secondName
            it.sex = sex
            it.birthday = birthday.orEmpty()
            it.nationality = nationality.orEmpty()
            it.countryCode = countryCode.orEmpty()
            it.documentNumber = documentNumber.orEmpty()
            it.documentType = documentType
            it.expirationDate = expirationDate
            it.withoutExpirationDate = withoutExpirationDate
            it.userId = userId
        }
    }

    companion object {
        /** The user id of a guest (ProfileStorage's userId before a login). */
        const val NO_USER = ""
        const val DATE_FORMAT = "dd.MM.yyyy"

        private const val AGE_ADULT = "adult"
        private const val AGE_CHILD = "child"
        private const val AGE_INFANT = "infant"
    }
}
