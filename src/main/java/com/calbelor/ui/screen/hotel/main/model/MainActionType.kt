/*
 * Kinds of primary action the hotel main screen can offer.
 */
package com.calbelor.ui.screen.hotel.main.model

enum class MainActionType { NONE, BOOK, ROOM_SELECT, ROOM_SELECT_BOOKING }
