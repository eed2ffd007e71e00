/*
 * Maps a BaggageInfo to a Baggage model by converting the limits to doubles and deriving the total
 * weight and the dimensions through the extension helpers below, each of which can return null.
 */
package ru.cyvatix.screen.ticket.adapter.v1.baggage

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.ticket.features.baggage.domain.model.Baggage

class BaggageMapper {

  fun mapBaggage(baggageDto: BaggageInfo): Baggage {
    return Baggage(
      baggageDto.maxBags,
      baggageDto.maxBagsKg.toDouble(),
      baggageDto.totalWeight()?.toDouble(),
      baggageDto.baggageLength()?.toDouble(),
      baggageDto.baggageWidth()?.toDouble(),
      baggageDto.baggageHeight()?.toDouble(),
      baggageDto.sumDimensions()?.toDouble()
    )
  }

  /**
   * The result is null unless the per-bag limit is positive; otherwise it is the count times the
   * limit, so 2 bags at 23 kg give 46.
   */
  fun BaggageInfo.totalWeight(): Int? {
    return if (maxBagsKg > 0) {
      maxBagsKg
    } else {
      null
    }
      ?.let { maxBags * it }
  }

  fun BaggageInfo.baggageLength(): Int? {
    return bagsDimensions
      .firstOrNull()
  }

  fun BaggageInfo.baggageWidth(): Int? {
    return bagsDimensions
      .getOrNull(1)
  }

  fun BaggageInfo.baggageHeight(): Int? {
    return bagsDimensions
      .lastOrNull()
  }

  /**
   * The dimensions are summed only when exactly three are present, so [55, 40, 20] gives 115.
   */
  fun BaggageInfo.sumDimensions(): Int? {
    return bagsDimensions
      .takeIf { it.isNotEmpty() && it.size == 3 }
      ?.sum()
  }
}
