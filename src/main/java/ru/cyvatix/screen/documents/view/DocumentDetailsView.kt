/*
 * A form built in code that turns its fields into a DocumentDetailsViewData and back. setData
 * fills every field, then records what the fields read back as the saved state. isDataChanged
 * compares the current reading with that state, and dataSaved moves the baseline after a save.
 * retrieveFilledData reads the same snapshot, marks every invalid field at once and throws if
 * anything, gender included, is missing. Every reading goes through currentData, which trims text,
 * turns blank optional fields into null and upper-cases the country code.
 */
package ru.cyvatix.screen.documents.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.cyvatix.base.R
import ru.cyvatix.db.objects.PersonalInfo
import ru.cyvatix.repositories.documents.DocumentDetailsViewData

/**
 * The passenger document form: names, gender, birthday, citizenship, document type, number and
 * expiry. Remembers the data it was filled with, so the screen can tell unsaved edits.
 */
class DocumentDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val lastName = field(R.string.document_last_name)
    private val firstName = field(R.string.document_first_name)
    private val secondName = field(R.string.document_second_name)
    /**
     * Date fields get the date keyboard; their format is checked only on retrieval.
     */
    private val birthday = field(R.string.document_birthday, InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
    private val countryCode = field(R.string.document_country_code)
    private val countryName = field(R.string.document_country_name)
    private val documentNumber = field(R.string.document_number)
    private val expirationDate = field(R.string.document_expiration_date, InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE)
    private val gender = RadioGroup(context).apply {
        orientation = HORIZONTAL
        addView(RadioButton(context).apply { id = R.id.rbGenderMale; setText(R.string.document_gender_male) })
        addView(RadioButton(context).apply { id = R.id.rbGenderFemale; setText(R.string.document_gender_female) })
    }
    /**
     * The placeholder type is never offered, and spinner positions index into this list, so its
     * order decides what each position means.
     */
    private val documentTypes = PersonalInfo.DocumentType.values().filter { it != PersonalInfo.DocumentType.FAKE_DOCUMENT }
    private val documentType = Spinner(context).apply {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, documentTypes.map { context.getString(titleOf(it)) })
    }

    /**
     * Null until setData or dataSaved first runs; until then isDataChanged compares with EMPTY.
     */
    private var savedData: DocumentDetailsViewData? = null

    /**
     * Children are added in display order, and each text field is wrapped in its own
     * TextInputLayout so that layoutOf can reach it.
     */
    init {
        orientation = VERTICAL
        listOf(lastName, firstName, secondName).forEach(::addField)
        addView(gender)
        listOf(birthday, countryCode, countryName).forEach(::addField)
        addView(documentType)
        listOf(documentNumber, expirationDate).forEach(::addField)
    }

    fun setData(data: DocumentDetailsViewData) {
        lastName.setText(data.lastName)
        firstName.setText(data.firstName)
        secondName.setText(data.secondName.orEmpty())
        when (data.gender) {
            PersonalInfo.Sex.MALE -> gender.check(R.id.rbGenderMale)
            PersonalInfo.Sex.FEMALE -> gender.check(R.id.rbGenderFemale)
            PersonalInfo.Sex.UNDEFINED -> gender.clearCheck()
        }
        birthday.setText(data.birthday)
        countryCode.setText(data.countryCode)
        countryName.setText(data.countryName)
        // A type missing from the list, such as the placeholder, gives index -1 and falls back to
        // the first entry.
        documentType.setSelection(documentTypes.indexOf(data.documentType).coerceAtLeast(0))
        documentNumber.setText(data.documentNumber)
        expirationDate.setText(data.expirationDate.orEmpty())
        // The baseline is read back from the fields rather than taken from data, so trimming and
        // upper-casing cannot make an untouched form look changed; for example a code "ru" becomes
        // "RU" on both sides.
        savedData = currentData()
    }

    /** The form is taken as saved: later edits count as changes again. */
    fun dataSaved() {
        savedData = currentData()
    }

    /**
     * A form that never got data counts as changed as soon as it differs from EMPTY, for example
     * once any name is typed.
     */
    fun isDataChanged(): Boolean = currentData() != (savedData ?: EMPTY)

    /**
     * The entered document. Marks the wrong fields and throws IllegalArgumentException when a
     * required field is empty, a date is not dd.MM.yyyy or the expiry date has passed.
     */
    @Throws(IllegalArgumentException::class)
    fun retrieveFilledData(): DocumentDetailsViewData {
        val data = currentData()
        // This is exactly 24 hours before now. An expiry of today parses to today's midnight,
        // which is later, so it passes; yesterday's midnight is earlier, so it fails.
        val dayAgo = Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time
        // Every pair sets or clears its field's error before the count, so all wrong fields are
        // marked in one pass and fixed fields lose their old message.
        val errors = listOf(
            lastName to data.lastName.isNotBlank(),
            firstName to data.firstName.isNotBlank(),
            birthday to isDate(data.birthday),
            countryCode to (data.countryCode.length == 2),
            documentNumber to data.documentNumber.isNotBlank(),
            expirationDate to (data.expirationDate.isNullOrEmpty() || isDate(data.expirationDate, after = dayAgo))
        ).onEach { (field, valid) -> layoutOf(field).error = if (valid) null else context.getString(R.string.document_field_error) }
            .count { !it.second }
        // Gender has no text field to mark, so it only adds to the final condition.
        val genderChosen = data.gender != PersonalInfo.Sex.UNDEFINED
        require(errors == 0 && genderChosen) { "Document form is not valid" }
        return data
    }

    private fun currentData() = DocumentDetailsViewData(
        firstName = firstName.text.toString().trim(),
        lastName = lastName.text.toString().trim(),
        secondName = secondName.text.toString().trim().ifEmpty { null },
        gender = when (gender.checkedRadioButtonId) {
            R.id.rbGenderMale -> PersonalInfo.Sex.MALE
            R.id.rbGenderFemale -> PersonalInfo.Sex.FEMALE
            else -> PersonalInfo.Sex.UNDEFINED
        },
        birthday = birthday.text.toString().trim(),
        documentNumber = documentNumber.text.toString().trim(),
        documentType = documentTypes.getOrElse(documentType.selectedItemPosition) { PersonalInfo.DocumentType.PASSPORT },
        expirationDate = expirationDate.text.toString().trim().ifEmpty { null },
        countryName = countryName.text.toString().trim(),
        countryCode = countryCode.text.toString().trim().uppercase()
    )

    private fun field(hintRes: Int, type: Int = InputType.TYPE_CLASS_TEXT): EditText = TextInputEditText(context).apply {
        setHint(hintRes)
        inputType = type
        isSingleLine = true
    }

    /** The field in a layout that keeps its hint as a label above it once it is filled. */
    private fun addField(field: EditText) = addView(TextInputLayout(context).apply { addView(field) })

    /** The layout that shows the field's message under it (it holds the field in a frame of its own). */
    private fun layoutOf(field: EditText): TextInputLayout = field.parent.parent as TextInputLayout

    private fun isDate(value: String?, after: Date? = null): Boolean {
        // Empty or null is never a date; the expiry check lets an empty optional value through
        // before it gets here.
        if (value.isNullOrEmpty()) return false
        return try {
            // Strict parsing rejects days that do not exist, such as 31.02.2020, which lenient
            // parsing would roll into March. Locale.US keeps number parsing independent of the
            // device language.
            val date = SimpleDateFormat(PersonalInfo.DATE_FORMAT, Locale.US).apply { isLenient = false }.parse(value)
            date != null && (after == null || date.after(after))
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Every type other than the two passports shares the travel document title.
     */
    private fun titleOf(type: PersonalInfo.DocumentType): Int = when (type) {
        PersonalInfo.DocumentType.PASSPORT -> R.string.document_type_passport
        PersonalInfo.DocumentType.TRAVEL_PASSPORT -> R.string.document_type_travel_passport
        else -> R.string.document_type_travel_document
    }

    private companion object {
        /**
         * The baseline before any data is set: empty text, no gender, no second name and no
         * expiry.
         */
        val EMPTY = DocumentDetailsViewData(
            firstName = "", lastName = "", secondName = null, gender = PersonalInfo.Sex.UNDEFINED, birthday = "",
            documentNumber = "", documentType = PersonalInfo.DocumentType.PASSPORT, expirationDate = null,
            countryName = "", countryCode = ""
        )
    }
}
