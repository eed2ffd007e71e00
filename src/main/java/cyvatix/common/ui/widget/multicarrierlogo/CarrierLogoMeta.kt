package cyvatix.common.ui.widget.multicarrierlogo

import androidx.annotation.DrawableRes

/**
 * One carrier logo to show: the carrier's code (whose logo image is loaded) and the drawable shown
 * while it loads or when there is none.
 */
data class CarrierLogoMeta(
    val code: String,
    @DrawableRes val placeholderRes: Int
)
