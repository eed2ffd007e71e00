/*
 * Hosts the onboarding pager, built from the pages OnboardingViewModelFactory creates, with skip,
 * next and login buttons and a circle indicator bound to the pager. onCreate injects dependencies
 * through the Dagger component and subscribes to auth status. onViewCreated then wires the buttons
 * and the adapter. Skip, back and next on the last page all leave through close(), which reports
 * the current page, marks onboarding as shown and finishes the host activity. Each page change
 * restyles the next button and fades the login button in or out.
 */
package ru.cyvatix.screen.onboarding

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import cyvatix.common.navigation.AppRouter
import cyvatix.common.preferences.AppPreferences
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.profile.auth.api.AuthRouter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator
import ru.cyvatix.base.R
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.screen.onboarding.di.DaggerOnboardingComponent
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.ui.views.fixedview.ViewPager
import timber.log.Timber

class OnboardingFragment : BaseFragment(), ViewPager.OnPageChangedListenerAdapter {

    @Inject lateinit var appRouter: AppRouter
    @Inject lateinit var authRouter: AuthRouter
    @Inject lateinit var profileStorage: ProfileStorage
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var statistics: OnboardingStatistics
    @Inject lateinit var onboardingViewModelFactory: OnboardingViewModelFactory

    /**
     * Tied to the fragment lifecycle rather than the view's: filled in onCreate and disposed in
     * onDestroy, so the auth subscription survives view recreation.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds the running login-button fade so the next page change can cancel it before starting
     * another. Without this, two fades on the same view could overlap.
     */
    private var animator: Animator? = null

    private lateinit var pagerAdapter: OnboardingPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DaggerOnboardingComponent.factory().create(appComponent()).inject(this)

        // skip(1) drops the first emitted status, so onAuthStatusChanged reacts only to later
        // emissions. Errors are only logged.
        profileStorage.observeAuthStatus()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = ::onAuthStatusChanged
            ).addTo(disposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_general_onboarding, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.skipButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = close()
        })
        requireView().findViewById<TextView>(R.id.nextButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = onNextButtonClick()
        })
        requireView().findViewById<TextView>(R.id.loginButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = onLoginButtonClick()
        })

        // pagerAdapter is assigned only here. onNextButtonClick and onPageSelected read it, so
        // they must not run before the view is created.
        pagerAdapter = OnboardingPagerAdapter(onboardingViewModelFactory.createPagesList(requireContext()))
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(this)
        // The indicator is bound to the same pager that received the adapter above, so it follows
        // the page count and position.
        requireView().findViewById<CircleIndicator>(R.id.circleIndicator).setViewPager(requireView().findViewById(R.id.viewPager))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Back takes the same exit path as the skip button.
        close()
        return false
    }

    private fun onNextButtonClick() {
        // Moves to the next page, or closes when none is left. With five pages on item 4, index
        // becomes 5, which is not below 5, so close() runs.
        val index = requireView().findViewById<ViewPager>(R.id.viewPager).currentItem + 1
        if (index < pagerAdapter.count) {
            requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(index)
        } else {
            close()
        }
    }

    private fun onLoginButtonClick() {
        authRouter.openAuthScreen("onboarding")
    }

    private fun close() {
        // The pager position at the moment of leaving is reported, showing how far the user got.
        statistics.sendOnboardingComplete(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
        prefs.onboardingShown.set(true)
        activity?.finish()
    }

    private fun onAuthStatusChanged(authStatus: Int) {
        // Only status 0 counts as authenticated; any other value counts as logged out.
        val isAuthenticated = authStatus == 0

        statistics.setProfileCreated(isAuthenticated)
        if (isAuthenticated) {
            view?.findViewById<TextView>(R.id.loginButton)?.visibility = View.INVISIBLE
            // After a successful login the login button is hidden and the top back-stack entry of
            // the activity's fragment manager is popped at once.
            activity?.supportFragmentManager?.popBackStackImmediate()
        }
    }

    override fun onPageSelected(position: Int) {
        val context = requireContext()
        // The last-page test uses count - 1. With five pages it matches position 4.
        if (position >= pagerAdapter.count - 1) {
            // The login button fades in only for users who are not logged in.
            if (!profileStorage.isLoggedIn()) {
                animator?.cancel()
                animator = requireView().findViewById<TextView>(R.id.loginButton).fadeIn()
            }

            requireView().findViewById<TextView>(R.id.nextButton).text = getString(R.string.onboarding_to_tickets_search)
            requireView().findViewById<TextView>(R.id.nextButton).setBackgroundResource(R.drawable.bg_button_outline)
            requireView().findViewById<TextView>(R.id.nextButton)
                .setTextColor(ContextCompat.getColorStateList(context, R.color.button_outline_text_color_selector))
        } else {
            animator?.cancel()
            // Fading out to INVISIBLE keeps the button's layout space, so the other controls do
            // not shift between pages.
            animator = requireView().findViewById<TextView>(R.id.loginButton).fadeOut(View.INVISIBLE)

            requireView().findViewById<TextView>(R.id.nextButton).text = getString(R.string.onboarding_next)
            requireView().findViewById<TextView>(R.id.nextButton).setBackgroundResource(R.drawable.btn_accent)
            requireView().findViewById<TextView>(R.id.nextButton)
                .setTextColor(ContextCompat.getColorStateList(context, R.color.white_button_text_selector))
        }
    }
}
