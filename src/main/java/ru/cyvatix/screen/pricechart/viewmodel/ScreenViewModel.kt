package ru.cyvatix.screen.pricechart.viewmodel

/** The fixed part of the price chart: city names, trip kind and the passengers hint. */
data class ScreenViewModel(
    val originName: String,
    val destinationName: String,
    val isRoundtrip: Boolean,
    val passengersCountHint: String?,
)
