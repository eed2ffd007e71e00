/*
 * Builds list cells for seller offers: one outer cell per seller that holds a nested list of
 * tariff cells, each showing baggage rules and a buy button. createProposalDelegate makes the
 * outer delegate, whose nested adapter registers the tariff delegate from createSellerDelegate and
 * wraps its click callback so the seller name is appended. Each tariff cell fills its outbound
 * baggage views and, only when return terms exist, its return views through bindBaggage. Views,
 * backgrounds and click listeners are set up once per view holder, while the bind blocks refresh
 * content each time a holder is reused for another item.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius.CornerRadiusPresetD
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getStrokeRoundRectDrawable
import app.ui.binding.LuggageInfoBinding
import app.ui.binding.SellerItemBinding
import app.flights.ticketcard.SellerItem
import app.flights.ticketcard.SellerTariffItem

/**
 * Tariff cell delegate; the callback receives proposal id, price text and whether either leg lists
 * checked luggage.
 */
fun createSellerDelegate(
    onClickCallback: (String, String, Boolean) -> Unit
): AdapterDelegate<List<Item>> {
    return adapterDelegate<SellerTariffItem, Item>(
        SellerTariffItem.layoutRes,
        { item, _, _ -> item is SellerTariffItem }
    ) {
        // The layout comes from SellerTariffItem.layoutRes, so binding the existing itemView
        // avoids a second inflation.
        val binding = LuggageInfoBinding.bind(itemView)
        binding.buyButton.setOnClickListener {
            val proposalId = item.proposalId
            val proposalPrice = item.price
            // A null return-leg baggage info counts as no luggage; for example, outbound "23 kg"
            // with a null return gives true, while two empty names give false.
            val isAdditionalLuggageAvailable =
                item.toBaggageInfo.luggageName().isNotEmpty() || item.fromBaggageInfo?.luggageName().isNullOrEmpty().not()
            // The item is read when the button is clicked, so the values are those of the tariff
            // currently bound to this holder.
            onClickCallback(proposalId, proposalPrice, isAdditionalLuggageAvailable)
        }
        // Set once per holder: a stroked rectangle with the same preset radius on all four corners
        // and the divider color as its outline.
        binding
            .root
            .background = getStrokeRoundRectDrawable(
            topRight = CornerRadiusPresetD.cornerRadius,
            topLeft = CornerRadiusPresetD.cornerRadius,
            bottomRight = CornerRadiusPresetD.cornerRadius,
            bottomLeft = CornerRadiusPresetD.cornerRadius,
            strokeColor = context.getColorFromAttr(R.attr.ta_divider)
        )

        bind {
            // Return baggage views are shown only when return terms exist.
            binding.backGroup.isVisible = !item.fromTerms.isEmpty()
            bindBaggage(context, item, binding, false)
            // The return leg is filled only when its group is visible.
            if (item.fromTerms.isNotEmpty()) {
                bindBaggage(context, item, binding, true)
            }
            // The price is inserted into the localized buy label as it is, with no extra
            // formatting.
            binding.buyButton.text = getString(R.string.ta_sellers_btn_buy, item.price)
        }
    }
}

