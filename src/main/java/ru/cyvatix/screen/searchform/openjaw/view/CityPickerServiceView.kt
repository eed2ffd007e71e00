/*
 * A compound view that inflates its own layout as children of itself, then fills an image view and
 * a text view from attributes set in XML.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.view_city_picker_service.view.*

import ru.cyvatix.base.R

class CityPickerServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_city_picker_service, this, true)

        // Attributes left out of the XML come back as null, which leaves the image background, the
        // image or the text empty.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CityPickerServiceView)

        val imageBackground = attributes.getDrawable(R.styleable.CityPickerServiceView_imageBgColor)
        serviceImageView.background = imageBackground

        val image = attributes.getDrawable(R.styleable.CityPickerServiceView_image)
        serviceImageView.setImageDrawable(image)

        val text = attributes.getText(R.styleable.CityPickerServiceView_text)
        serviceTextView.text = text

        // This returns the typed array to its pool, so every read from it must come before this
        // call.
        attributes.recycle()
    }
}
