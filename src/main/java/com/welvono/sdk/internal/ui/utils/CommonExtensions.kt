/*
 * Shared Android UI helpers: theme attribute lookup, keyboard control, dp/sp conversion,
 * connectivity checks, rounded-shape drawables, visibility toggling, partly coloured text, and
 * mapping hotel and flight domain enums to string resources. The functions are independent and
 * keep no shared state. Several need a live owner: Fragment variants call requireContext() or
 * requireActivity(), which throw when the fragment is not attached. Conversions use the system
 * display density rather than any given context.
 */
package com.welvono.sdk.internal.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import logging.AppLogger
import com.google.android.material.textfield.TextInputEditText
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.regex.Pattern

/**
 * Resolves the attribute through the current theme and returns the raw data word, which is the
 * colour once references are followed. If the attribute is not in the theme, the data of the
 * passed TypedValue comes back unchanged, 0 for a fresh one. A caller can pass its own TypedValue
 * to reuse it across lookups.
 */
@ColorInt
internal fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

@ColorInt
internal fun Fragment.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    requireContext()
        .theme
        .resolveAttribute(attrColor, typedValue, resolveRefs)

    return typedValue.data
}

/**
 * Unchecked cast: the input method service is assumed to always exist.
 */
internal val Activity.imm: InputMethodManager
    get() {
        return getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

/**
 * Goes through the host activity, so this throws IllegalStateException when the fragment is
 * detached.
 */
internal val Fragment.imm: InputMethodManager
    get() {
        return requireActivity()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

/**
 * Flag 0 means no extra hide conditions. The view only supplies the window token to close the
 * keyboard for.
 */
internal fun Activity.hideSoftKeyboard(view: View) {
    imm.hideSoftInputFromWindow(
        view.windowToken,
        0
    )
}

internal fun Activity.showSoftKeyboard(view: View) {
    imm.showSoftInput(
        view, InputMethodManager.SHOW_IMPLICIT
    )
}

/**
 * Multiplies by the system density, e.g. 8 at density 2.0 gives 16.0 px. The result is a Float
 * even for Int input.
 */
internal fun getDp(value: Int) = value * Resources.getSystem().displayMetrics.density

internal fun getDp(value: Float) = value * Resources.getSystem().displayMetrics.density

/**
 * Uses scaledDensity, so the user's font scale is included, unlike getDp.
 */
internal fun getSp(value: Int) = value * Resources.getSystem().displayMetrics.scaledDensity

/**
 * Checks transports in order cellular, Wi-Fi, Ethernet and logs the first match. Any other
 * transport, such as VPN-only or Bluetooth, returns false. A missing ConnectivityManager or no
 * active network reaches the trailing run block and also returns false.
 */
@SuppressLint("MissingPermission")
internal fun Context.isOnline(): Boolean =
    with(
        getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    ) { this?.run { getNetworkCapabilities(activeNetwork) } }?.let {
        when {
            it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                AppLogger.debug("Has NetworkCapabilities.TRANSPORT_CELLULAR")
                true
            }
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                AppLogger.debug("Has NetworkCapabilities.TRANSPORT_WIFI")
                true
            }
            it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                AppLogger.debug("Has NetworkCapabilities.TRANSPORT_ETHERNET")
                true
            }
            else -> {
                AppLogger.warning("Hasn't active network")
                false
            }
        }
    } ?: run {
        AppLogger.warning("Hasn't active network")
        false
    }

internal fun Context.telephonyManager() =
    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

internal fun Fragment.isOnline() = requireContext().isOnline()

/**
 * Requires at least one character, all ASCII letters, digits, dots or spaces. "Main St. 5"
 * matches, while "" and "Café" do not. The pattern is compiled on every call.
 */
internal fun isEnglish(string: String): Boolean =
    Pattern.compile("^[A-Za-z0-9. ]+$").matcher(string).matches()

@JvmName("isEnglishString")
internal fun String.isEnglish(): Boolean = isEnglish(this)

/**
 * Removes itself before running the action, so the action fires only once, on the next layout
 * pass. Inside onGlobalLayout, `this` is the listener, and viewTreeObserver is re-read from the
 * view at that moment.
 */
internal inline fun View.doOnGlobalLayout(crossinline action: (view: View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(this@doOnGlobalLayout)
        }
    })
}

/**
 * Pixels of the current display metrics for this context, so the value follows orientation.
 */
internal fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

internal fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * Throws IllegalArgumentException when ContextCompat returns no drawable for the resolved resource
 * id.
 */
