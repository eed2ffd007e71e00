/*
 * Gives Gson the full List<Country> type, which erasure would hide at runtime.
 */
package ru.cyvatix.repositories.countries

import com.google.gson.reflect.TypeToken

class CountryListTypeToken : TypeToken<List<Country>>()
