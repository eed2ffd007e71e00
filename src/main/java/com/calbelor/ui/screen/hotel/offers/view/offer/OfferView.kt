/*
 * Shows one hotel offer as a list row and turns taps into actions on a shared relay. A row comes
 * from create, which inflates the layout and assigns the relay; bindTo then fills the gate name
 * and logo, guest count, indented room name, price and option rows. bindTo stores the model in
 * offerModel before anything reads it, because getLogoUrl, priceColorByOfferType and the click
 * listener all read that field rather than the argument.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.calbelor.api.ImageUrlProvider
import com.calbelor.core.R
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.screen.hotel.offers.ListItem
import com.calbelor.ui.screen.hotel.offers.OffersUiAction
import com.calbelor.ui.utils.Animators
import com.calbelor.ui.view.option.OptionView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_offer.view.*

class OfferView(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet),
    ItemView<ListItem.OfferListItem> {

    private val defaultPriceColor by lazy { getColor(R.color.hl_accent) }
    private val discountPriceColor by lazy { getColor(R.color.blue_00A6F4) }
    private val specialOfferPriceColor by lazy { getColor(R.color.red_B3D0021A) }
    // Logo pixel sizes passed to ImageUrlProvider, so the requested image matches the slot it
    // fills.
    private val gateLogoWidth by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_width) }
    private val gateLogoHeight by lazy { resources.getDimensionPixelSize(R.dimen.hl_offer_gate_logo_height) }

    // Replaced on every bindTo; methods reading it must not run before the first bind.
    private lateinit var offerModel: OfferModel
    // Only create assigns this, so a row must come from create before its click listener can send
    // anything.
    private lateinit var uiActions: PublishRelay<OffersUiAction>

    init {
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.OfferView, 0, 0).apply {
            getBoolean(R.styleable.OfferView_showRoomData, false)
            recycle()
        }
    }

    override fun bindTo(model: ListItem.OfferListItem) {
        // Rows are reused, so option views from the previous binding are removed first; otherwise
        // each bind would add more.
        offerOptionsContainer.removeAllViews()
        // Captured before offerModel is overwritten; on the first bind 0 stands in, so any
        // non-zero gate id loads a logo.
        val prevGate = if (::offerModel.isInitialized) offerModel.gateId else 0
        offerModel = model.offerModel
        gateName.text = offerModel.gateName
        // The logo is rebuilt only when the gate changes, e.g. rebinding a gate 5 row to another
        // gate 5 offer keeps the current image.
        if (offerModel.gateId != prevGate) {
            gateLogo.controller = Fresco.newDraweeControllerBuilder()
                .setUri(getLogoUrl())
                .setOldController(gateLogo.controller)
                .setControllerListener(object : BaseControllerListener<Any?>() {
                    // Runs once Fresco has set the final logo image, starting the Animators
                    // cross-fade on gateLogo and gateName with View.GONE.
                    override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
                        Animators.createCrossFadeAnimator(
                            gateLogo,
                            gateName,
                            View.GONE
                        ).start()
                    }
                })
                .build()
        }
        guests.bindTo(offerModel.adults, offerModel.kids)
        // Measured with UNSPECIFIED specs so measuredWidth is known before layout; that width
        // becomes the room name indent.
        guests.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // Indent the first line of the room name so the guest count view fits in front of it
        roomName.text = SpannableString(offerModel.roomName).apply {
            // Standard(first, rest) indents only the first line by the guests width, and the span
            // covers the whole text.
            setSpan(
                LeadingMarginSpan.Standard(guests.measuredWidth, 0),
                0,
                length,
                0
            )
        }
        fillPrice(offerModel)
        // One OptionView per option, added in list order.
        offerModel.options.forEach { option ->
            offerOptionsContainer.addView(OptionView.create(offerOptionsContainer).apply {
                bindTo(option)
            })
        }
        // The listener reads the offerModel field at click time, so it acts on the latest bound
        // offer.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(
                    if (offerModel.isOutdated) {
                        OffersUiAction.OnOutdatedOfferClicked(
                            offerModel.roomId,
                            offerModel.gateId,
                            offerModel.expirationTimeout,
                            offerModel.timestamp
                        )
                    } else {
                        OffersUiAction.OnBook(offerModel.offerId)
                    }
                )
            }
        })
    }

    // Gravity is EAST for RTL offers and WEST otherwise; the last argument is true only when night
    // mode is active.
    private fun getLogoUrl(): String {
        return ImageUrlProvider.gateLogoImage(
            offerModel.gateId,
            gateLogoWidth,
            gateLogoHeight,
            if (offerModel.isRtl) ImageUrlProvider.Gravity.EAST else ImageUrlProvider.Gravity.WEST,
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        )
    }

    fun fillPrice(offerModel: OfferModel) {
        priceView.text = offerModel.price
        flashIcon.visibility = if (offerModel.offerType == OfferType.SPECIAL_OFFER) View.VISIBLE else View.GONE
        priceView.setTextColor(priceColorByOfferType())
    }

    // A when expression over an enum must be exhaustive, so these branches cover every OfferType;
    // DEFAULT and DISCOUNT share the accent color.
    fun priceColorByOfferType(): Int = when (offerModel.offerType) {
        OfferType.DEFAULT, OfferType.DISCOUNT -> defaultPriceColor
        OfferType.SPECIAL_OFFER -> specialOfferPriceColor
    }

    companion object {
        /**
         * Inflates without attaching to parent, so the layout root must be an OfferView for the
         * cast to succeed.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<OffersUiAction>): OfferView {
            return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_offer, parent, false) as OfferView)
                .also { it.uiActions = uiActions }
        }
    }
}
