/*
 * Shows the rate-us bottom sheet and turns its three button clicks into view actions for the
 * presenter. create() stores the dependencies, from which the component, and through it the
 * presenter, is built on first use. onViewCreated binds the buttons to a relay that the presenter
 * observes.
 */
package com.calbelor.rateus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import io.reactivex.Observable
import timber.log.Timber

/**
 * The rate-us screen, shown as a modal bottom sheet. Its component is built from the dependencies
 * given to create() and kept across configuration changes.
 */
class RateUsFragment : BaseMvpFragment<RateUsView, RateUsPresenter, Any>(), RateUsView {

    /**
     * Must be set before the component is first read, which create() does right after
     * construction.
     */
    private lateinit var dependencies: RateUsFeatureDependencies

    private val component: RateUsFeatureComponent by nonConfigurationInstance {
        DaggerRateUsFeatureComponent.factory().create(dependencies)
    }

    /**
     * A PublishRelay keeps no past values and never terminates, so clicks made before the
     * presenter subscribes are lost and no error can end the stream.
     */
    private val viewActions = PublishRelay.create<RateUsView.ViewAction>()

    override fun getLayoutId(): Int = R.layout.hl_fragment_rate_us

    override fun createPresenter(): RateUsPresenter = component.screenPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClick(view, R.id.rateButton, RateUsView.ViewAction.RateClicked)
        bindClick(view, R.id.feedbackButton, RateUsView.ViewAction.FeedbackClicked)
        bindClick(view, R.id.laterButton, RateUsView.ViewAction.LaterClicked)
    }

    /**
     * Each action is a singleton object, so the same instance is emitted on every click.
     */
    private fun bindClick(root: View, id: Int, action: RateUsView.ViewAction) {
        root.findViewById<View>(id).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(action)
            }
        })
    }

    override fun observeViewActions(): Observable<RateUsView.ViewAction> = viewActions

    override fun openIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No store or mail app on the device: nothing to open.
            Timber.w(e)
        }
    }

    companion object {
        fun create(dependencies: RateUsFeatureDependencies): RateUsFragment =
            RateUsFragment().also { it.dependencies = dependencies }
    }
}
