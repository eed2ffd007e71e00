/*
 * Builds each onboarding page view on demand from its model: the texts, an optional gradient
 * background and a row of pictures created in code. The page view itself is the key returned by
 * instantiateItem. isViewFromObject compares that key by identity, and destroyItem removes it from
 * the container. Nothing is cached, so a page that comes back into range is inflated and filled
 * again.
 */
package ru.cyvatix.screen.onboarding

import android.content.res.ColorStateList
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import ru.cyvatix.base.R

/**
 * Pages of the onboarding pager, one view per OnboardingItemViewModel.
 */
class OnboardingPagerAdapter(private val pages: List<OnboardingItemViewModel>) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        // The view is inflated with attachToRoot false and added to the container below, because
        // instantiateItem must add the page view itself.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_onboarding_page, container, false)
        view.findViewById<TextView>(R.id.onboardingHeader).text = page.header
        view.findViewById<TextView>(R.id.onboardingMessage).text = page.message
        // Pages without a gradient keep whatever background the layout defines.
        if (page.isBackgroundGradient) {
            view.setBackgroundResource(R.drawable.bg_onboarding_gradient)
        }
        val picturesContainer = view.findViewById<LinearLayout>(R.id.onboardingPictures)
        // Pictures are added in list order into the horizontal row.
        page.pictures.forEach { picturesContainer.addView(createPicture(picturesContainer, it)) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private fun createPicture(parent: ViewGroup, picture: OnboardingPictureViewModel): ImageView {
        val resources = parent.resources
        // Secondary pictures use their own size, and width and height both take the same value, so
        // each picture is square.
        val size = resources.getDimensionPixelSize(
            if (picture.isSecondary) R.dimen.onboarding_picture_size_secondary else R.dimen.onboarding_picture_size
        )
        val margin = resources.getDimensionPixelSize(R.dimen.onboarding_picture_margin)
        return ImageView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
            setImageResource(picture.resId)
            // tint is a color resource id resolved against the view's context; null leaves the
            // image untinted.
            picture.tint?.let { imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
            if (picture.showRoundedCorners) {
                val radius = resources.getDimension(R.dimen.onboarding_picture_corner_radius)
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // The outline reads the view's size when it is requested, after layout, so
                        // the rounded rectangle matches the final bounds that clipToOutline clips
                        // the image to.
                        outline.setRoundRect(0, 0, view.width, view.height, radius)
                    }
                }
                clipToOutline = true
            }
        }
    }
}
