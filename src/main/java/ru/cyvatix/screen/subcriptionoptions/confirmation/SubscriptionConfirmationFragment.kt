/*
 * Shows a subscription confirmation screen with the route and dates, a flexibility switch and a
 * cancel action, and forwards user actions to SubscriptionConfirmationPresenter. The Dagger
 * component is built when the fragment is constructed and supplies the presenter in onCreate. The
 * presenter then calls bindView to fill the subtitle and the switch state. The referring screen
 * and source come from the arguments that create writes. They are passed to the presenter on
 * cancel, and again in onDestroyView to report the flexibility options as the screen closes.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import cyvatix.common.date.DateUtils
import cyvatix.common.ui.util.R as CommonUiR
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.DensityUtil

class SubscriptionConfirmationFragment :
    BaseMvpFragment<SubscriptionConfirmationMvpView, SubscriptionConfirmationPresenter>(),
    SubscriptionConfirmationMvpView {

    /**
     * The component is built once per fragment instance, during construction, before onCreate asks
     * it for the presenter.
     */
    val component: SubscriptionConfirmationComponent =
        DaggerSubscriptionConfirmationComponent.builder()
            .appComponent(appComponent())
            .fragmentModule(FragmentModule(this))
            .build()

    companion object {
        const val ARG_REFERRING_SCREEN = "arg_referring_screen"
        const val ARG_FAVOURITES_SOURCE = "arg_favourites_source"

        // The values are stored in the arguments Bundle so they survive fragment recreation.
        // getReferringScreenData reads them back.
        fun create(referringScreen: String, source: String): SubscriptionConfirmationFragment {
            return SubscriptionConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REFERRING_SCREEN, referringScreen)
                    putString(ARG_FAVOURITES_SOURCE, source)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(component.getPresenter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_subscription_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switchName = getString(R.string.explore_date_picker_flibility_title)
        // Requests the plural form for a count of 1 and passes 1 as its format argument. The
        // result is appended after the title.
        val switchValue = resources.getQuantityString(R.plurals.explore_search_days_range, 1, 1)
        requireView().findViewById<SwitchCompat>(R.id.switch3DaysFlexibility).text = "$switchName $switchValue"
        requireView().findViewById<SwitchCompat>(R.id.switch3DaysFlexibility)
            .setOnCheckedChangeListener { _, isChecked -> presenter.onFlexibilityChanged(isChecked) }
        // The values are read once here and captured by the click lambda.
        val (referringScreen, source) = getReferringScreenData()
        requireView().findViewById<TextView>(R.id.tvSubscriptionCancel)
            .setOnClickListener { presenter.onCancelSubscriptionClicked(referringScreen, source) }
    }

    fun buildDirectionString(
        originCityName: String,
        destinationCityName: String,
        isComplex: Boolean,
        departDate: String,
        returnDate: String?
    ) = buildString {
        append(originCityName)
        append(" ")
        // Complex searches join the cities with the three-dots symbol instead of a dash.
        if (isComplex) {
            append(getString(R.string.symbol_three_big_dots))
        } else {
            append("-")
        }
        append(" ")
        append(destinationCityName)
        append(", ")

        val context = requireActivity()
        val isPhone = context.resources.getBoolean(CommonUiR.bool.is_phone)
        // tablets in portrait orientation have room for the full date
        val isPortraitLayout = !isPhone && context.resources.configuration.orientation == ORIENTATION_PORTRAIT

        // Round trips outside portrait tablets get a short pattern: dd.MM on low-density screens,
        // or otherwise day and abbreviated month joined by a no-break space. One-way trips and
        // portrait tablets get the full month name.
        val toPattern = if (returnDate != null && !isPortraitLayout) {
            if (DensityUtil.isLowDensity(context)) {
                "dd.MM"
            } else {
                "dd\u00a0MMM"
            }
        } else {
            "d MMMM"
        }
        // The input date must be in yyyy-MM-dd form to match the source pattern.
        append(DateUtils.convertDateFromToWithoutDot(departDate, "yyyy-MM-dd", toPattern))

        // No-break spaces around the dash keep the date range from wrapping across lines.
        if (returnDate != null) {
            val fullSpace = getString(R.string.symbol_no_break_space)
            append(fullSpace)
            append(getString(R.string.symbol_dash))
            append(fullSpace)
            append(DateUtils.convertDateFromToWithoutDot(returnDate, "yyyy-MM-dd", toPattern))
        }
    }

    override fun showToastNoInternetAvailable() {
        Toasts.showNoInternet(context)
    }

    override fun createPresenter(): SubscriptionConfirmationPresenter {
        // Returns the presenter already set in onCreate, cast to this screen's presenter type.
        return getPresenter() as SubscriptionConfirmationPresenter
    }

    override fun bindView(viewModel: SubscriptionConfirmationViewModel) {
        with(viewModel) {
            requireView().findViewById<TextView>(R.id.tvOptionsSubtitle).text =
                buildDirectionString(origin, destination, isComplexSearch, departureDate.orEmpty(), returnDate)
            requireView().findViewById<SwitchCompat>(R.id.switch3DaysFlexibility).isChecked = withFlexibility
        }
    }

    override fun displayError(throwable: Throwable?) {
        Toasts.showUnknownError(requireContext(), throwable)
    }

    /**
     * Missing arguments, or a missing Bundle, become empty strings, so callers never receive null.
     */
    fun getReferringScreenData() =
        arguments?.getString(ARG_REFERRING_SCREEN).orEmpty() to
            arguments?.getString(ARG_FAVOURITES_SOURCE).orEmpty()

    override fun onDestroyView() {
        val (referringScreen, source) = getReferringScreenData()
        // Runs before super.onDestroyView, so the presenter receives the final flexibility options
        // while the fragment still holds its view.
        presenter.onChangeSubscriptionFlexibilityOptions(referringScreen, source)
        super.onDestroyView()
    }
}