// Fills either the outbound or, when isBack is set, the return baggage views.
private fun bindBaggage(
    context: Context,
    item: SellerTariffItem,
    binding: LuggageInfoBinding,
    isBack: Boolean
) {
    // The outbound info is non-null, while the return info may be null; a null or empty name both
    // select the no-luggage branch.
    val isLuggageAvailable =
        if (isBack) item.fromBaggageInfo?.luggageName().isNullOrEmpty().not() else item.toBaggageInfo.luggageName().isNotEmpty()
    val luggageNameStr: String
    val luggageColor: Int
    val luggageIconId: Int
    val luggageTintAttr: Int
    // The available branch uses the regular colors and the luggage icon; the missing branch uses
    // the error color for text and tint, plus a crossed-out icon variant.
    if (isLuggageAvailable) {
        luggageNameStr = if (isBack) item.fromBaggageInfo?.luggageName() ?: "" else item.toBaggageInfo.luggageName()
        luggageColor = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
        luggageIconId = IconVariant.LuggageIcon.selectIcon()
        luggageTintAttr = R.attr.ta_onSurfaceSecondary
    } else {
        luggageNameStr = context.getString(R.string.ta_seller_no_baggage)
        luggageColor = context.getColorFromAttr(R.attr.ta_error)
        luggageIconId = IconVariant.NoLuggageIcon.selectIcon()
        luggageTintAttr = R.attr.ta_error
    }
    // The tint is resolved from a theme attribute so that it follows the current theme.
    val luggageTintList = ColorStateList.valueOf(context.getColorFromAttr(luggageTintAttr))
    // The isBack flag picks the view set, so the same logic fills either leg.
    val luggageNameView = if (isBack) binding.backLuggageName else binding.luggageName
    val luggageIconView = if (isBack) binding.backLuggageIcon else binding.luggageIcon
    luggageNameView.text = luggageNameStr
    luggageNameView.setTextColor(luggageColor)
    luggageIconView.imageTintList = luggageTintList
    luggageIconView.setImageDrawable(
        ContextCompat.getDrawable(
            context,
            luggageIconId
        )
    )

    // Hand luggage follows the same rules as checked luggage, with its own strings and icons.
    val isHandLuggageAvailable =
        if (isBack) item.fromBaggageInfo?.handLuggageName().isNullOrEmpty().not() else item.toBaggageInfo.handLuggageName().isNotEmpty()
    val handNameStr: String
    val handColor: Int
    val handIconId: Int
    val handTintAttr: Int
    if (isHandLuggageAvailable) {
        handNameStr = if (isBack) item.fromBaggageInfo?.handLuggageName() ?: "" else item.toBaggageInfo.handLuggageName()
        handColor = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
        handIconId = IconVariant.HandLuggageIcon.selectIcon()
        handTintAttr = R.attr.ta_onSurfaceSecondary
    } else {
        handNameStr = context.getString(R.string.ta_seller_no_hand_luggage)
        handColor = context.getColorFromAttr(R.attr.ta_error)
        handIconId = IconVariant.NoHandLuggageIcon.selectIcon()
        handTintAttr = R.attr.ta_error
    }
    val handTintList = ColorStateList.valueOf(context.getColorFromAttr(handTintAttr))
    val handNameView = if (isBack) binding.backHandLuggageName else binding.handLuggageName
    val handIconView = if (isBack) binding.backHandLuggageIcon else binding.handLuggageIcon
    val handSizeView = if (isBack) binding.backHandLuggageSize else binding.handLuggageSize
    handNameView.text = handNameStr
    handNameView.setTextColor(handColor)

    // The size line is hidden when the size is empty or the return info is null.
    handSizeView.isVisible =
        if (isBack) item.fromBaggageInfo?.handLuggageSize().isNullOrEmpty().not() else item.toBaggageInfo.handLuggageSize().isNotEmpty()
    // The text is set even while hidden; for a null return info it becomes null.
    handSizeView.text = if (isBack) item.fromBaggageInfo?.handLuggageSize() else item.toBaggageInfo.handLuggageSize()
    handIconView.setImageResource(handIconId)
    handIconView.imageTintList = handTintList
}

/**
 * Seller cell delegate; the callback receives proposal id, price, luggage flag and the seller
 * name.
 */
@SuppressLint("NotifyDataSetChanged")
fun createProposalDelegate(
    onClickCallback: (String, String?, Boolean, String?) -> Unit
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<SellerItem, Item, SellerItemBinding>(
        { layoutInflater, parent -> SellerItemBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is SellerItem }
    ) {
        // Built once per seller holder and reused on every rebind; the first read happens just
        // below, while the holder is being created.
        val innerAdapter = lazy(LazyThreadSafetyMode.NONE) {
            val delegatesManager = AdapterDelegatesManager<List<Item>>().apply {
                // Registered under the tariff layout id, the same value the tariff delegate
                // inflates.
                addDelegate(
                    SellerTariffItem.layoutRes,
                    createSellerDelegate(
                        onClickCallback = { proposalId, price, isAdditionalLuggageAvailable ->
                            onClickCallback(
                                proposalId,
                                price,
                                isAdditionalLuggageAvailable,
                                item.sellerName
                            )
                        }
                    )
                )
            }
            ListDelegationAdapter(delegatesManager)
        }
        // With no animator, replacing the whole tariff list on rebind shows no change animations.
        binding.tariffsList.itemAnimator = null
        binding.tariffsList.adapter = innerAdapter.value
        bind {
            binding.sellerName.text = item.sellerName
            // The full tariff list is swapped and refreshed on each bind, because a recycled
            // holder may now show a different seller.
            innerAdapter.value.items = item.sellersTariffsItems
            innerAdapter.value.notifyDataSetChanged()
        }
    }
}
