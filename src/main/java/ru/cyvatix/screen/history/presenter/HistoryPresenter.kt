/*
 * Drives the search history list. Each interactor call runs on the io scheduler, and its result is
 * handled on the Android main thread. The last list shown is kept in viewModel, so a removal can
 * update the screen without reloading. The view is nullable, so a result that arrives with no view
 * attached only updates viewModel. Errors are logged; only the remove and clear operations tell
 * the view they failed.
 */
package ru.cyvatix.screen.history.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.history.interactor.HistoryInteractor
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.view.HistoryMvpView
import timber.log.Timber

/**
 * The search history list: shows the stored searches (refreshed from the server when online),
 * starts a search again from an item, removes one item or the whole history.
 */
class HistoryPresenter(private val interactor: HistoryInteractor) : BasePresenter<HistoryMvpView>() {

    /**
     * The list last shown, kept so that removeItem can filter out one entry locally.
     */
    private var viewModel = HistoryViewModel(emptyList())

    override fun attachView(view: HistoryMvpView) {
        super.attachView(view)
        // The stored list is shown at once. After the interactor's update completes, it is read
        // and shown again. A failed update is only logged and leaves the first list on screen.
        loadLocalHistory()
        interactor.updateLocalHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = ::loadLocalHistory, onError = Timber::e)
            .manageSubscription()
    }

    /** An outdated item can't be searched again: the view offers a new search instead. */
    fun itemSelected(id: Long) {
        // The params are loaded off the main thread. The validity check, saving and starting the
        // search all run in onSuccess on the main thread.
        interactor.getSearchParams(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { params ->
                    if (interactor.paramsValid(params)) {
                        interactor.saveSearchParams(params)
                        interactor.startSearch(params)
                    } else {
                        view?.onOutdatedItemSelected(OUTDATED_HISTORY_ITEM)
                    }
                },
                onError = Timber::e
            )
            .manageSubscription()
    }

    fun removeItem(localId: Long, serverId: Long, position: Int) {
        // When offline, no request is made and the list is left as it is.
        if (!interactor.isOnline) {
            view?.showNoInternetMessage()
            return
        }
        // On success, the entry is filtered out by its local id, and the view gets the new list
        // with the adapter position of the tapped row. For example, removing id 7 at position 2 of
        // 5 items leaves 4 items.
        interactor.removeHistoryItem(localId, serverId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    viewModel = HistoryViewModel(viewModel.items.filterNot { it.id == localId })
                    view?.removeHistoryItem(viewModel, position)
                },
                onError = {
                    Timber.e(it)
                    view?.showHistoryRemoveError()
                }
            )
            .manageSubscription()
    }

    fun clearHistory() {
        // Unlike removeItem, there is no online check here. A failure shows the same error as a
        // single removal.
        interactor.clearHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    viewModel = HistoryViewModel(emptyList())
                    view?.setData(viewModel)
                    view?.showEmptyView()
                },
                onError = {
                    Timber.e(it)
                    view?.showHistoryRemoveError()
                }
            )
            .manageSubscription()
    }

    /**
     * Replaces viewModel with whatever the interactor loads, so the stored state supersedes any
     * earlier local change.
     */
    private fun loadLocalHistory() {
        interactor.loadLocalHistory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    viewModel = it
                    view?.setData(it)
                },
                onError = Timber::e
            )
            .manageSubscription()
    }

    companion object {
        /**
         * The type value passed to onOutdatedItemSelected when the search params fail validation.
         */
        const val OUTDATED_HISTORY_ITEM = 0
    }
}
