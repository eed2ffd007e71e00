package cyvatix.explore.direction.offers.view.model

import com.xwray.groupie.Group
import cyvatix.explore.direction.offers.data.DirectionOffersFilterParamsRepository
import cyvatix.explore.direction.offers.domain.model.OffersDirection
import cyvatix.explore.direction.offers.view.DirectionOffersArgs
import cyvatix.explore.direction.offers.view.DirectionOffersType
import cyvatix.explore.direction.offers.view.DirectionOffersViewState

/**
 * Builds the list: the filter row with the current filters, then the offers under their header.
 */
class DirectionOffersSuccessViewStateFactory(
    private val args: DirectionOffersArgs,
    private val filterParamsRepository: DirectionOffersFilterParamsRepository,
    private val itemProvider: DirectionOffersItemProvider,
) {

    /**
     * Only the filter row, shown while offers load.
     */
    fun createProgress(): DirectionOffersViewState.Progress =
        DirectionOffersViewState.Progress(listOf(createFilterItem()))

    fun createSuccess(offers: List<OffersDirection>): DirectionOffersViewState.Success {
        val items = mutableListOf<Group>(createFilterItem())
        when (args.type) {
            // All offers go under one "all variants" header.
            DirectionOffersType.ALL -> items += DirectionOffersHeaderItem(month = null)
        }
        items.addAll(itemProvider.createItems(offers))
        return DirectionOffersViewState.Success(items)
    }

    private fun createFilterItem(): DirectionOffersFilterItem {
        val params = filterParamsRepository.filterParams
        return DirectionOffersFilterItem(
            selectedDays = filterParamsRepository.selectedDays,
            isDirect = params.isDirect,
            isConvenient = params.isConvenient,
        )
    }
}
