package ru.cyvatix.screen.results.viewmodel.providers

import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.results.viewmodel.SoftFiltersViewModel

/** The soft filters card, when the filters matched nothing and the closest tickets are shown. */
class SoftFiltersViewModelProvider(private val searchDataRepository: SearchDataRepository) {

    fun getViewModel(): SoftFiltersViewModel? =
        SoftFiltersViewModel.takeIf { searchDataRepository.filtersResult?.isSoftFiltered() == true }
}
