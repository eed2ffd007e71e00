/*
 * Picks the TicketBaggage state from an optional BaggageInfo and calls BaggageMapper only when
 * baggage is included.
 */
package ru.cyvatix.screen.ticket.adapter.v1.baggage

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.screen.ticket.features.baggage.domain.model.TicketBaggage

class TicketBaggageMapper(
  private val baggageMapper: BaggageMapper
) {

  fun mapTicketBaggage(baggageDto: BaggageInfo?): TicketBaggage {
    if (baggageDto != null) {
      when (baggageDto.bagsType) {
        BaggageInfo.Type.BAGGAGE_NOT_INCLUDED -> return TicketBaggage.NotIncluded
        BaggageInfo.Type.BAGGAGE_INCLUDED -> return TicketBaggage.Included(baggageMapper.mapBaggage(baggageDto))
        else -> {}
      }
    }

    // This is reached for a null input or for any type other than the two handled above.
    return TicketBaggage.Unavailable
  }
}
