/*
 * Builds the chain filter's multi-choice model and writes the user's choices back into the chain
 * filters. viewModel merges the chain filter group, the search stream and the filtered hotel
 * count, and on each emission rebuilds the rows from the current child filters through
 * prepareItemModels. toggleItem changes the enabled flag on those same child filters.
 */
package com.calbelor.ui.screen.filters.chain

import cyvatix.common.filters.base.Filter
import com.calbelor.core.R
import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.filters.FiltersInteractor
import com.calbelor.ui.screen.filters.FiltersViewModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterModel
import com.ixdelia.utils.resources.StringProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import com.calbelor.strings.R as StringsR

/**
 * Key of the added select-all row, which toggleItem applies to every chain.
 */
private const val KEY_SELECT_ALL = "key_select_all"

internal class ChainsFilterInteractor(
  filters: Filters,
  searchRepository: SearchRepository,
  filtersInteractor: FiltersInteractor,
  private val strings: StringProvider
) : ChainsFilterContract.Interactor {

  private val chainFilters = filters.chainFilters

  /**
   * combineLatest emits only after all three sources have emitted once, then again on any later
   * emission; ofType keeps only hotel-count results.
   */
  override val viewModel: Observable<MultiChoiceFilterModel> = Observables.combineLatest(
    chainFilters.observe(),
    searchRepository.searchStream,
    filtersInteractor.viewModel()
      .ofType(FiltersViewModel.FiltersResult.FilteredHotelsCount::class.java)
  ) { filterGroup, search, filterResult ->
    when {
      // Rows appear only once search results exist and the chain group is available; otherwise a
      // placeholder model is emitted.
      search is Search.Results && filterGroup.state == Filter.State.AVAILABLE -> {
        MultiChoiceFilterModel.Initialized(
          filteredHotelsCount = filterResult,
          items = prepareItemModels()
        )
      }
      else -> createNotInitializedViewModel(search)
    }
  }

  override fun toggleItem(item: MultiChoiceFilterModel.Item) {
    // The select-all row sets every chain to its checked value, so unchecking it disables all.
    if (item.key == KEY_SELECT_ALL) {
      chainFilters.childFilters.forEach { chainFilter ->
        chainFilter.isEnabled = item.checked
      }
    } else {
      // Only the first chain whose name equals the key changes; an unmatched key changes nothing.
      chainFilters.childFilters
        .firstOrNull { it.chain == item.key }
        ?.let { chainFilter -> chainFilter.isEnabled = item.checked }
    }
  }

  /**
   * Resulting order is group, select-all, group, named chains, then unnamed ones. E.g. A (on), B
   * (off), unnamed (on) gives Group, SelectAll(off), Group, A, B, Group, Unknown.
   */
  fun prepareItemModels(): List<MultiChoiceFilterModel.BaseItem> {
    val knownItems = arrayListOf<MultiChoiceFilterModel.BaseItem>()
    val unknownItems = arrayListOf<MultiChoiceFilterModel.BaseItem>()

    // Chains without a name go after the named ones, each under its own group header
    chainFilters.childFilters
      .forEach { chainFilter ->
        val isChainKnown = chainFilter.chain.isNotEmpty()

        if (isChainKnown) {
          val knownItem = MultiChoiceFilterModel.Item(
            key = chainFilter.chain,
            text = chainFilter.chain,
            checked = chainFilter.isEnabled
          )

          knownItems.add(knownItem)
        } else {
          unknownItems.add(MultiChoiceFilterModel.Group)

          val unknownItem = MultiChoiceFilterModel.Item(
            key = chainFilter.chain,
            text = strings.getString(R.string.hl_chain_unknown),
            checked = chainFilter.isEnabled
          )

          unknownItems.add(unknownItem)
        }
      }
    knownItems.apply {
      addAll(unknownItems)
      add(0, MultiChoiceFilterModel.Group)
    }

    knownItems.apply {
      val selectAllText = strings.getString(StringsR.string.hl_select_all)
      // Counted over items only and before select-all is added, so headers do not skew it; with no
      // chains both counts are zero and select-all starts checked.
      val isAllSelected = count { it is MultiChoiceFilterModel.Item && it.checked } ==
        count { it is MultiChoiceFilterModel.Item }

      val selectAllItem = MultiChoiceFilterModel.Item(
        key = KEY_SELECT_ALL,
        text = selectAllText,
        checked = isAllSelected
      )

      add(0, selectAllItem)
      add(0, MultiChoiceFilterModel.Group)
    }

    return knownItems
  }

  /**
   * isLoading is true only for non-final results; any other search state gives false.
   */
  fun createNotInitializedViewModel(search: Search): MultiChoiceFilterModel =

    MultiChoiceFilterModel.NotInitialized(
      isLoading = search is Search.Results && !search.isFinal
    )
}
