/*
 * Lists the five availability states a set of rooms can report.
 */
package com.calbelor.sdk.model

public enum class RoomsAvailability {
    HAS_ROOMS, SOLD_OUT, LOADING, NO_ROOMS, UNKNOWN;
}
