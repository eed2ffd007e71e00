/*
 * Sheet for one stored direction subscription, named by the id that create puts into the
 * arguments. It reuses the confirm layout and sets the options title and switch text in code. It
 * builds its presenter directly from AppComponent bindings and forwards switch changes and clicks
 * on the cancel text to that presenter. The presenter answers through bindView and the two toast
 * methods.
 */
package ru.cyvatix.screen.subcriptionoptions.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import ru.cyvatix.base.R
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

/**
 * Bottom sheet with the options of a direction subscription from the subscriptions list.
 */
class SubscriptionOptionsFragment :
    BaseMvpFragment<SubscriptionOptionsMvpView, SubscriptionOptionsPresenter>(),
    SubscriptionOptionsMvpView {

    override fun createPresenter(): SubscriptionOptionsPresenter {
        val app = appComponent()
        return SubscriptionOptionsPresenter(
            directionId = requireArguments().getString(ARG_DIRECTION_ID).orEmpty(),
            subscriptionsDBHandler = app.subscriptionsDBHandler(),
            directionSubscriptionsRepository = app.directionSubscriptionsRepository(),
            appRouter = app.appRouter(),
            application = app.application()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresenter(createPresenter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_subscription_confirm, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvOptionsTitle).setText(R.string.subscription_options_title)
        view.findViewById<SwitchCompat>(R.id.switch3DaysFlexibility).setText(R.string.explore_date_picker_flibility_title)
        view.findViewById<TextView>(R.id.tvSubscriptionCancel).setOnClickListener { presenter.onRemoveClicked() }
    }

    override fun bindView(viewModel: SubscriptionOptionsViewModel) {
        requireView().findViewById<TextView>(R.id.tvOptionsSubtitle).text = viewModel.directionTitle
        requireView().findViewById<SwitchCompat>(R.id.switch3DaysFlexibility).apply {
            // The listener is detached while the stored value is set, so binding is not taken as a
            // user change that would send a flexibility request; it is attached again afterwards.
            setOnCheckedChangeListener(null)
            isChecked = viewModel.withFlexibility
            setOnCheckedChangeListener { _, isChecked -> presenter.onFlexibilityChanged(isChecked) }
        }
    }

    override fun displayError(throwable: Throwable?) {
        Toasts.showUnknownError(context, throwable)
    }

    override fun showToastNoInternetAvailable() {
        Toasts.showNoInternet(context)
    }

    companion object {
        private const val ARG_DIRECTION_ID = "direction_id"

        /**
         * Keeping the id in the arguments lets it survive when the system re-creates the fragment.
         */
        fun create(directionId: String): SubscriptionOptionsFragment =
            SubscriptionOptionsFragment().apply { arguments = bundleOf(ARG_DIRECTION_ID to directionId) }
    }
}
