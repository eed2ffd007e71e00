/*
 * Shows a destination search screen. Edits in the search field are debounced and merged with
 * retry-button clicks into the query stream the presenter reads through queryObservable. Row
 * actions from the adapter go out through a shared relay via actionObservable. The presenter sends
 * back a loading flag and a view model, and bindTo shows either the result list or a placeholder
 * with an optional retry button. The component must be passed to create before the presenter is
 * first built.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.common.ui.util.showKeyboard
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.singleClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.hl_fragment_destination_picker.*
import timber.log.Timber

class DestinationPickerFragment :
    BaseMvpFragment<DestinationPickerView, DestinationPickerPresenter, Any>(),
    DestinationPickerView {

    override fun getLayoutId() = R.layout.hl_fragment_destination_picker

    override fun createPresenter(): DestinationPickerPresenter = component.presenter()

    private lateinit var initialComponent: DestinationPickerComponent

    /**
     * The delegate's lambda supplies initialComponent, so if it is called on an instance not built
     * through create, reading the unset lateinit throws.
     */
    private val component: DestinationPickerComponent by nonConfigurationInstance { initialComponent }

    private val viewActionRelay: PublishRelay<DestinationPickerView.ViewAction> = PublishRelay.create()
    /**
     * The adapter publishes row actions into the same relay that actionObservable hands to the
     * presenter.
     */
    private val adapter = DestinationPickerAdapter(viewActionRelay)

    companion object {
        fun create(component: DestinationPickerComponent) = DestinationPickerFragment().apply {
            initialComponent = component
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the results list stays
        // above the keyboard instead of under it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpSearchView()
    }

    override fun onDestroyView() {
        resultsList.hideKeyboard()
        super.onDestroyView()
    }

    private fun setUpRecyclerView() {
        resultsList.layoutManager = LinearLayoutManager(context)
        resultsList.setHasFixedSize(false)
        resultsList.adapter = adapter
    }

    @SuppressLint("RxSubscribeOnError", "RxLeakedSubscription")
    private fun setUpSearchView() {
        // Returning true consumes every touch on the overlay, so none reach the views beneath it.
        layoutOverlay.setOnTouchListener { _, _ -> true }
        activityIndicator.visibility = View.VISIBLE
        // The indicator is laid out but transparent, so showLoading can switch it on and off by
        // animating alpha alone.
        activityIndicator.alpha = 0f
        cancelView.visibility = View.VISIBLE

        // Debug hook: entering the marker text raises an error that is logged
        searchView
            .textChanges()
            .map { it.toString() }
            .filter { it == "TEST CRASH" }
            .subscribe({ throw RuntimeException("TEST CRASH") }, Timber::e)
            .keepUntilDestroy()

        searchView
            .textChanges()
            .map { it.toString() }
            .filter { it != "TEST CRASH" }
            .subscribe({
                // Both the cancel button and the indicator are visible for non-blank text; the
                // alpha that showLoading animates decides which one is actually seen.
                cancelView.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
                activityIndicator.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
            }, Timber::e).keepUntilDestroy()

        cancelView.singleClicks().subscribeBy(onNext = {
            searchView.text.clear()
        }).keepUntilDestroy()

        // The listener removes itself on the first focus change, so the keyboard opens only once,
        // when requestFocus below gives the field focus.
        searchView.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            searchView.onFocusChangeListener = null
            searchView.showKeyboard()
        }
        searchView.requestFocus()
    }

    override fun actionObservable(): Observable<DestinationPickerView.ViewAction> = viewActionRelay

    override fun queryObservable(): Observable<String> {
        return Observable.merge(
            searchQueryObservable(),
            retryQueryObservable()
        )
    }

    /**
     * skipInitialValue drops the text present at subscription, so only edits start a search.
     * Debounce emits only after 300 ms without a change, so typing "par" quickly sends just "par".
     * The marker text is never sent.
     */
    private fun searchQueryObservable(): Observable<String> {
        return searchView
            .textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .filter { it != "TEST CRASH" }
            .debounce(300, TimeUnit.MILLISECONDS, Schedulers.computation())
    }

    /**
     * A retry sends the current text again with no debounce, and blank text is dropped.
     */
    private fun retryQueryObservable(): Observable<String> {
        return retryButton
            .clicks()
            .map { searchView.text.toString() }
            .filter { it.isNotBlank() }
    }

    override fun showLoading(show: Boolean) {
        // Showing waits 100 ms and hiding waits 200 ms. Then, over 200 ms, the chosen view fades
        // to alpha 1 while the other fades to 0, so the indicator and the cancel button trade
        // places.
        val delay = if (show) 100L else 200L
        activityIndicator.postDelayed({
            val indicatorView: View? = if (show) {
                activityIndicator
            } else {
                cancelView
            }
            val hideView: View? = if (!show) {
                activityIndicator
            } else {
                cancelView
            }
            if (indicatorView != null && hideView != null) {
                indicatorView.animate()
                    .alpha(1.0f)
                    .setDuration(200)
                    .setListener(null)
                    .start()
                hideView.animate()
                    .alpha(0.0f)
                    .setDuration(200)
                    .setListener(null)
                    .start()
            }
        }, delay)
    }

    override fun bindTo(model: DestinationPickerViewModel) = when (model) {
        is DestinationPickerViewModel.Error -> showError(model.reason)
        is DestinationPickerViewModel.Empty -> showEmpty()
        is DestinationPickerViewModel.DefaultContent -> showDefaultContent(model)
        is DestinationPickerViewModel.AutoCompleteContent -> showAutoCompleteContent(model)
    }

    private fun showDefaultContent(model: DestinationPickerViewModel.DefaultContent) {
        adapter.setData(model.history, model.locations)
        showContent()
    }

    private fun showAutoCompleteContent(model: DestinationPickerViewModel.AutoCompleteContent) {
        adapter.setData(model.cities, model.hotels, model.airports, model.pois)
        showContent()
    }

    private fun showContent() {
        // The list returns to the first row, so a new set of results is not shown scrolled partway
        // down.
        resultsList.scrollToPosition(0)
        resultsList.alpha = 1f
        resultsList.visibility = View.VISIBLE
        placeholder.visibility = View.GONE
    }

    private fun showEmpty() {
        placeholderText.text = context?.getString(R.string.hl_dp_not_found)
        retryButton.visibility = View.GONE

        ViewUtils.hideView(resultsList)
        ViewUtils.showView(placeholder)
    }

    /**
     * Unlike showEmpty, this shows the given reason and the retry button whose clicks feed
     * retryQueryObservable.
     */
    private fun showError(reason: String) {
        placeholderText.text = reason
        retryButton.visibility = View.VISIBLE

        ViewUtils.hideView(resultsList)
        ViewUtils.showView(placeholder)
    }
}
