/*
 * Hotel name search screen: the user types a query, sees matching hotels and submits a name by an
 * IME action, a row tap or the list's no-child tap. Text changes leave through queryChanges and
 * submitted names through querySubmitsStream, while Initial, Search and Close view models arrive
 * in bindTo. The trimmed query is mirrored into name, which is written to the saved state and put
 * back into the field when the view is created. An overlay is shown while the query is empty and
 * closes the screen when tapped.
 */
package com.calbelor.ui.screen.filters.name.picker

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.core.R
import com.calbelor.core.filters.CalbelorCoreFilters
import com.calbelor.sdk.CalbelorSdk
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.name.picker.adapter.HotelNameSearchAdapter
import com.calbelor.ui.screen.filters.name.picker.view.TouchyRecyclerView
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.di.CalbelorCoreUtils
import com.calbelor.utils.kotlin.goneViewsWithAnimation
import com.calbelor.utils.kotlin.showViewsWithAnimation
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.ixdelia.utils.rx.AppRxSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.hl_fragment_hotel_name_selector.*
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class HotelNamePickerFragment : BaseMvpFragment<HotelNamePickerContract.View, HotelNamePickerPresenter, Any>(),
    HotelNamePickerContract.View {

    /**
     * Built lazily on first access through nonConfigurationInstance; the dependencies component is
     * built inline and passed straight in.
     */
    private val component: HotelNamePickerComponent by nonConfigurationInstance {
        DaggerHotelNamePickerComponent.factory().create(
            DaggerHotelNamePickerDependenciesComponent.factory().create(
                coreUtilsApi = CalbelorCoreUtils.coreUtilsApi,
                coreFiltersApi = CalbelorCoreFilters.coreFiltersApi,
                calbelorSdkApi = CalbelorSdk.calbelorSdkApi
            )
        )
    }

    /**
     * Last trimmed query, written as a side effect of every queryChanges subscription and saved
     * under KEY_NAME; empty means the user has not typed or restored anything.
     */
    private var name: String = ""

    private val searchAdapter = HotelNameSearchAdapter()
    /**
     * Shared by every submit path through deliverResult; close completes it, after which further
     * onNext calls are ignored by the subject.
     */
    private val querySubmitsStream = PublishSubject.create<String>()

    override fun createPresenter() = component.presenter()

    override fun getLayoutId(): Int =
        R.layout.hl_fragment_hotel_name_selector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // Falls back to an empty name when there is no saved state or no saved key.
        name = savedInstanceState?.getString(KEY_NAME).orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ADJUST_RESIZE makes the window shrink above the soft keyboard rather than the keyboard
        // covering the hotel list.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setUpAppBar()
        setUpRecyclerView()

        // Set after setUpAppBar has subscribed, so the cancel button's visibility follows the
        // restored text.
        searchView.setText(name)

        setUpOverlay()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_NAME, name)
    }

    private fun setUpAppBar() {
        run {
            // throttleFirst keeps only the first action in each 300 ms window: Search at 0 ms and
            // Enter at 200 ms submit once. The submitted text is not trimmed.
            searchView.editorActionEvents()
                .throttleFirst(IME_ACTION_THROTTLING_MILLIS, TimeUnit.MILLISECONDS, AppRxSchedulers.ui())
                .filter(::acceptImeKeyEvent)
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onNext = { textEditorEvent ->
                        textEditorEvent.view.text.toString().let(::deliverResult)
                    }
                )
        }.keepUntilDestroy()

        // Clearing the text goes through textChanges, which hides this button and, after the
        // debounce, shows the overlay.
        cancelView.setOnClickListener {
            searchView.text.clear()
        }

        run {
            // Each queryChanges() call builds its own textChanges chain, so this subscription is
            // independent of the presenter's and the overlay's.
            queryChanges()
                .observeOn(AppRxSchedulers.ui())
                .map { it.isNotEmpty() }
                .subscribe(
                    { isQueryNotEmpty ->
                        ViewUtils.setVisibility(cancelView, isQueryNotEmpty, false)
                    }, {
                        Timber.e(it)
                    }
                )
        }.keepUntilDestroy()

        searchView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Only an empty field brings the overlay back; the debounced stream only reacts
                // when the emptiness changes, so a tap is needed to show it again.
                if (searchView.text.isEmpty()) {
                    showViewsWithAnimation(layoutOverlay)
                }
            }
        })

        searchView.requestFocus()
        // The cursor is moved to the end of the text only when snapshot is null.
        if (snapshot == null) {
            searchView.setSelection(searchView.text.length)
        }

        // Keyboard is shown after 100 ms instead of straight after requestFocus.
        AndroidUtils.showKeyboardDelayed(searchView, 100)
    }

    private fun setUpOverlay() {
        run {
            // Debounce waits for 300 ms of no typing, and distinctUntilChanged animates only when
            // emptiness flips: "a", "ab" inside the window yields one false; clearing then yields
            // true.
            queryChanges()
                .debounce(300, TimeUnit.MILLISECONDS, AppRxSchedulers.computation())
                .map(CharSequence::isEmpty)
                .distinctUntilChanged()
                .observeOn(AppRxSchedulers.ui())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                    },
                    onNext = { isEmpty: Boolean ->
                        if (isEmpty) {
                            showViewsWithAnimation(layoutOverlay)
                        } else {
                            goneViewsWithAnimation(layoutOverlay)
                        }
                    }
                )
        }.keepUntilDestroy()

        // Tapping the overlay leaves the screen the same way the navigation icon does.
        layoutOverlay.setOnClickListener { onNavigationIconClicked() }
    }

    override fun onNavigationIconClicked() {
        // Keyboard is hidden before the base class handles navigation.
        hideKeyboard(hotelList)
        super.onNavigationIconClicked()
    }

    override fun bindTo(viewModel: HotelNamePickerViewModel) {
        when (viewModel) {
            is HotelNamePickerViewModel.Initial -> showInitial(viewModel)
            is HotelNamePickerViewModel.Search -> showSearch(viewModel)
            is HotelNamePickerViewModel.Close -> close()
        }
    }

    /**
     * share() lets subscribers that join this instance before the text changes use one text
     * watcher; name is updated on every emission.
     */
    override fun queryChanges(): Observable<String> =
        searchView
            .textChanges()
            .map { name = it.trim().toString(); name }
            .share()

    override fun querySubmits(): Observable<String> = querySubmitsStream

    private fun showInitial(initial: HotelNamePickerViewModel.Initial) {
        // The initial query is applied only when name is empty, so restored or typed text is never
        // overwritten; setText here emits through queryChanges and updates name.
        if (name.isEmpty()) {
            searchView.setText(initial.query)
        }
    }

    private fun showSearch(search: HotelNamePickerViewModel.Search) {
        // The adapter is bound even for an empty result; then the placeholder replaces the list.
        searchAdapter.bindTo(
            title = getString(R.string.hl_dp_group_title_hotels),
            items = search.items
        )
        if (search.items.isEmpty()) {
            ViewUtils.showView(placeholderView)
            ViewUtils.hideView(hotelList)
        } else {
            ViewUtils.hideView(placeholderView)
            ViewUtils.showView(hotelList)
        }
    }

    private fun close() {
        // Completes the submit stream before leaving; if the activity is not a ComponentActivity,
        // the stream completes but the screen stays open.
        querySubmitsStream.onComplete()
        (activity as? ComponentActivity)?.onBackPressed()
    }

    private fun setUpRecyclerView() {
        hotelList.layoutManager = LinearLayoutManager(context)
        // Item animations are off for this list.
        hotelList.itemAnimator = null

        // A tap on the list that hits no row submits the field's raw, untrimmed text.
        hotelList.setOnNoChildClickListener(object : TouchyRecyclerView.OnNoChildClickListener {
            override fun onNoChildClick() {
                deliverResult(searchView.text.toString())
            }
        })
        hotelList.setHasFixedSize(true)

        hotelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Keyboard is hidden as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(recyclerView)
                }
            }
        })
        run {
            // A tapped hotel submits its name rather than the typed query.
            searchAdapter
            .observeClicks()
            .subscribe(
                { item ->
                    deliverResult(item.name)
                },
                {
                    Timber.e(it)
                })
        }.keepUntilDestroy()
        hotelList.adapter = searchAdapter
    }

    // Accepts the search/done IME actions and a hardware Enter key press
    private fun acceptImeKeyEvent(event: TextViewEditorActionEvent) =
        event.actionId == EditorInfo.IME_ACTION_SEARCH
            || event.actionId == EditorInfo.IME_ACTION_DONE
            || (event.keyEvent != null
            && event.keyEvent!!.action == KeyEvent.ACTION_DOWN
            && event.keyEvent!!.keyCode == KeyEvent.KEYCODE_ENTER)

    /**
     * Keyboard is hidden first, then the name goes to querySubmits subscribers.
     */
    private fun deliverResult(name: String) {
        hideKeyboard(hotelList)
        querySubmitsStream.onNext(name)
    }

    private companion object {
        /**
         * Window for throttleFirst on IME actions.
         */
        const val IME_ACTION_THROTTLING_MILLIS = 300L
        /**
         * Bundle key for name in onSaveInstanceState and onCreate.
         */
        const val KEY_NAME = "saved_name"
    }

}
