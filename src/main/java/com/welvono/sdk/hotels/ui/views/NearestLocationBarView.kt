package com.welvono.sdk.hotels.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaViewNearestLocationBarBinding
import com.welvono.sdk.internal.utils.DistanceFormatter

internal class NearestLocationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(TaViewNearestLocationBarBinding::bind)

    init {
        inflate(context, R.layout.ta_view_nearest_location_bar, this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
    }

    /**
     * Sets the location description, icon, and optional distance.
     *
     * @param description The textual description of the location.
     * @param iconDrawableRes The resource ID of the icon.
     * @param distance The distance to the location in meters, or null to hide it.
     */
    fun setLocation(description: String, @DrawableRes iconDrawableRes: Int, distance: Int?) {
        // AppCompatResources is used so vector icons load on all supported API levels.
        val icon = AppCompatResources.getDrawable(context, iconDrawableRes)

        binding.iconImageView.setImageDrawable(icon)
        binding.descriptionTextView.text = description

        // Text is only updated for a non-null distance; null just hides the field below.
        if (distance != null) {
            // From 1000 metres up the value is shown in kilometres, e.g. 1500 becomes 1.5
            // formatted by DistanceFormatter; below that raw metres are shown.
            val distanceText = if (distance >= 1000) {
                val formattedKm = DistanceFormatter.format(distance / 1000.0)
                context.getString(R.string.ta_hotels_distance_km, formattedKm)
            } else {
                context.getString(R.string.ta_hotels_distance_m, distance.toString())
            }
            binding.distanceTextView.text = distanceText
        }

        // Visibility is set on every call, so a later null hides a previously shown distance.
        binding.distanceTextView.isVisible = distance != null
    }
}
