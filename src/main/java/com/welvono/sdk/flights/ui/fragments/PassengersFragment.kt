/*
 * Passenger counts and cabin class form a loop through PassengersViewModel. Every button and radio
 * change becomes a PassengersWish on the view model's channel, and each new state comes back to
 * render. Confirmation does not close the sheet directly. The view model replies with a
 * ShowPassengers effect, and onConfirmed then reports and delivers the result. The starting value
 * comes from the arguments set by newInstance and is sent to the view model only on first
 * creation. The view binding exists only between onViewCreated and onDestroyView.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.PassengerFilterBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.PassengersViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.flights.FlightType
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sheet for the passengers (adults, children, infants) and the cabin class. The choice goes back
 * to the search screen as a fragment result when the select button is tapped.
 */
internal class PassengersFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val fullScreen: Boolean = false

    /**
     * The base sheet class declares viewModel abstract. The lazy lookup waits until inject() has
     * supplied viewModelFactory.
     */
    override val viewModel: PassengersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PassengersViewModel::class.java]
    }

    /**
     * Nullable so that onDestroyView can release it. render returns early when it is null.
     */
    private var binding: PassengerFilterBinding? = null

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    /**
     * Inflated by hand here and bound to PassengerFilterBinding in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_passengers, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local val shadows the field, so the setup below works with a non-null binding.
        val binding = PassengerFilterBinding.bind(view).also { binding = it }

        if (savedInstanceState == null) {
            // Skipped after recreation because the surviving view model already holds the user's
            // edits, and sending the arguments again would overwrite them. A missing argument
            // sends nothing, and the view model keeps its own starting value.
            requireArguments().getParcelableCompat(ARG_PASSENGERS, PassengersInfo::class.java)?.let {
                viewModel.intentions.trySend(PassengersViewModel.PassengersWish.SetPassengers(it))
            }
        }

        with(binding) {
            adults.setLabels(R.string.ta_passengers_adults, R.string.ta_passengers_adults_description)
            children.setLabels(R.string.ta_passengers_children, R.string.ta_passengers_children_description)
            babies.setLabels(R.string.ta_passengers_babies, R.string.ta_passengers_babies_description)
            // The first callback decrements and the second increments. The buttons only send
            // wishes; render enables or disables them from the resulting state.
            adults.setButtonCallbacks(
                { sendWish(PassengersViewModel.PassengersWish.ChangeAdults(isIncrement = false)) },
                { sendWish(PassengersViewModel.PassengersWish.ChangeAdults(isIncrement = true)) },
            )
            children.setButtonCallbacks(
                { sendWish(PassengersViewModel.PassengersWish.ChangeChildren(isIncrement = false)) },
                { sendWish(PassengersViewModel.PassengersWish.ChangeChildren(isIncrement = true)) },
            )
            babies.setButtonCallbacks(
                { sendWish(PassengersViewModel.PassengersWish.ChangeBabies(isIncrement = false)) },
                { sendWish(PassengersViewModel.PassengersWish.ChangeBabies(isIncrement = true)) },
            )
            // Any id other than R.id.business maps to ECONOMY, including -1 if the group is
            // cleared.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val type = if (checkedId == R.id.business) FlightType.BUSINESS else FlightType.ECONOMY
                sendWish(PassengersViewModel.PassengersWish.ChangeFlightType(type))
            }
            // The tap only asks the view model to confirm. The sheet closes when the
            // ShowPassengers effect arrives.
            selectButton.setOnClickListener { sendWish(PassengersViewModel.PassengersWish.ConfirmPassengers) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A collect on a StateFlow never completes, so state and side effects need
                // separate child launches to be collected at the same time.
                launch { viewModel.state.collect { render(it.passengersInfo) } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is PassengersViewModel.PassengersEffect.ShowPassengers -> onConfirmed(effect.passengersInfo)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that any render arriving after the view is gone
        // returns early.
        binding = null
        super.onDestroyView()
    }

    private fun sendWish(wish: PassengersViewModel.PassengersWish) {
        viewModel.intentions.trySend(wish)
    }

    /**
     * At least one adult flies, at most [MAX_PASSENGERS] people in all, and every infant sits on
     * an adult's lap, so there are never more infants than adults.
     */
    private fun render(info: PassengersInfo) {
        val binding = binding ?: return
        // For example, 5 adults, 2 children and 2 babies give a totalCount of 9, so every plus
        // button is disabled. With 2 adults and 2 babies the babies' plus is also off, because 2
        // is not below 2.
        val canAdd = info.totalCount < MAX_PASSENGERS
        binding.adults.setPassengerCount(info.adultsCount)
        // The minus button for adults stays disabled at 1, so the count cannot go below one adult
        // from here.
        binding.adults.setButtonsEnabled(info.adultsCount > 1, canAdd)
        binding.children.setPassengerCount(info.childrenCount)
        binding.children.setButtonsEnabled(info.childrenCount > 0, canAdd)
        binding.babies.setPassengerCount(info.babiesCount)
        binding.babies.setButtonsEnabled(info.babiesCount > 0, canAdd && info.babiesCount < info.adultsCount)
        val checkedId = if (info.flightType == FlightType.BUSINESS) R.id.business else R.id.economy
        // The check runs only when the id differs because check() fires the checked-change
        // listener. That listener sends ChangeFlightType, which would otherwise echo every state
        // back as a new wish.
        if (binding.radioGroup.checkedRadioButtonId != checkedId) binding.radioGroup.check(checkedId)
    }

    private fun onConfirmed(info: PassengersInfo) {
        // tripClass is the lowercased enum name, for example "business" or "economy".
        analytics.trackEvent(
            AnalyticsEvent.SelectPassengersEvent(
                adultsCount = info.adultsCount,
                childrenCount = info.childrenCount,
                infantsCount = info.babiesCount,
                tripClass = info.flightType.name.lowercase(),
            )
        )
        // The result must be set before dismissing so the listener registered for REQUEST_KEY
        // receives it. dismissAllowingStateLoss does not throw if the host's state is already
        // saved.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_PASSENGERS to info))
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "PassengersFragment"
        const val REQUEST_KEY = "flights_passengers_request"
        const val RESULT_PASSENGERS = "passengersInfo"
        /**
         * This is the same string as RESULT_PASSENGERS, but one key is used in the arguments
         * bundle and the other in the result bundle.
         */
        private const val ARG_PASSENGERS = "passengersInfo"
        private const val MAX_PASSENGERS = 9

        /**
         * onViewCreated calls requireArguments, which throws if the sheet was created without
         * arguments, so instances must come from here.
         */
        fun newInstance(passengersInfo: PassengersInfo) = PassengersFragment().apply {
            arguments = bundleOf(ARG_PASSENGERS to passengersInfo)
        }
    }
}
