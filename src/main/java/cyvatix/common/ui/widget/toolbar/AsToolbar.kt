/*
 * Extends the AppCompat Toolbar with its own title TextView, an optional subtitle stacked under
 * it, and a navigation icon picked by an integer mode. The init block first reads the styled
 * attributes into fields and only then builds the text views, so their text and colors come from
 * those fields. Each color setter pushes its value to whatever views already exist, so it works
 * before or after the views are built. The navigation mode survives recreation through a
 * SavedState that writes the mode after the base toolbar state and reapplies it through the setter
 * on restore.
 */
package cyvatix.common.ui.widget.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class AsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AppCompatR.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private lateinit var titleView: TextView
    /**
     * Stays null unless withSubtitle was true when the views were built; every use goes through a
     * safe call, so subtitle calls do nothing otherwise.
     */
    private var subtitleTextView: TextView? = null
    private var titleText: String? = null
    private var subtitleText: String? = null
    /**
     * Read only by initTitleView, so it fixes the layout once, during construction.
     */
    private var withSubtitle: Boolean = false

    var navigationColor: Int = Color.WHITE
        set(value) {
            field = value
            // Tints only the icon currently set; icons set later by navigationMode get tinted in
            // that setter instead.
            navigationIcon?.mutate()?.setColorFilter(value, PorterDuff.Mode.SRC_ATOP)
        }

    var contentColor: Int = Color.WHITE
        set(value) {
            field = value
            // This setter runs from init before initTitleView assigns titleView, and without this
            // check construction would throw UninitializedPropertyAccessException.
            if (::titleView.isInitialized) {
                titleView.setTextColor(value)
            }
        }

    var subtitleColor: Int = Color.WHITE
        set(value) {
            field = value
            subtitleTextView?.setTextColor(value)
        }

    // 0 - no icon, 1 - back arrow, 2 - close cross, 3 - search
    var navigationMode: Int = 0
        set(navigationType) {
            field = navigationType

            val icon = createNavigationIcon(navigationType)
            // A navigationColor of 0 skips tinting and leaves the drawable's own colors; for
            // example, mode 2 loads controls_cross and tints it unless the color is 0.
            if (navigationColor != 0 && icon != null) {
                icon.mutate()?.setColorFilter(navigationColor, PorterDuff.Mode.SRC_ATOP)
            }
            // For mode 0 or any unknown value neither the icon nor the description is touched, so
            // whatever was set before stays.
            if (icon != null) {
                setNavigationIcon(icon)
            }
            val navigationTypeDescription = getNavigationDescriptionString(navigationType)
            if (navigationTypeDescription != null) {
                setNavigationContentDescription(navigationTypeDescription)
            }
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AsToolbar,
            defStyleAttr,
            0
        ).apply {
            titleText = getString(R.styleable.AsToolbar_titleText)
            subtitleText = getString(R.styleable.AsToolbar_subtitleText)
            contentColor = getColor(R.styleable.AsToolbar_contentColor, Color.WHITE)
            // The subtitle and navigation colors fall back to the resolved contentColor, so
            // setting only contentColor in XML colors all three.
            subtitleColor = getColor(R.styleable.AsToolbar_subtitleColor, contentColor)
            navigationColor = getColor(R.styleable.AsToolbar_navigationColor, contentColor)
            withSubtitle = getBoolean(R.styleable.AsToolbar_withSubtitle, false)

            // Assigned after navigationColor because the setter reads navigationColor to tint the
            // new icon.
            navigationMode = getInt(R.styleable.AsToolbar_asNavigationType, 0)

            recycle()
        }
        // Must come after the attributes are read, since it uses withSubtitle, the colors and both
        // texts.
        initTitleView()
    }

    fun setToolbarTitle(@StringRes titleRes: Int) {
        setToolbarTitle(resources.getString(titleRes))
    }

    fun setToolbarTitle(title: CharSequence?) {
        titleText = title?.toString()
        titleView.text = titleText
    }

    fun setToolbarSubtitle(@StringRes subtitleRes: Int) {
        setToolbarSubtitle(resources.getString(subtitleRes))
    }

    fun setToolbarSubtitle(subtitle: String?) {
        subtitleText = subtitle
        subtitleTextView?.text = subtitleText
    }

    fun setTitleAlpha(alpha: Float) {
        titleView.alpha = alpha
        subtitleTextView?.alpha = alpha
    }

    fun initTitleView() {
        // Resolves the id by name at runtime; if no view with that id is found, a fresh title view
        // is created instead.
        val idName = resources.getIdentifier("tvTitle", "id", context.packageName)
        titleView = findViewById<TextView>(idName) ?: createTitleView()
        titleView.setTextColor(contentColor)

        // With a subtitle, both views go into a vertical LinearLayout that is added to the
        // toolbar; otherwise the title view is added directly.
        if (withSubtitle) {
            val linearLayout = LinearLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER_VERTICAL
                orientation = LinearLayout.VERTICAL
            }
            subtitleTextView = createSubtitleTextView().apply {
                setTextColor(subtitleColor)
            }
            linearLayout.addView(titleView)
            linearLayout.addView(subtitleTextView)
            addView(linearLayout)
        } else {
            addView(titleView)
        }

        // Applies the texts taken from the attributes; a null attribute leaves the view empty.
        titleView.text = titleText
        subtitleTextView?.text = subtitleText
    }

    fun createTitleView(): TextView {
        return TextView(context).apply {
            if (!isInEditMode) {
                typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
            }
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // LinearLayout params let the end margin take effect inside the subtitle container;
            // the margin is the toolbar's titleMarginEnd at the time of creation.
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { setMargins(0, 0, titleMarginEnd, 0) }
            // The dimension is read in pixels and applied as pixels, so it isn't scaled a second
            // time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.title_text_size).toFloat())
            isSingleLine = true
        }
    }

    fun createSubtitleTextView(): TextView {
        return TextView(context).apply {
            setTextColor(subtitleColor)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.subtitle_text_size).toFloat()
            )
            if (!isInEditMode) { //Unavailable in the IDE editor
                typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
            gravity = Gravity.CENTER_VERTICAL
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.subtitle_text_size).toFloat()
            )
            isSingleLine = true
        }
    }

    /**
     * Any mode other than 1 to 3 returns null, and callers then leave the current icon alone.
     */
    fun createNavigationIcon(asNavigationType: Int): Drawable? {
        return when (asNavigationType) {
            1 -> createArrowDrawable()
            2 -> ContextCompat.getDrawable(context, R.drawable.controls_cross)
            3 -> ContextCompat.getDrawable(context, R.drawable.controls_search)
            else -> null
        }
    }

    fun getNavigationDescriptionString(asNavigationType: Int): String? {
        return when (asNavigationType) {
            1 -> resources.getString(R.string.talk_back_back_button)
            2 -> resources.getString(R.string.talk_back_close_button)
            3 -> resources.getString(R.string.tb_search)
            else -> null
        }
    }

    fun createArrowDrawable(): DrawerArrowDrawable {
        return DrawerArrowDrawable(context).apply {
            // Progress 1 draws the drawable fully as an arrow, and alpha 255 makes it opaque.
            progress = 1f
            alpha = 255
        }
    }

    /**
     * Only navigationMode is saved here; titles and colors are not part of this state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            navigationType = navigationMode
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type, such as a plain base state, is handed to the base class unchanged.
        if (state !is AsToolbar.SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            // Assigning through the setter rebuilds, tints and describes the icon again.
            navigationMode = state.navigationType
        }
    }

    open class SavedState : Toolbar.SavedState {

        internal var navigationType: Int = 0

        constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
            // Must be read in the same order writeToParcel writes it, after the base class fields.
            navigationType = parcel.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(navigationType)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {

                override fun createFromParcel(parcel: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(parcel, loader)
                }

                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
