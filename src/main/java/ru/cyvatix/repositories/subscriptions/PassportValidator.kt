/*
 * Decides whether a document needs an expiry warning, using a 90-day window. A stored expiry date
 * within that window counts. For Russian passports, a 20th or 45th birthday that is still ahead
 * and falls within the window also counts. Dates are parsed from dd.MM.yyyy strings.
 */
package ru.cyvatix.repositories.subscriptions

import cyvatix.common.date.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import ru.cyvatix.db.objects.PersonalInfo

object PassportValidator {
	/**
	 * A missing or unparseable birthday gives false even when an expiry date is set.
	 */
	fun documentIsExpiring(personalInfo: PersonalInfo, currentDate: Date, isRussian: Boolean): Boolean {
		val birthdayMills = DateUtils.convertToDate(personalInfo.birthday, "dd.MM.yyyy")?.time
		val expMills = personalInfo.expirationDate?.let { DateUtils.convertToDate(it, "dd.MM.yyyy")?.time }
		val curMills = currentDate.time
		val warningDiff = TimeUnit.DAYS.toMillis(90)
		return if (birthdayMills != null) {
			expMills != null && isExpiring(expMills, curMills, warningDiff) ||
				isRussian && russianPassportIsExpiring(birthdayMills, curMills, warningDiff)
		} else false
	}

	/**
	 * Russian passport expires on the 20th and 45th birthday
	 */
	fun russianPassportIsExpiring(birthdayMills: Long,
								  currentMills: Long,
								  warningDiffInMills: Long): Boolean {
		// A milestone already passed is skipped, so at age 30 only the 45th birthday can warn.
		val expForFirstMills = calculateBirthdayForAge(birthdayMills, 20)
		if (expForFirstMills > currentMills && isExpiring(expForFirstMills, currentMills, warningDiffInMills)) {
			return true
		}
		val expForSecondMills = calculateBirthdayForAge(birthdayMills, 45)

		return expForSecondMills > currentMills && isExpiring(expForSecondMills, currentMills, warningDiffInMills)
	}

	/**
	 * Calendar adds years in the default time zone, and a 29 February birthday lands on 28
	 * February in non-leap years.
	 */
	fun calculateBirthdayForAge(birthdayMills: Long, ageInYears: Int): Long {
		val calendar = Calendar.getInstance()
		calendar.time = Date(birthdayMills)
		calendar.add(Calendar.YEAR, ageInYears)
		return calendar.timeInMillis
	}

	fun isExpiring(expMills: Long, currentMils: Long, warningDiffInMills: Long): Boolean {
		// An expiry 30 days ahead gives 30 ≤ 90, which is true. An expiry date already past gives
		// a negative difference, which is also true.
		return expMills - currentMils <= warningDiffInMills
	}
}
