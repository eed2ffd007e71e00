/*
 * Shows the rate-app question and sends the like or dislike tap to its view model. The view model
 * is scoped to this fragment and made by the injected factory. The title follows the view model's
 * state and is filled with the app name; the subscription is held only while the view exists.
 */
package cyvatix.profile.home.other.rateapp

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.di.android.viewmodel.ViewModelFactory
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * "Do you like the app?": a like opens the store review, a dislike the support contacts.
 */
class RateAppDialogFragment(
    private val viewModelFactory: ViewModelFactory,
) : Fragment(R.layout.fragment_rate_app) {

    /**
     * Created lazily on first access, so it must not be touched before the fragment is attached.
     */
    private val viewModel: RateAppDialogViewModel by viewModels { viewModelFactory }
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.rateAppLikeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(LikeClicked)
            }
        })
        view.findViewById<View>(R.id.rateAppDislikeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(DislikeClicked)
            }
        })
        viewModel.stateObservable
            .subscribe { state ->
                view.findViewById<TextView>(R.id.rateAppTitleView).text =
                    getString(R.string.rate_app_question, state.applicationName)
            }
            .addTo(disposables)
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose, so the same container accepts new subscriptions when the
        // view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
