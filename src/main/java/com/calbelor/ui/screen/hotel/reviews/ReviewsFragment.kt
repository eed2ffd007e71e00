/*
 * Shows a hotel's reviews in a ViewPager with a TabLayout, one page per entry of the model's
 * availableTabs, each page being a child fragment built from a sub-component of the component. The
 * component is held in a non-configuration holder, so it survives recreation; initialComponent is
 * read only when that holder is first filled. Page selections and each bindTo push the current tab
 * into tabsSwitchingStream, which the presenter reads through tabsSwitching(). Child fragment
 * states travel in ReviewsSnapshot: restoreStateFromSnapshot stores them, onViewCreated restores
 * them, and takeSnapshot collects them again.
 */
package com.calbelor.ui.screen.hotel.reviews

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager.widget.ViewPager
import cyvatix.common.mvp.MvpView
import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.google.android.material.tabs.TabLayout
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsFragment
import com.calbelor.ui.screen.hotel.reviews.summarized.SummarizedReviewsFragment
import com.calbelor.ui.screen.hotel.reviews.view.pager.RtlViewPager
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_fragment_reviews.*

class ReviewsFragment : BaseMvpFragment<ReviewsView, ReviewsPresenter, ReviewsFragment.ReviewsSnapshot>(), ReviewsView {

    // Survives configuration changes; the initial component is only set on first creation
    private val component: ReviewsComponent by NonConfigurationInstanceLazy(
        { initialComponent },
        createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore }, factoryProducer = null)
    )

    // Holds child states from restoreStateFromSnapshot until onViewCreated, and is handed back by
    // takeSnapshot while the fragment is not added so those states are not lost.
    private var childSnapshots: Map<String, Any> = emptyMap()
    // A PublishRelay has no replay, so a subscriber sees only the tabs emitted after it
    // subscribes.
    private val tabsSwitchingStream: PublishRelay<ReviewsModel.ReviewTab> = PublishRelay.create()

    // Must be set through create() before component is first read.
    private lateinit var initialComponent: ReviewsComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child states are put back before the tabs and pager are wired up below.
        restoreChildSnapshots(childSnapshots)

        // Binds the router to the host activity; onDestroyView undoes this with
        // onActivityDestroyed.
        component.router().onActivityCreated(activity)

        // Phones stretch tabs across the width, while other devices center them.
        tabLayout.tabGravity = if (AndroidUtils.isPhone(context)) TabLayout.GRAVITY_FILL else TabLayout.GRAVITY_CENTER
        tabLayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Maps the position by enum order, e.g. position 1 gives the second declared
            // ReviewTab.
            override fun onPageSelected(position: Int) = tabsSwitchingStream.accept(ReviewsModel.ReviewTab.values()[position])
        })
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_reviews

    override fun onDestroyView() {
        component.router().onActivityDestroyed()

        super.onDestroyView()
    }

    override fun createPresenter(): ReviewsPresenter = component.presenter()

    override fun bindTo(model: ReviewsModel) {
        // Each bind builds a fresh adapter from the model's tab list.
        viewPager.adapter = PagerAdapter(model.availableTabs)

        // The tab strip is hidden when there is one tab or none.
        tabLayout.isVisible = model.availableTabs.size > 1

        // Only with no initial snapshot, so a restored page is not overridden; if initialTab is
        // missing, indexOf gives -1, getTabAt(-1) returns null and nothing is selected.
        if (!hasInitialSnapshot()) {
            tabLayout.getTabAt(model.availableTabs.indexOf(model.initialTab))?.select()
        }

        // Emits the shown tab even when no page change fires; getOrNull skips it when currentItem
        // is past the list.
        model.availableTabs.getOrNull(viewPager.currentItem)?.let { tabsSwitchingStream.accept(it) }
    }

    override fun tabsSwitching(): Observable<ReviewsModel.ReviewTab> = tabsSwitchingStream

    // When not added, there are no live children, so the stored states are returned instead.
    override fun takeSnapshot(): ReviewsSnapshot = ReviewsSnapshot(if (isAdded) takeChildSnapshots() else childSnapshots)

    override fun restoreStateFromSnapshot(snapshot: ReviewsSnapshot) {
        childSnapshots = snapshot.childSnapshots
    }

    class ReviewsSnapshot(
        val childSnapshots: Map<String, Any>
    )

    inner class PagerAdapter(val tabs: List<ReviewsModel.ReviewTab>) : FragmentStatePagerAdapter(childFragmentManager) {

        override fun getCount(): Int = tabs.size

        /**
         * Each call creates a new child fragment from its own sub-component of the component.
         */
        override fun getItem(position: Int): BaseMvpFragment<out MvpView, out BasePresenter<out MvpView>, out Any> = when (tabs[position]) {
            ReviewsModel.ReviewTab.SUMMARIZED -> SummarizedReviewsFragment.create(component.summarizedReviewsComponent())
            ReviewsModel.ReviewTab.DETAILED -> DetailedReviewsFragment.create(component.detailedReviewsComponent())
        }

        override fun getPageTitle(position: Int): String = when (tabs[position]) {
            ReviewsModel.ReviewTab.SUMMARIZED -> getString(R.string.hl_hotel_reviews_summarized)
            ReviewsModel.ReviewTab.DETAILED -> getString(R.string.hl_hotel_reviews_detailed)
        }
    }

    companion object {
        /**
         * The only place initialComponent is assigned.
         */
        fun create(component: ReviewsComponent): ReviewsFragment =
            ReviewsFragment().also { it.initialComponent = component }
    }
}
