/*
 * Renders one insurance detail as a title plus optional value text, showing several values as a
 * bulleted list.
 */
package cyvatix.flights.booking.assisted.insurance.item

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.BulletSpan
import android.view.View
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.AdditionalFeatures
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_insurance_details.*

class InsuranceDetailsItem(
    val details: AdditionalFeatures.InsuranceDetails
) : Item() {

    override fun getLayout(): Int =
        R.layout.item_assisted_booking_insurance_details

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Relies on InsuranceDetails providing component1 and component2, taken here as the title
        // and the list of values.
        val (title, values) = details

        viewHolder.titleView.text = title

        // Visibility is set in both branches because a recycled view may still be hidden or shown
        // from an earlier item.
        if (values.isEmpty()) {
            viewHolder.valueView.visibility = View.GONE
        } else {
            viewHolder.valueView.visibility = View.VISIBLE
            viewHolder.valueView.text = if (values.size == 1) {
                values.first()
            } else {
                values.asBulletList(viewHolder.root.resources)
            }
        }
    }

    // Gives each string its own bullet span covering just that string, so listOf("A", "B") becomes
    // "A\nB" with spans over 0..1 and 2..3, with no newline after the last entry; the result is
    // copied into an immutable SpannedString.
    fun Collection<String>.asBulletList(resources: Resources): SpannedString {
        return SpannableStringBuilder()
            .apply {
                forEachIndexed { index, string ->
                    val bulletSpan = BulletSpan(resources.getDimensionPixelOffset(R.dimen.indent_3xs))
                    val start = length
                    append(string)
                    setSpan(bulletSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                    if (index < this@asBulletList.size - 1) append('\n')
                }
            }
            .let(::SpannedString)
    }
}
