/*
 * Second wizard step screen. It binds the toolbar, a close button and three answer buttons to
 * AskSellerNameViewModel actions, and fills the in-app answer with the application name from the
 * view model's state. It reports the screen as shown only on a fresh creation. The view model
 * comes from a factory found in the fragment's dependency holder.
 */
package cyvatix.profile.findticket.ui.asksellername

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.widget.toolbar.AsToolbar
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.ui.util.getStepTitle

/**
 * Step 2: "who sold you the ticket?" — an agency the user remembers, one they do not, or the app
 * itself.
 */
class AskSellerNameFragment : Fragment(R.layout.fragment_ask_seller_name) {

    /**
     * The view model is created on first access and kept across configuration changes. The factory
     * lookup runs only at that point, so a missing dependency fails there.
     */
    val viewModel: AskSellerNameViewModel by viewModels { viewModelFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<AsToolbar>(R.id.toolbar)
        // The title is built for step number 2 of the wizard.
        toolbar.setToolbarTitle(requireContext().getStepTitle(2))
        toolbar.setNavigationOnClickListener { viewModel.handleAction(AskSellerNameViewAction.BackClicked) }
        view.findViewById<View>(R.id.closeButton).setOnClickListener {
            viewModel.handleAction(AskSellerNameViewAction.CloseClicked)
        }
        // The three answer buttons use MonkeySafeClickListener, while toolbar back and close use
        // plain listeners.
        view.findViewById<Button>(R.id.rememberButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(AskSellerNameViewAction.RememberClicked)
        })
        view.findViewById<Button>(R.id.doNotRememberButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(AskSellerNameViewAction.DoNotRememberClicked)
        })
        view.findViewById<Button>(R.id.fromAppButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) = viewModel.handleAction(AskSellerNameViewAction.FromCyvatixClicked)
        })
        // Each state emission rewrites the in-app answer's label, and the subscription is tied to
        // the view lifecycle so it ends with this view.
        viewModel.state.subscribe { state ->
            view.findViewById<Button>(R.id.fromAppButton).text =
                getString(R.string.support_find_ticket_ask_seller_name_from_cyvatix, state.applicationName)
        }.disposeOnDestroy(viewLifecycleOwner)
        // A non-null savedInstanceState means the screen was recreated, so the show event is not
        // logged a second time.
        if (savedInstanceState == null) {
            viewModel.handleAction(AskSellerNameViewAction.ScreenShowed)
        }
    }

    private fun viewModelFactory(): ViewModelProvider.Factory {
        val holder = getDependenciesProviderHolder(this)
        // Takes the first ViewModelFactoryDependency in the holder's list. If there is none, the
        // screen fails with an IllegalStateException that names the holder.
        val dependency = holder.dependencies.firstOrNull { it is ViewModelFactoryDependency } as ViewModelFactoryDependency?
            ?: throw IllegalStateException(
                "Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $holder"
            )
        return dependency.factory()
    }
}
