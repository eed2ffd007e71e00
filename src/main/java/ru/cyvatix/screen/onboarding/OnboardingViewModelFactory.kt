/*
 * Builds the onboarding pages in display order for the pager. Each page is a header and a message
 * as SpannableString from string resources, plus picture models that may carry a tint, a secondary
 * flag or rounded corners. Some pictures are offered only when the is_phone boolean resource is
 * false: takeIf turns them into null, and listOfNotNull drops them. Pages 1, 4 and 5 insert
 * buildInfo.appName into their text. Page 1's header also gets translucent colored backgrounds
 * behind two inserted phrases.
 */
package ru.cyvatix.screen.onboarding

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.graphics.ColorUtils
import com.ixdelia.utils.BuildInfo
import ru.cyvatix.base.R
import ru.cyvatix.utils.AppBuildInfo

@JvmSuppressWildcards
class OnboardingViewModelFactory(private val buildInfo: AppBuildInfo) {

    /**
     * Null pages are dropped, so page four appears only in the CYVATIX app type; any other app
     * type gets four pages.
     */
    fun createPagesList(context: Context): List<OnboardingItemViewModel> {
        // Argument order is page order; dropping page four leaves the others in sequence.
        return listOfNotNull(
            createPage1(context),
            createPage2(context),
            createPage3(context),
            createPage4(context).takeIf { buildInfo.appType == BuildInfo.AppType.CYVATIX },
            createPage5(context)
        )
    }

    private fun createPage1(context: Context): OnboardingItemViewModel {
        return OnboardingItemViewModel(
            header = buildPage1Header(context),
            message = SpannableString(context.getString(R.string.onboarding_message_slide1)),
            pictures = listOf(
                OnboardingPictureViewModel(resId = R.drawable.ic_plane_diag),
                OnboardingPictureViewModel(
                    resId = R.drawable.nav_hotels,
                    tint = R.color.onboarding_picture_tint_red,
                    isSecondary = true
                )
            )
        )
    }

    private fun createPage2(context: Context): OnboardingItemViewModel {
        return OnboardingItemViewModel(
            header = SpannableString(context.getString(R.string.onboarding_header_slide2)),
            message = SpannableString(context.getString(R.string.onboarding_message_slide2)),
            pictures = listOfNotNull(
                OnboardingPictureViewModel(resId = R.drawable.ic_instant_mix),
                OnboardingPictureViewModel(resId = R.drawable.ic_calendar),
                OnboardingPictureViewModel(resId = R.drawable.ic_finance),
                OnboardingPictureViewModel(resId = R.drawable.ic_finance)
                    .takeIf { !context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_phone) }
            )
        )
    }

    private fun createPage3(context: Context): OnboardingItemViewModel {
        return OnboardingItemViewModel(
            header = SpannableString(context.getString(R.string.onboarding_header_slide3)),
            message = SpannableString(context.getString(R.string.onboarding_message_slide3)),
            pictures = listOf(
                OnboardingPictureViewModel(resId = R.drawable.ic_subscriptions_alert),
                OnboardingPictureViewModel(
                    resId = R.drawable.controls_heart,
                    tint = R.color.onboarding_picture_tint_red
                )
            )
        )
    }

    private fun createPage4(context: Context): OnboardingItemViewModel {
        return OnboardingItemViewModel(
            isBackgroundGradient = true,
            header = SpannableString(context.getString(R.string.onboarding_header_slide4)),
            message = SpannableString(context.getString(R.string.onboarding_message_slide4, buildInfo.appName)),
            pictures = listOfNotNull(
                OnboardingPictureViewModel(resId = R.drawable.img_discover_slide_1, showRoundedCorners = true),
                OnboardingPictureViewModel(resId = R.drawable.img_discover_slide_2, showRoundedCorners = true),
                OnboardingPictureViewModel(resId = R.drawable.img_discover_slide_3, showRoundedCorners = true),
                OnboardingPictureViewModel(resId = R.drawable.img_discover_slide_4, showRoundedCorners = true)
                    .takeIf { !context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_phone) }
            )
        )
    }

    private fun createPage5(context: Context): OnboardingItemViewModel {
        return OnboardingItemViewModel(
            header = SpannableString(context.getString(R.string.onboarding_header_slide5, buildInfo.appName)),
            message = SpannableString(context.getString(R.string.onboarding_message_slide5)),
            pictures = listOf(
                OnboardingPictureViewModel(resId = R.drawable.ic_passport),
                OnboardingPictureViewModel(resId = R.drawable.ic_ticket)
            )
        )
    }

    /**
     * Formats the header template with appName, the tickets phrase and the hotels phrase, then
     * searches the finished string for each phrase to attach its background span.
     */
    private fun buildPage1Header(context: Context): SpannableString {
        val ticketsText = context.getString(R.string.onboarding_header_slide1_span_tickets)
        val hotelsText = context.getString(R.string.onboarding_header_slide1_span_hotels)

        return SpannableString(
            context.getString(R.string.onboarding_header_slide1, buildInfo.appName, ticketsText, hotelsText)
        ).apply {
            // indexOf returns the first match in the formatted header. If the tickets phrase also
            // appeared earlier, for instance inside appName, the span would land on that earlier
            // occurrence.
            val partStart1 = indexOf(ticketsText)
            // The result is -1 when a localized template omits the phrase; the span is then
            // skipped instead of being set at an invalid range.
            if (partStart1 > -1) {
                val background = BackgroundColorSpan(
                    ColorUtils.setAlphaComponent(
                        context.getColor(R.color.onboarding_text_background_blue),
                        77 // 30 % alpha
                    )
                )

                // The end index is exclusive. A phrase of length 7 found at 12 is covered from 12
                // through 18.
                setSpan(background, partStart1, partStart1 + ticketsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Same steps for the hotels phrase, with the red background color. Searching
            // separately lets the two phrases appear in either order in a localized template.
            val partStart2 = indexOf(hotelsText)
            if (partStart2 > -1) {
                val background = BackgroundColorSpan(
                    ColorUtils.setAlphaComponent(
                        context.getColor(R.color.onboarding_text_background_red),
                        77 // 30 % alpha
                    )
                )

                setSpan(background, partStart2, partStart2 + hotelsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
