package ru.cyvatix.repositories.documents

import android.app.Application
import io.reactivex.Single
import ru.cyvatix.db.objects.PersonalInfo

/**
 * Guesses the gender of a first name (Latin or Cyrillic) from its ending, as Russian and most
 * Slavic names mark it: female names end in -a/-ya (-а/-я), male names in a consonant or -y/-i
 * (-й). Names that end otherwise are UNDEFINED.
 */
class NamesRepository(private val application: Application) {

    fun getGender(name: String): Single<PersonalInfo.Sex> = Single.fromCallable { genderOf(name) }

    private fun genderOf(name: String): PersonalInfo.Sex {
        val word = name.trim().substringBefore(' ').lowercase()
        if (word.length < 2 || !word.all { it.isLetter() || it == '-' }) return PersonalInfo.Sex.UNDEFINED
        val last = word.last()
        return when {
            word in MALE_EXCEPTIONS -> PersonalInfo.Sex.MALE
            last in FEMALE_ENDINGS -> PersonalInfo.Sex.FEMALE
            last in MALE_VOWEL_ENDINGS -> PersonalInfo.Sex.MALE
            last !in VOWELS -> PersonalInfo.Sex.MALE
            else -> PersonalInfo.Sex.UNDEFINED
        }
    }

    private companion object {
        val FEMALE_ENDINGS = setOf('a', 'а', 'я')
        val MALE_VOWEL_ENDINGS = setOf('y', 'i', 'й')
        val VOWELS = setOf('a', 'e', 'i', 'o', 'u', 'y', 'а', 'е', 'ё', 'и', 'о', 'у', 'ы', 'э', 'ю', 'я', 'ь')
        // Male names that end like female ones.
        val MALE_EXCEPTIONS = setOf("nikita", "ilya", "ilia", "foma", "kuzma", "savva", "никита", "илья", "фома", "кузьма", "савва")
    }
}
