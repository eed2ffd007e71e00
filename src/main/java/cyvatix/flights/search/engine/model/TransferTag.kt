/*
 * Transfer tags, each with the string in origin; LONG, OVERNIGHT and SHORT map to strings ending
 * in layover.
 */
package cyvatix.flights.search.engine.model

enum class TransferTag(val origin: String) {

  AIRPORT_CHANGE("airport_change"),

  LONG("long_layover"),
  OVERNIGHT("overnight_layover"),

  RECHECK_BAGGAGE("recheck_baggage"),

  SHORT("short_layover"),
  SIGHTSEEING("sightseeing_layover"),

  VISA_REQUIRED("visa_required"),

  RESTRICTIONS_UNCERTAIN("restrictions-layover-uncertain"),
  RESTRICTIONS_CONDITIONS("restrictions-layover-conditions"),
}