internal fun Context.getDrawableFromAttrs(
    @AttrRes attrDrawable: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Drawable {
    theme.resolveAttribute(attrDrawable, typedValue, resolveRefs)
    return ContextCompat.getDrawable(this, typedValue.resourceId)
        ?: throw IllegalArgumentException("Cannot load drawable ${typedValue.resourceId}")
}

// Corner family 0 is a rounded corner
internal fun getRoundRectDrawable(
    topLeft: Float = 0.0f,
    topRight: Float = 0.0f,
    bottomLeft: Float = 0.0f,
    bottomRight: Float = 0.0f,
    @ColorInt color: Int
): Drawable = MaterialShapeDrawable(
    ShapeAppearanceModel.builder().apply {
        // Radii are given in dp and converted here. A topLeft of 8 at density 2.0 becomes a 16 px
        // corner.
        setTopLeftCorner(0, getDp(topLeft))
        setTopRightCorner(0, getDp(topRight))
        setBottomLeftCorner(0, getDp(bottomLeft))
        setBottomRightCorner(0, getDp(bottomRight))
    }.build()
).apply { setFillColor(ColorStateList.valueOf(color)) }

/**
 * Corner radii are converted from dp, but strokeWidth is used as pixels as given. Its default is
 * already getDp(1), so callers passing their own width must convert it first.
 */
internal fun getStrokeRoundRectDrawable(
    topLeft: Float = 0.0f,
    topRight: Float = 0.0f,
    bottomLeft: Float = 0.0f,
    bottomRight: Float = 0.0f,
    @ColorInt strokeColor: Int,
    @ColorInt fillColor: Int = Color.TRANSPARENT,
    strokeWidth: Float = getDp(1)
): Drawable = MaterialShapeDrawable(
    ShapeAppearanceModel.builder().apply {
        setTopLeftCorner(0, getDp(topLeft))
        setTopRightCorner(0, getDp(topRight))
        setBottomLeftCorner(0, getDp(bottomLeft))
        setBottomRightCorner(0, getDp(bottomRight))
    }.build()
).apply {
    setFillColor(ColorStateList.valueOf(fillColor))
    setStrokeColor(ColorStateList.valueOf(strokeColor))
    setStrokeWidth(strokeWidth)
}

/**
 * Returns null for OTHER, so callers must handle a type without a label.
 */
internal fun PropertyType.getTextRes(): Int? {
    return when (this) {
        PropertyType.OTHER -> null
        PropertyType.APARTHOTEL -> ResourceIds.string.ta_aparthotel
        PropertyType.APARTMENT -> ResourceIds.string.ta_apartment
        PropertyType.HOTEL -> ResourceIds.string.ta_hotel
        PropertyType.BB -> ResourceIds.string.ta_bb
        PropertyType.HOSTEL -> ResourceIds.string.ta_hostel
        PropertyType.GUEST -> ResourceIds.string.ta_guest
        PropertyType.LODGE -> ResourceIds.string.ta_lodge
        PropertyType.MOTEL -> ResourceIds.string.ta_motel
        PropertyType.RESORT -> ResourceIds.string.ta_resort
        PropertyType.VILLA -> ResourceIds.string.ta_villa
    }
}

/**
 * OTHER maps to 0 instead of null, so callers must check for 0 before resolving the resource.
 */
internal fun PropertyType.getPluralTextRes(): Int {
    return when (this) {
        PropertyType.OTHER -> 0
        PropertyType.APARTHOTEL -> ResourceIds.string.ta_aparthotels
        PropertyType.APARTMENT -> ResourceIds.string.ta_apartments
        PropertyType.HOTEL -> ResourceIds.string.ta_hotels
        PropertyType.BB -> ResourceIds.string.ta_bbs
        PropertyType.HOSTEL -> ResourceIds.string.ta_hostels
        PropertyType.GUEST -> ResourceIds.string.ta_guests
        PropertyType.LODGE -> ResourceIds.string.ta_lodges
        PropertyType.MOTEL -> ResourceIds.string.ta_motels
        PropertyType.RESORT -> ResourceIds.string.ta_resorts
        PropertyType.VILLA -> ResourceIds.string.ta_villas
    }
}

/**
 * Masks out the night bits. Both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give false.
 */
internal fun Context.isNightMode() =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)

internal fun Fragment.isNightMode() =
    (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)

/**
 * Only API levels above 26 use the themed colour. On 26 and below the bar is set to black.
 */
internal fun AppCompatActivity.setNavigationBarColor(@AttrRes color: Int) {
    window.navigationBarColor = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
        getColorFromAttr(color)
    } else {
        Color.BLACK
    }
}

/**
 * The listener is tied to this fragment's lifecycle and registered on the child manager, so it
 * only gets results that child fragments set with the same key. Registering the key again replaces
 * the earlier listener.
 */
internal fun Fragment.setChildFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    childFragmentManager.setFragmentResultListener(requestKey, this) { key, result -> listener(key, result) }
}

internal fun FlightType.getText(): Int =
    when (this) {
        FlightType.ECONOMY -> ResourceIds.string.ta_economy
        FlightType.BUSINESS -> ResourceIds.string.ta_business
    }

/**
 * Early returns skip assigning an unchanged state. A view that is INVISIBLE and asked to hide
 * becomes GONE.
 */
internal fun View.toggleVisibility(isVisible: Boolean) {
    if ((visibility == View.VISIBLE) && isVisible) {
        return
    }

    if ((visibility == View.GONE) && !isVisible) {
        return
    }

    visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Colours everything after the first comma. "Paris, France" colours " France", indices 6 to 13,
 * including the space. A trailing comma gives an empty span. Null, empty or comma-free text is set
 * plain.
 */
internal fun TextView.setPartColoredText(text: String?, @ColorInt color: Int) {
    if (text.isNullOrEmpty() || !text.contains(',')) {
        setText(text)
        return
    }

    val coloredText: Spannable = SpannableString(text)
    coloredText.setSpan(
        ForegroundColorSpan(color), coloredText.indexOf(',') + 1, coloredText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(coloredText)
}

/**
 * Same split as the TextView version, applied to the edit field.
 */
internal fun TextInputEditText.setPartColoredText(text: String?, @ColorInt color: Int) {
    if (text.isNullOrEmpty() || !text.contains(',')) {
        setText(text)
        return
    }

    val coloredText: Spannable = SpannableString(text)
    coloredText.setSpan(
        ForegroundColorSpan(color), coloredText.indexOf(',') + 1, coloredText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(coloredText)
}

/**
 * Upper-cases only the first character: "hello world" becomes "Hello world". An empty string is
 * returned as is.
 */
internal fun String.capitalize(): String {
    return if (isNotEmpty())
        get(0).uppercaseChar() + substring(1)
    else
        this
}
