/*
 * Ticket tags, each paired with the string held in origin; matching against that string must use
 * origin, since several constant names differ from it.
 */
package cyvatix.flights.search.engine.model

enum class TicketTag(val origin: String) {

  AIRPORT_CHANGE("airport_change"),
  AIRPORT_DIFFERENT("airport_different"),
  ALL_WAY_BY_BUS("all_way_by_bus"),
  ALL_WAY_BY_BUS_AND_TRAIN("all_way_by_bus_and_train"),
  ALL_WAY_BY_TRAIN("all_way_by_train"),

  CONVENIENT_TICKET("convenient_ticket"),
  DIRECT("direct"),

  HAS_NIGHT_TRANSFER("has_night_transfer"),

  /**
   * The name says transfer while origin uses layover; OVERNIGHT_TRANSFER and SHORT_TRANSFER follow
   * the same pattern.
   */
  LONG_TRANSFER("long_layover"),
  NEED_VISA("need_visa"),

  OVERNIGHT_TRANSFER("overnight_layover"),

  PART_WAY_BY_BUS("part_way_by_bus"),
  PART_WAY_BY_BUS_AND_TRAIN("part_way_by_bus_and_train"),
  PART_WAY_BY_TRAIN("part_way_by_train"),

  RECHECK_BAGGAGE("recheck_baggage"),

  SCHEDULE("schedule"),
  SHORT_TRANSFER("short_layover"),

  TOUR_TICKET("tour_ticket"),

  UNCOMFORTABLE_SEATS("uncomfortable_seats"),

  VERY_SHORT_TRANSFER("very_short_transfer"),

  WITH_TECH_STOPS("with_tech_stops"),

  /**
   * When both layover restriction tags end up on one ticket, removeGoodTags drops the uncertain
   * one.
   */
  RESTRICTION_UNCERTAIN_LAYOVER("restrictions-ticket-uncertain-layover"),
  RESTRICTION_FORBIDDEN_LAYOVER("restrictions-ticket-forbidden-layover"),
  RESTRICTION_FORBIDDEN_DIRECT("restrictions-ticket-forbidden-direct"),
}
