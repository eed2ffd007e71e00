package ru.cyvatix.screen.agencies.interactor

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.agencies.model.BaggageDescription

/**
 * Turns the parsed baggage allowance of one offer segment into the texts of a baggage row.
 * Included baggage reads as weight ("23 kg", "2 × 23 kg") or, without a weight, as a piece count
 * ("2 pc"); dimensions read as "55 × 40 × 20 cm". Unknown baggage keeps its text so the row can
 * still say so unless hideUnknownBaggage is on.
 */
object BaggageInfoComposer {

    private const val TEXT_NOT_INCLUDED = "not included"
    private const val TEXT_NO_INFO = "no information"
    private const val TEXT_INCLUDED = "included"

    @JvmStatic
    fun composeBaggageDescription(baggageInfo: BaggageInfo, hideUnknownBaggage: Boolean): BaggageDescription {
        return BaggageDescription(
            baggageType = baggageInfo.bagsType,
            baggageInfo = composeAllowance(baggageInfo.bagsType, baggageInfo.maxBags, baggageInfo.maxBagsKg),
            baggageDimensions = composeDimensions(baggageInfo.bagsType, baggageInfo.bagsDimensions),
            handbagsType = baggageInfo.handbagsType,
            handbagsInfo = composeAllowance(
                baggageInfo.handbagsType,
                baggageInfo.maxHandbags,
                baggageInfo.maxHandbagsKg
            ),
            handbagsDimensions = composeDimensions(baggageInfo.handbagsType, baggageInfo.handbagsDimensions),
            isRelative = baggageInfo.isRelative,
            hideUnknownBaggage = hideUnknownBaggage
        )
    }

    private fun composeAllowance(type: BaggageInfo.Type?, count: Int, kg: Int): String? = when (type) {
        BaggageInfo.Type.BAGGAGE_INCLUDED -> when {
            // Zero means the server gave no value, so only positive numbers are shown.
            kg > 0 && count > 1 -> "$count × $kg kg"
            kg > 0 -> "$kg kg"
            count > 0 -> "$count pc"
            else -> TEXT_INCLUDED
        }
        BaggageInfo.Type.BAGGAGE_NOT_INCLUDED, BaggageInfo.Type.NO_BAGGAGE -> TEXT_NOT_INCLUDED
        BaggageInfo.Type.NO_BAGGAGE_INFO -> TEXT_NO_INFO
        null -> null
    }

    /**
     * Dimensions are shown only for included baggage and only when all of them are positive.
     */
    private fun composeDimensions(type: BaggageInfo.Type?, dimensions: IntArray?): String? {
        if (type != BaggageInfo.Type.BAGGAGE_INCLUDED) return null
        if (dimensions == null || dimensions.isEmpty() || dimensions.any { it <= 0 }) return null
        return dimensions.joinToString(separator = " × ", postfix = " cm")
    }
}
