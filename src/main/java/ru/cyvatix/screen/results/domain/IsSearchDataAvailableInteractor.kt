package ru.cyvatix.screen.results.domain

import ru.cyvatix.repositories.searching.SearchDataRepository

/** Whether results of a finished search are held (they are gone after process death). */
class IsSearchDataAvailableInteractor(private val searchDataRepository: SearchDataRepository) {

    fun isAvailable(): Boolean = searchDataRepository.searchData != null
}
