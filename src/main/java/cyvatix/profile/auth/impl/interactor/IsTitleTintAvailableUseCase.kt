package cyvatix.profile.auth.impl.interactor

import cyvatix.common.locale.LocaleRepository

/**
 * Whether the login title may be tinted: only languages written in Latin or Cyrillic letters,
 * where the tinted part of the title is a whole word.
 */
class IsTitleTintAvailableUseCase(
    private val localeRepository: LocaleRepository,
) {

    operator fun invoke(): Boolean =
        localeRepository.currentLanguage !in LANGUAGES_WITHOUT_TINT

    private companion object {
        val LANGUAGES_WITHOUT_TINT = setOf("zh", "ja", "ko", "th", "ar", "he")
    }
}
