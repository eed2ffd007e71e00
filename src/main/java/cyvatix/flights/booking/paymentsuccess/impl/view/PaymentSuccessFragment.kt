/*
 * Hosts the payment success screen: it builds its Dagger component on first access, hands out the
 * presenter, and renders each PaymentSuccessViewState in bind. Taps on the close button, sign-in
 * and hotel search button all go into one PublishRelay that is returned by observeActions. On a
 * fresh start, confetti and OK-icon animations play, and when the icon animation ends the layout
 * moves to a final ConstraintSet through a transition. With saved state, the confetti is hidden
 * and that final set is applied at once.
 */
package cyvatix.flights.booking.paymentsuccess.impl.view

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getDrawable
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.common.ui.util.statusbar.StatusBarDecoration
import cyvatix.flights.booking.paymentsuccess.impl.R
import cyvatix.flights.booking.paymentsuccess.impl.di.DaggerPaymentSuccessFeatureComponent
import cyvatix.flights.booking.paymentsuccess.impl.di.PaymentSuccessFeatureComponent
import cyvatix.flights.booking.paymentsuccess.impl.di.PaymentSuccessFeatureDependencies
import cyvatix.flights.booking.paymentsuccess.impl.presentation.PaymentSuccessPresenter
import cyvatix.flights.booking.paymentsuccess.impl.presentation.PaymentSuccessView
import cyvatix.flights.booking.paymentsuccess.impl.presentation.model.AuthorizationBlockState
import cyvatix.flights.booking.paymentsuccess.impl.presentation.model.PaymentSuccessViewState
import cyvatix.flights.booking.paymentsuccess.impl.view.animation.PaymentSuccessAnimationDelegate
import cyvatix.flights.booking.paymentsuccess.impl.view.animation.PaymentSuccessFinalConstraintSetFactory
import cyvatix.hotels.hotelspromo.HotelsPromoView
import com.airbnb.lottie.LottieAnimationView
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.Observable

