/*
 * Shows a bottom sheet where the user picks how hotel rooms are grouped and which payment and
 * bed-type options narrow the proposals. Every change is written at once into
 * hotelsLocalApi.roomFilters. When the view is created, the current room filter is read once to
 * set the radio buttons, chips and switch. A collector on filterFlow then recounts the matching
 * proposals after each change and updates the reset and show buttons. Apply posts the current room
 * filter as a fragment result under REQUEST_KEY and dismisses the sheet; reset clears every
 * selection and sets grouping back to prices.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.welvono.sdk.R
import app.ui.binding.FiltersSheetBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.models.GroupingFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.ProposalOption
import com.welvono.sdk.hotels.utils.collectOptions
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.observeInLifecycle
import com.welvono.sdk.internal.ui.views.OptionChipFilter
import com.welvono.sdk.internal.utils.ViewIdGenerator
import javax.inject.Inject
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import reactivecircus.flowbinding.android.widget.checkedChanges
import kotlin.LazyThreadSafetyMode

internal class HotelRoomsFiltersDialog : BaseBottomSheetDialogFragment() {
    private val binding by viewBinding(FiltersSheetBinding::bind)

    /**
     * Scoped to the hotel_info navigation graph, so the same HotelViewModel instance is shared
     * with other destinations in that graph; it is built by the injected vmFactory.
     */
    override val viewModel by navGraphViewModels<HotelViewModel>(R.id.hotel_info) { vmFactory }
    /**
     * The list is built from binding on first access, so it must not be touched before the view
     * exists; NONE skips locking, so it is meant for main-thread use only.
     */
    private val groupingButtons by lazy(LazyThreadSafetyMode.NONE) {
        listOf(binding.roomsRadioButton, binding.agentsRadioButton, binding.pricesRadioButton)
    }

    companion object {
        const val RESULT_KEY = "hotel_rooms_filters_dialog_result_key"
        const val REQUEST_KEY = "hotel_rooms_filters_dialog_request_key"
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.ta_dialog_hotel_rooms_filters, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderFilters()
        setListeners()
    }

    private fun renderFilters() = with(binding) {
        // This snapshot only sets the widgets' starting state; later edits go through
        // roomFilters.update and reach the UI through observeFilters.
        val currentFilters = hotelsLocalApi.roomFilters.roomFilter
        val groupingFilter: GroupingFilter = currentFilters.groupingFilter
        val paymentFilter: Set<ProposalOption> = currentFilters.optionFilters
        val bedTypeFilter: Set<ProposalOption> = currentFilters.bedTypeFilters
        val disableCommonFilters = currentFilters.disableCommonFilters

        // The collector recomputes the button state on every filter change, including the writes
        // made by the grouping buttons, chips and switch set up below.
        observeFilters()
        bindGroupingFilters(groupingFilter)

        val foundHotel: FoundHotel? = viewModel.state.value.uiState?.foundHotel
        // A proposal counts only if available is above zero; a null available is treated as 0, and
        // no found hotel gives an empty list.
        val availablePayments = foundHotel?.allProposals.orEmpty()
            .filter { (it.available ?: 0) > 0 }
        populatePaymentChips(
            filter = paymentsChipFilter,
            options = hotelsLocalApi.filterManager.getProposalOptions(availablePayments),
            selected = paymentFilter
        )

        // render bed filters for existing contract types
        val bedOptions = ProposalOption.bedOptions.filter { option ->
            availablePayments.any { option in it.collectOptions() }
        }.toSet()
        populateBedTypeChips(
            filter = bedTypeChipFilter,
            options = bedOptions,
            selected = bedTypeFilter
        )

        // The switch is set before its flow is collected; checkedChanges emits the current value
        // on collection, so the first emission writes back the value just read.
        commonFiltersSwitch.apply {
            isChecked = disableCommonFilters
            checkedChanges()
                .observeInLifecycle(viewLifecycleOwner) { checked ->
                    hotelsLocalApi.roomFilters.update { filter -> filter.copy(disableCommonFilters = checked) }
                }
        }
        // Computes the starting count from the snapshot, so the buttons are correct before
        // filterFlow delivers anything.
        val filteredProposals = hotelsLocalApi.roomFilters.filterProposals(
            proposals = availablePayments,
            hotelFilter = hotelsLocalApi.filterManager.getResultFilter(),
            roomFilter = currentFilters,
        )
        reset.isEnabled = canApplyFilters()
        showButton.isEnabled = filteredProposals.isNotEmpty()
        showButton.text = if (filteredProposals.isNotEmpty()) {
            requireContext().resources.getQuantityString(
                R.plurals.ta_hotel_rooms_filter_dialog_success_button,
                filteredProposals.size,
                filteredProposals.size.toString()
            )
        } else {
            getString(R.string.ta_hotel_rooms_filter_dialog_no_hotels)
        }
    }

    /**
     * When grouping is not by prices, this is always true. With prices grouping, it is true if any
     * payment or bed chip is checked, any child is not a Chip, or the switch is on. For example,
     * prices grouping with no chips checked and the switch off gives false, so reset stays
     * disabled.
     */
    private fun canApplyFilters(): Boolean = with(binding) {
        if (pricesRadioButton.isChecked) {
            paymentsChipFilter.children.any { (it !is Chip || it.isChecked) }
                    || bedTypeChipFilter.children.any { (it !is Chip || it.isChecked) }
                    || commonFiltersSwitch.isChecked
        } else {
            true
        }
    }

    /**
     * Unlike renderFilters, each pass uses the emitted state and reads foundHotel again. The same
     * availability rule and result filter are applied, so the label counts the proposals the
     * chosen filters would show.
     */
    private fun observeFilters() = with(binding) {
        hotelsLocalApi.roomFilters.filterFlow.observeInLifecycle(viewLifecycleOwner) { state ->
            val foundHotel: FoundHotel? = viewModel.state.value.uiState?.foundHotel
            val availablePayments = foundHotel?.allProposals.orEmpty()
                .filter { (it.available ?: 0) > 0 }
            val availableProposals = hotelsLocalApi.roomFilters.filterProposals(
                availablePayments,
                hotelsLocalApi.filterManager.getResultFilter(),
                state
            )
            reset.isEnabled = canApplyFilters()
            showButton.isEnabled = availableProposals.isNotEmpty()
            showButton.text = if (availableProposals.isNotEmpty()) {
                requireContext().resources.getQuantityString(
                    R.plurals.ta_hotel_rooms_filter_dialog_success_button,
                    availableProposals.size,
                    availableProposals.size.toString()
                )
            } else {
                getString(R.string.ta_hotel_rooms_filter_dialog_no_hotels)
            }
        }
    }

    /**
     * Inflates one checkable chip per payment option, with its label and tag taken from the
     * OptionChipFilter. A chip starts checked if containsOption matches it against the saved
     * selection. Toggling a chip adds the option to optionFilters or removes it; set arithmetic
     * ignores duplicates.
     */
    private fun populatePaymentChips(
        filter: OptionChipFilter,
        options: Set<ProposalOption>,
        selected: Set<ProposalOption>
    ) {
        val inflater = layoutInflater
        for (option in options) {
            // If the inflated view is not a Chip, the cast gives null and no view is added for
            // that option.
            val chip = (inflater.inflate(
                R.layout.ta_view_filter_chip, filter, false
            ) as? Chip)?.apply {
                id = ViewIdGenerator.next()
                text = filter.toLabel(option)
                isCheckable = true
                isChecked = filter.containsOption(selected, option)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                tag = filter.toValue(option)
                chipCornerRadius = CornerRadius.CornerRadiusPresetE.cornerRadius.dp

                setOnCheckedChangeListener { _, checked ->
                    hotelsLocalApi.roomFilters.update { current ->
                        current.copy(
                            optionFilters = if (checked) current.optionFilters + option else current.optionFilters - option
                        )
                    }
                }
            }

            chip?.let(filter::addView)
        }

        // Hides the container, title and divider together when no chip was added, for example when
        // there are no available proposals.
        val isEmpty = filter.children.count() == 0
        filter.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.paymentTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.paymentDivider.visibility = if (isEmpty) View.GONE else View.VISIBLE

    }

    /**
     * Works the same way as populatePaymentChips, but toggles bedTypeFilters and hides the
     * bed-type title and divider when no chip was added.
     */
    private fun populateBedTypeChips(
        filter: OptionChipFilter,
        options: Set<ProposalOption>,
        selected: Set<ProposalOption>
    ) {
        val inflater = layoutInflater
        for (option in options) {
            val chip = (inflater.inflate(
                R.layout.ta_view_filter_chip, filter, false
            ) as? Chip)?.apply {
                id = ViewIdGenerator.next()
                text = filter.toLabel(option)
                isCheckable = true
                isChecked = filter.containsOption(selected, option)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                tag = filter.toValue(option)
                chipCornerRadius = CornerRadius.CornerRadiusPresetE.cornerRadius.dp

                setOnCheckedChangeListener { _, checked ->
                    hotelsLocalApi.roomFilters.update { current ->
                        current.copy(
                            bedTypeFilters = if (checked) current.bedTypeFilters + option else current.bedTypeFilters - option
                        )
                    }
                }
            }

            chip?.let(filter::addView)
        }

        val isEmpty = filter.children.count() == 0
        filter.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.bedTypeTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.bedTypeDivider.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }


    private fun bindGroupingFilters(filter: GroupingFilter) = with(binding) {
        // Applies the saved grouping first; this also writes it back to roomFilters.
        applyGroupingSelection(filter.radioButtonId)

        // Reacts only to a button becoming checked, and passes that button's id to
        // applyGroupingSelection, which unchecks the others.
        groupingButtons.forEach { button ->
            button.checkedChanges()
                .observeInLifecycle(viewLifecycleOwner) { isChecked ->
                    if (isChecked) applyGroupingSelection(button.id)
                }
        }
    }

    private fun applyGroupingSelection(selectedId: Int) {
        // Sets the checked state of all three buttons itself, so only the button with selectedId
        // stays checked.
        groupingButtons.forEach { it.isChecked = it.id == selectedId }
        hotelsLocalApi.roomFilters.update { current ->
            current.copy(groupingFilter = GroupingFilter.values().first { it.radioButtonId == selectedId })
        }
    }

    private fun resetSelections() {
        // Checking the prices button also fires its checkedChanges collector, which calls
        // applyGroupingSelection with the same id.
        groupingButtons.forEach { it.isChecked = it.id == binding.pricesRadioButton.id }
        hotelsLocalApi.roomFilters.update { current -> current.copy(groupingFilter = GroupingFilter.PRICES) }
    }

    private fun setListeners() = with(binding) {
        showButton.setOnClickListener(::onApplyClicked)
        reset.setOnClickListener { onResetClicked(this, it) }
    }

    private fun onApplyClicked(view: View) {
        // The RoomFilter object goes into the bundle as is; bundleOf throws
        // IllegalArgumentException for a type it cannot store.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to hotelsLocalApi.roomFilters.roomFilter))
        dismiss()
    }

    private fun onResetClicked(binding: FiltersSheetBinding, view: View) = with(binding) {
        resetSelections()
        // Unchecking each chip fires its listener, which removes that option one update at a time;
        // the update below then sets both sets to empty anyway.
        paymentsChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
        bedTypeChipFilter.children.filterIsInstance<Chip>().forEach { it.isChecked = false }
        // Turning off the switch also reaches roomFilters through the switch's checkedChanges
        // collector.
        commonFiltersSwitch.isChecked = false
        hotelsLocalApi.roomFilters.update { current ->
            current.copy(
                optionFilters = emptySet(),
                bedTypeFilters = emptySet(),
                disableCommonFilters = false
            )
        }
    }
}
