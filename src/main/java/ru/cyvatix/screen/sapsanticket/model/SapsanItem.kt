/*
 * Marker type for the row models that the train ticket list displays.
 */
package ru.cyvatix.screen.sapsanticket.model

interface SapsanItem
