package app.info.mapper

import com.welvono.sdk.internal.domain.info.CurrencyDTO

/**
 * The template used when the service gives none: the amount, then the sign.
 */
private const val DEFAULT_CURRENCY_FORMAT = "{value} {sign}"

internal fun CurrencyResponse.toCurrencyDto(): CurrencyDTO? {
	// Currencies without a code or a name map to null and are dropped by the list mapper. Without
	// a symbol the code is shown as the sign.
	return if (!code.isNullOrEmpty() && !name.isNullOrEmpty()) {
		CurrencyDTO(
			code = code,
			name = name,
			sign = symbol?.takeIf { it.isNotEmpty() } ?: code,
			format = format?.takeIf { it.isNotEmpty() } ?: DEFAULT_CURRENCY_FORMAT,
			popular = popular ?: false,
			abbreviation = abbreviation
		)
	} else {
		null
	}
}

internal fun List<CurrencyResponse>.toCurrencyList(): List<CurrencyDTO> {
	return mapNotNull { it.toCurrencyDto() }
}
