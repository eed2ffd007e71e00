/*
 * A ConstraintLayout inflates its own app bar layout, holding a title, a subtitle with dates and a
 * night count, and back, map, filters and favorite buttons. The map and filters buttons each have
 * an enabled twin and a disabled twin view. setOnMapEnabled and setFiltersEnabled show one twin,
 * hide the other and tint the shown twin's end-side icon. Callers wire clicks with
 * setClickListeners and setBackButton, then push state through setTitles, setFavoriteState,
 * setFiltersApplied and favoritesIsVisible. Click listeners go only on the enabled twins, so a
 * disabled twin never fires a callback.
 */
package com.welvono.sdk.internal.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.setCompoundDrawableDirectional
import com.welvono.sdk.databinding.TaViewHotelsAppbarBinding
import java.time.Duration
import java.time.LocalDate

internal class HotelsAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The delegate binds against this view's own children, so it is only read after init has
     * inflated the layout into this view.
     */
    private val binding by viewBinding(TaViewHotelsAppbarBinding::bind)

    init {
        // Must come before any binding access, because the bound children exist only once this
        // layout is inflated into this view.
        inflate(context, R.layout.ta_view_hotels_appbar, this)
        setBackgroundColor(context.getColorFromAttr(R.attr.ta_elevationSurface1))
        // Both twins get the same starting icon, so swapping between them changes only the tint
        // and not the picture.
        IconVariant.ViewMapIcon.let {
            binding.onMapBtn.setCompoundDrawableDirectional(context, it.selectIcon(), false)
            binding.onMapBtnDisabled.setCompoundDrawableDirectional(context, it.selectIcon(), false)
        }
        IconVariant.TuneIcon.let {
            binding.filtersBtn.setCompoundDrawableDirectional(context, it.selectIcon(), false)
            binding.filtersBtnDisabled.setCompoundDrawableDirectional(context, it.selectIcon(), false)
        }
    }

    /**
     * Counts whole days between the two midnights, e.g. check-in on the 10th and check-out on the
     * 13th gives 3. Either date null gives 0, and a check-out before the check-in gives a negative
     * count.
     */
    private fun nightsBetween(checkIn: LocalDate?, checkOut: LocalDate?): Int {
        return if (checkIn != null && checkOut != null) {
            Duration.between(checkIn.atStartOfDay(), checkOut.atStartOfDay())
                .toDays().toInt()
        } else {
            0
        }
    }

    fun setClickListeners(
        onFiltersButtonClick: () -> Unit,
        onChartsButtonClick: () -> Unit,
        onFavoriteButtonClick: () -> Unit,
    ) {
        binding.filtersBtn.setOnClickListener { onFiltersButtonClick.invoke() }
        // The map button fires the callback passed in as onChartsButtonClick.
        binding.onMapBtn.setOnClickListener { onChartsButtonClick.invoke() }
        binding.favoriteBtn.setOnClickListener { onFavoriteButtonClick.invoke() }
    }

    /**
     * Replaces both the text and the icon set in init on the enabled map button only; the disabled
     * twin keeps its icon.
     */
    fun setMapButtonText(@StringRes text: Int, @DrawableRes drawable: Int) {
        binding.onMapBtn.setText(text)
        binding.onMapBtn.setCompoundDrawableDirectional(context, drawable, false)
    }

    fun setExtraViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden skeleton takes up no space in the layout.
        binding.progressSkeleton!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    var favoritesIsVisible: Boolean
        get() {
            return binding.favoriteBtn.visibility == VISIBLE
        }
        set(value) {
            // INVISIBLE keeps the button's space, so the neighbouring views do not shift. The
            // getter reports true only for VISIBLE.
            binding.favoriteBtn.visibility = if (value) View.VISIBLE else View.INVISIBLE
            binding.favoriteBtn.isClickable = value
        }

    fun setBackButton(onBackButtonClick: () -> Unit) {
        binding.backBtn.setOnClickListener { onBackButtonClick.invoke() }
    }

    fun setFavoriteState(favoriteSelected: Boolean) {
        val icon = if (favoriteSelected) IconVariant.BookmarkOnIcon else IconVariant.BookmarkIcon
        binding.favoriteBtn.setImageDrawable(
            ContextCompat.getDrawable(context, icon.selectIcon())
        )
    }

    /**
     * Only the enabled filters button gets the new icon; filtersBtnDisabled keeps the plain tune
     * icon from init.
     */
    fun setFiltersApplied(isFiltersApplied: Boolean) {
        val iconVariant =
            if (isFiltersApplied) IconVariant.TuneCheckedIcon else IconVariant.TuneIcon
        binding.filtersBtn.setCompoundDrawableDirectional(
            context,
            iconVariant.selectIcon(),
            false
        )
    }

    fun setFiltersEnabled(isEnabled: Boolean) {
        // Index of the end-side compound drawable: left in right-to-left layouts, right otherwise
        val drawablePosition = if (resources.getBoolean(R.bool.is_right_to_left)) 0 else 2
        if (isEnabled) {
            binding.filtersBtn.visibility = View.VISIBLE
            binding.filtersBtnDisabled.visibility = View.GONE
            // compoundDrawables is ordered left, top, right, bottom. SRC_IN replaces the icon's
            // colours with the theme colour and keeps its shape.
            binding.filtersBtn.compoundDrawables[drawablePosition].also {
                val filter = PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primary),
                    PorterDuff.Mode.SRC_IN
                )
                it.colorFilter = filter
            }
        } else {
            binding.filtersBtn.visibility = View.GONE
            binding.filtersBtnDisabled.visibility = View.VISIBLE
            binding.filtersBtnDisabled.compoundDrawables[drawablePosition].also {
                val filter = PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primaryDisable),
                    PorterDuff.Mode.SRC_IN
                )
                it.colorFilter = filter
            }
        }
    }

    fun setOnMapEnabled(isEnabled: Boolean) {
        // Uses the same end-side index rule as setFiltersEnabled.
        val drawablePosition = if (resources.getBoolean(R.bool.is_right_to_left)) 0 else 2
        if (isEnabled) {
            binding.onMapBtn.visibility = View.VISIBLE
            binding.onMapBtnDisabled.visibility = View.GONE
            binding.onMapBtn.compoundDrawables[drawablePosition].also {
                val filter = PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primary),
                    PorterDuff.Mode.SRC_IN
                )
                it.colorFilter = filter
            }
        } else {
            binding.onMapBtn.visibility = View.GONE
            binding.onMapBtnDisabled.visibility = View.VISIBLE
            binding.onMapBtnDisabled.compoundDrawables[drawablePosition].also {
                val filter = PorterDuffColorFilter(
                    context.getColorFromAttr(R.attr.ta_primaryDisable),
                    PorterDuff.Mode.SRC_IN
                )
                it.colorFilter = filter
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTitles(request: HotelSearchRequirements) {
        val dates = DateFormatter.format(request.periodDates)
        // The night count is passed twice: once to pick the plural form and once as the number in
        // the format string. For example, 1 gives the singular form and 3 gives the plural form.
        val pluralText =
            context.resources.getQuantityString(
                R.plurals.ta_nights_count,
                nightsBetween(request.periodDates.checkIn, request.periodDates.checkOut),
                nightsBetween(request.periodDates.checkIn, request.periodDates.checkOut)
            )
        val subtitle = dates + " " + pluralText

        // Keeps only the text before the first comma, e.g. "Paris, France" becomes "Paris". A null
        // cityOrHotel sets the title text to null.
        binding.title.text = request.cityOrHotel?.let {
            if (request.cityOrHotel!!.contains(',')) request.cityOrHotel!!
                .substring(0, request.cityOrHotel!!.indexOf(',')) else request.cityOrHotel!!
        }

        binding.subTitile.text = subtitle

        // If the subtitle wraps, keep it on one line and drop the dots from the dates
        binding.subTitile.doOnLayout {
            if ((it as TextView).lineCount > 1) {
                val formattedDates = DateFormatter.format(request.periodDates, false)
                    .replace(".", "")
                it.setMaxLines(1)
                it.text = "$formattedDates $pluralText"
            }
        }
    }
}