internal class PaymentSuccessFragment :
    MvpFragment<PaymentSuccessView, PaymentSuccessPresenter>(),
    PaymentSuccessView,
    StatusBarDecoration {

    /**
     * Set by create and read when the component is first built.
     */
    private var initialParams: PaymentSuccessInitialParams by FragmentArgumentDelegate()

    private val componentDelegate = nonConfigurationInstance {
        // Scans the holder's dependencies for the first PaymentSuccessFeatureDependencies and
        // throws IllegalStateException naming the holder if none is found.
        val dependenciesProviderHolder = getDependenciesProviderHolder()
        DaggerPaymentSuccessFeatureComponent.factory().create(
            paymentSuccessFeatureDependencies = dependenciesProviderHolder
                .dependencies
                .firstOrNull { it is PaymentSuccessFeatureDependencies } as? PaymentSuccessFeatureDependencies
                ?: throw IllegalStateException(
                    "Dependencies ${PaymentSuccessFeatureDependencies::class.java.name} not found in $dependenciesProviderHolder"
                ),
            initialParams = initialParams,
        )
    }
    /**
     * The first read builds the component; createPresenter is the only reader.
     */
    private val component: PaymentSuccessFeatureComponent
        get() = componentDelegate.value

    /**
     * Deferred with lazy because every lookup calls requireView(), so the first access must come
     * after onCreateView has returned a view.
     */
    private val finalStateConstraintSetDelegate = lazy {
        PaymentSuccessFinalConstraintSetFactory.create(
            constraintLayout = requireView().findViewById(R.id.paymentSuccessConstraintLayout),
            okImageView = requireView().findViewById(R.id.paymentSuccessOkImageView),
            emailTextView = requireView().findViewById(R.id.paymentSuccessEmailTextView),
            ticketBackgroundView = requireView().findViewById(R.id.paymentSuccessTicketBackgroundView),
            ticketTimeTextView = requireView().findViewById(R.id.paymentSuccessTicketTimeTextView),
            ticketTimeTopMargin = resources
                .getDimension(R.dimen.payment_success_ticket_time_message_margin_top_final)
                .toInt()
        )
    }
    private val finalStateConstraintSet by finalStateConstraintSetDelegate

    /**
     * Created only on a fresh start; it stays null when state is restored and is cleared in
     * onDestroy.
     */
    private var animationDelegate: PaymentSuccessAnimationDelegate? = null
    /**
     * One stream for every user action; a PublishRelay never terminates and emits only to current
     * subscribers, so taps made before the presenter subscribes are lost.
     */
    private val actionsRelay = PublishRelay.create<PaymentSuccessView.ViewAction>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root's top by the status bar inset so content starts below the status bar.
        view.applyInsetter { type(statusBars = true) { padding(top = true) } }

        requireView().findViewById<ImageButton>(R.id.paymentSuccessCloseButton)
            .setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    actionsRelay.accept(PaymentSuccessView.ViewAction.CloseButtonClicked)
                }
            })

        // A null bundle means first creation, so the intro animation plays; after recreation it is
        // skipped and the end layout is shown directly.
        if (savedInstanceState == null) {
            animationDelegate = PaymentSuccessAnimationDelegate()
            animationDelegate?.initAnimationsAndPlay(
                confettiLottieAnimation = requireView().findViewById(R.id.paymentSuccessConfettiLottieView),
                onOkIconAnimationFinished = this::animateOkIconDisappearing,
                okImageView = requireView().findViewById(R.id.paymentSuccessOkImageView),
            )
        } else {
            // Confetti is hidden and the final constraints are applied without a transition,
            // matching where the animation would have ended.
            requireView().findViewById<LottieAnimationView>(R.id.paymentSuccessConfettiLottieView).visibility = View.GONE
            finalStateConstraintSet.applyTo(requireView().findViewById(R.id.paymentSuccessConstraintLayout))
        }

        // Sign-in and hotel search taps are forwarded as LogInClicked and HotelPromoClicked
        // through the same relay.
        requireView().findViewById<AuthorizationBlockView>(R.id.paymentSuccessAuthorizationBlockView)
            .onSignInClick {
                actionsRelay.accept(PaymentSuccessView.ViewAction.LogInClicked)
            }

        requireView().findViewById<HotelsPromoView>(R.id.paymentSuccessHotelsPromoView)
            .onSearchButtonClick {
                actionsRelay.accept(PaymentSuccessView.ViewAction.HotelPromoClicked)
            }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_success, container, false)

    override fun onDestroy() {
        animationDelegate = null
        super.onDestroy()
    }

    /**
     * Mosby calls this to get the presenter; it is the first access to component, so this is where
     * the component is built.
     */
    override fun createPresenter(): PaymentSuccessPresenter {
        return component.presenter
    }

    override fun observeActions(): Observable<PaymentSuccessView.ViewAction> {
        return actionsRelay
    }

    /**
     * Every call sets each view from the snapshot, so no field keeps a value from an earlier
     * state.
     */
    override fun bind(viewState: PaymentSuccessViewState) {
        requireView().findViewById<TextView>(R.id.paymentSuccessEmailTextView).run {
            // An empty email hides the email line with GONE, so it takes up no space.
            visibility = if (viewState.email.isNotEmpty()) View.VISIBLE else View.GONE
        }
        requireView().findViewById<TextView>(R.id.paymentSuccessEmailTextView).text = viewState.email
        requireView().findViewById<TextView>(R.id.paymentSuccessSpamReminderTextView).apply {
            // The spam reminder text and icon do not depend on the state and are reset on every
            // bind.
            setTextWithIcon(
                text = getString(R.string.payment_success_spam_reminder),
                iconId = R.drawable.icon_spam_reminder_padded
            )
        }

        // Inside run, cityPosition and cityName refer to hotelPromoState's fields.
        viewState.hotelPromoState.run {
            requireView().findViewById<HotelsPromoView>(R.id.paymentSuccessHotelsPromoView)
                .setUp(
                    position = cityPosition,
                    cityName = cityName
                )
        }

        requireView().findViewById<AuthorizationBlockView>(R.id.paymentSuccessAuthorizationBlockView).apply {
            // Visibility and state are chosen separately: only Authorized maps to the Authorized
            // view state, so NotVisible hides the block and also passes NotAuthorized to setState.
            visibility = if (viewState.authorizationBlockState is AuthorizationBlockState.NotVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setState(
                if (viewState.authorizationBlockState is AuthorizationBlockState.Authorized) {
                    AuthorizationBlockView.State.Authorized
                } else {
                    AuthorizationBlockView.State.NotAuthorized
                }
            )
        }
        // isLoading drives only the hotel promo progress indicator.
        requireView().findViewById<HotelsPromoView>(R.id.paymentSuccessHotelsPromoView).showProgress(viewState.isLoading)
    }

    private fun animateOkIconDisappearing() {
        // The let block runs only if the layout is found, so a missing layout skips the
        // transition.
        requireView().findViewById<ConstraintLayout>(R.id.paymentSuccessConstraintLayout)?.let {
            val animation = ChangeBounds().apply {
                // The second control point's y of 1.38 is above 1, so views overshoot their final
                // bounds before settling.
                interpolator = PathInterpolator(0.4f, 1.38f, 0.6f, 1f)
                duration = 1800
            }
            // beginDelayedTransition must come before applyTo: it records the current bounds, and
            // ChangeBounds then animates to the ones applyTo sets.
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(R.id.paymentSuccessConstraintLayout),
                animation
            )
            finalStateConstraintSet.applyTo(requireView().findViewById(R.id.paymentSuccessConstraintLayout))
        }
    }

    /**
     * Puts a one-space placeholder before the text and covers it with an image span, which gives
     * an inline icon followed by the text.
     */
    private fun TextView.setTextWithIcon(text: String, @DrawableRes iconId: Int) {
        val drawableString = " "
        val textWithIconBuilder = SpannableStringBuilder()
        textWithIconBuilder.append(drawableString)
        textWithIconBuilder.append(text)

        // DynamicDrawableSpan.ALIGN_CENTER exists only from API 29 (Q), so older versions use
        // CenteredImageSpan instead.
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSpan(
                /* context = */ requireContext(),
                /* bitmap = */ getDrawable(iconId).toBitmap(),
                /* verticalAlignment = */ DynamicDrawableSpan.ALIGN_CENTER
            )
        } else {
            CenteredImageSpan(
                /* context = */ requireContext(),
                /* bitmap = */ getDrawable(iconId).toBitmap()
            )
        }

        // The span covers index 0 to 1, exactly the placeholder space; EXCLUSIVE_EXCLUSIVE keeps
        // it from spreading to text inserted at its edges.
        textWithIconBuilder.setSpan(drawable, /* start = */ 0, /* end = */ drawableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The builder is copied into an immutable SpannedString before it is set.
        setText(textWithIconBuilder.run(::SpannedString))
    }

    override fun isLightStatusBar(): Boolean = false

    companion object {
        /**
         * Factory that sets initialParams, which the component reads when it is first built.
         */
        fun create(initialParams: PaymentSuccessInitialParams) = PaymentSuccessFragment().also { fragment ->
            fragment.initialParams = initialParams
        }
    }
}
