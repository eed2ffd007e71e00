package cyvatix.flights.booking.paymentsuccess.impl.view.animation

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

/**
 * The intro of the payment success screen: the confetti plays once while the OK icon pops in;
 * when the icon has settled, onOkIconAnimationFinished moves the layout to its final state.
 */
class PaymentSuccessAnimationDelegate {

    fun initAnimationsAndPlay(
        confettiLottieAnimation: LottieAnimationView,
        onOkIconAnimationFinished: () -> Unit,
        okImageView: ImageView,
    ) {
        if (confettiLottieAnimation.composition != null) {
            confettiLottieAnimation.repeatCount = 0
            confettiLottieAnimation.playAnimation()
        } else {
            // Without a composition there is nothing to play.
            confettiLottieAnimation.visibility = View.GONE
        }

        okImageView.scaleX = 0f
        okImageView.scaleY = 0f
        okImageView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(OK_ICON_DURATION_MS)
            .withEndAction(onOkIconAnimationFinished)
            .start()
    }

    private companion object {
        const val OK_ICON_DURATION_MS = 600L
    }
}
