/*
 * Turns parsed country responses into domain DTOs, dropping any entry that lacks a required field.
 */
package app.info.mapper

import com.welvono.sdk.internal.domain.common.CasesDTO
import com.welvono.sdk.internal.domain.info.CountryDTO
import com.welvono.sdk.internal.domain.info.TranslationDTO

internal fun CountryResponse.toCountryDto(): CountryDTO? {

	// Requires code, name, currency and a non-empty English name; cases stay optional and map to
	// null when absent.
	return if (
		code != null &&
		name != null &&
		nameTranslations != null &&
		currency != null &&
		!nameTranslations.en.isNullOrEmpty()
	) {
		CountryDTO(
			code = code,
			enName = name,
			currency = currency,
			nameTranslations = nameTranslations.toTranslationDto(),
			cases = cases?.toCasesDto()
		)
	} else {
		null
	}
}

internal fun CasesResponse.toCasesDto(): CasesDTO {
	return CasesDTO(
		nominative = nominative,
		genitive = genitive,
		dative = dative,
		accusative = accusative,
		instrumental = instrumental,
		prepositional = prepositional
	)
}

internal fun TranslationResponse.toTranslationDto(): TranslationDTO {
	return TranslationDTO(
		en = en
	)
}

internal fun List<CountryResponse>.toCountryDtoList(): List<CountryDTO> {
	// Rejected entries are skipped, e.g. three responses with one missing currency give two DTOs.
	return mapNotNull { it.toCountryDto() }
}
