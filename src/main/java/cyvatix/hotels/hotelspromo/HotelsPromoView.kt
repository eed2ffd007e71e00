/*
 * Presents a hotel offer for the trip's destination: setUp stores the map position and writes the
 * title, showProgress toggles the spinner against the search button, and onSearchButtonClick wires
 * the button to the caller.
 */
package cyvatix.hotels.hotelspromo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.ixdelia.maps.model.LatLng
import cyvatix.hotels.hotelspromo.R

/**
 * The hotel offer for the trip's destination: the city, a progress while it is being found, and
 * the button that searches hotels there. position is the city's place on the map.
 */
class HotelsPromoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleTextView: TextView
    private val searchButton: Button
    private val progressBar: ProgressBar

    /**
     * Stays null until setUp is called; only this class can change it.
     */
    var position: LatLng? = null
        private set

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_hotels_promo, this, true)
        titleTextView = findViewById(R.id.hotelsPromoTitleTextView)
        searchButton = findViewById(R.id.hotelsPromoSearchButton)
        progressBar = findViewById(R.id.hotelsPromoProgressBar)
    }

    fun setUp(position: LatLng, cityName: String) {
        this.position = position
        // An empty city name selects the title without a city; any other name is passed as the
        // format argument of the city title.
        titleTextView.text = if (cityName.isEmpty()) {
            context.getString(R.string.hotels_promo_title_no_city)
        } else {
            context.getString(R.string.hotels_promo_title, cityName)
        }
    }

    fun showProgress(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The search button is disabled exactly while the spinner is shown.
        searchButton.isEnabled = !isLoading
    }

    fun onSearchButtonClick(listener: () -> Unit) {
        searchButton.setOnClickListener { listener() }
    }
}
