package cyvatix.flights.search.filters.presentation.sorting.picker

import cyvatix.common.navigation.AppRouter
import ru.cyvatix.mvp.util.BasePresenter

/**
 * Shows the sort orders and, on a choice, makes it the candidate and goes back to the filters.
 */
class SortingPickerPresenter(
    private val interactor: SortingPickerContract.Interactor,
    private val appRouter: AppRouter,
) : BasePresenter<SortingPickerContract.View>(), SortingPickerContract.Presenter {

    override fun attachView(view: SortingPickerContract.View) {
        super.attachView(view)
        view.setItems(interactor.getItemsList())
    }

    override fun itemClicked(item: SortingPickerItem) {
        interactor.setSortingType(item.type)
        appRouter.back()
    }
}
