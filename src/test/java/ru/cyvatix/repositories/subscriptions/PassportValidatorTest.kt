/*
 * Checks `PassportValidator.documentIsExpiring` against a fixed today of 01.06.2026, with
 * documents built through `PersonalInfo.Builder`. With the third argument false, only the expiry
 * date decides: dates 75 days on and already past count, while one 197 days on does not. With it
 * true and no expiry date, birthdays turning 20 or 45 within 49 days count, and one turning 36
 * does not. An empty birthday makes a document not expiring even when its expiry date is 14 days
 * away.
 */
package ru.cyvatix.repositories.subscriptions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.cyvatix.db.objects.PersonalInfo
import java.text.SimpleDateFormat
import java.util.Locale

/** The rule that the document-expiry worker rests on: which saved documents count as expiring. */
class PassportValidatorTest {

    /**
     * `Locale.US` keeps parsing the same whatever the JVM's default locale is.
     */
    private val format = SimpleDateFormat("dd.MM.yyyy", Locale.US)
    /**
     * Fixing today rather than reading the clock keeps every result below the same on any run
     * date.
     */
    private val today = format.parse("01.06.2026")!!

    /**
     * Birthday and expiry are passed as strings in the same `dd.MM.yyyy` form. A null expiry
     * leaves only the birthday to decide.
     */
    private fun document(birthday: String, expires: String?) =
        PersonalInfo.Builder().birthday(birthday).expirationDate(expires).build()

    @Test
    fun anExpiryWithinNinetyDaysOrPastCountsAndALaterOneDoesNot() {
        assertTrue(PassportValidator.documentIsExpiring(document("10.10.1980", "15.08.2026"), today, false))
        assertTrue(PassportValidator.documentIsExpiring(document("10.10.1980", "01.01.2026"), today, false))
        assertFalse(PassportValidator.documentIsExpiring(document("10.10.1980", "15.12.2026"), today, false))
    }

    @Test
    fun aRussianPassportExpiresNearTheTwentiethAndFortyFifthBirthdays() {
        // Born 20.07.2006, the holder turns 20 on 20.07.2026, which is 49 days after today.
        assertTrue(PassportValidator.documentIsExpiring(document("20.07.2006", null), today, true))
        assertTrue(PassportValidator.documentIsExpiring(document("20.07.1981", null), today, true))
        assertFalse(PassportValidator.documentIsExpiring(document("20.07.1990", null), today, true))
        // The same birthday with the third argument false gives false, so the birthday rule
        // depends on that flag.
        assertFalse(PassportValidator.documentIsExpiring(document("20.07.2006", null), today, false))
    }

    @Test
    fun withoutAReadableBirthdayNothingIsExpiring() {
        assertFalse(PassportValidator.documentIsExpiring(document("", "15.06.2026"), today, false))
    }
}
