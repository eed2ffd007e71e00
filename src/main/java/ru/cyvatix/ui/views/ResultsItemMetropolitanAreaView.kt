/*
 * Renders a results card that either offers to go back to the original route or advertises cheaper
 * nearby-airport variants, with a progress state in between. setData and showProgress toggle the
 * same progress bar and two view groups, so after each call exactly one of progress, back or all
 * is visible. Views are looked up by id on every call rather than cached.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.MetropolisViewModel
import ru.cyvatix.utils.PriceUtil

class ResultsItemMetropolitanAreaView : CardView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setData(metropolisViewModel: MetropolisViewModel) = with(metropolisViewModel) {
        // Re-enables the card that showProgress disabled, so taps work again once data arrives.
        isEnabled = true
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        if (useMetropolitanAreaFilter) {
            findViewById<Group>(R.id.groupBack).visibility = View.VISIBLE
            findViewById<Group>(R.id.groupAll).visibility = View.GONE
            findViewById<TextView>(R.id.tvIatas).text =
                resources.getString(R.string.results_header_go_back_to, getRouteText(segments))
        } else {
            findViewById<Group>(R.id.groupBack).visibility = View.GONE
            findViewById<Group>(R.id.groupAll).visibility = View.VISIBLE
            // The price delta is formatted with the passenger count, then embedded and highlighted
            // by getCheaperOnString.
            val priceDelta = PriceUtil.formatPriceWithCurrency(priceDelta, passengersCount)
            findViewById<TextView>(R.id.tvNearestAirportsDescription).text = getCheaperOnString(priceDelta)
        }
    }

    fun showProgress() {
        isEnabled = false
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<Group>(R.id.groupBack).visibility = View.GONE
        findViewById<Group>(R.id.groupAll).visibility = View.GONE
    }

    /**
     * Joins segments as origin, the dash resource and destination, separated by ", ". The fold's
     * accumulator supplies an empty separator first and ", " afterwards, so [(A,B),(B,A)] gives
     * "A<dash>B, B<dash>A". An empty list yields an empty string.
     */
    private fun getRouteText(segments: List<Pair<String, String>>): String {
        val stringBuilder = StringBuilder()
        segments.foldIndexed("") { _, separator, pair ->
            stringBuilder.append(separator)
            stringBuilder.append(pair.first)
            stringBuilder.append(context.getString(R.string.symbol_dash))
            stringBuilder.append(pair.second)
            ", "
        }
        return stringBuilder.toString()
    }

    private fun getCheaperOnString(priceDelta: String): SpannableStringBuilder {
        val fullString = context.getString(R.string.results_metropolitan_area_variants_cheaper, priceDelta)
        val result = SpannableStringBuilder(fullString)
        // Colors only the first occurrence of the price text within the formatted resource string,
        // in green, and the span does not grow over text inserted at either edge.
        val startIndex = fullString.indexOf(priceDelta)
        val endIndex = startIndex + priceDelta.length
        result.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_800)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return result
    }
}
