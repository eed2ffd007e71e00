/*
 * Runs a support-contact screen with one email field. Typing Enter or Done, tapping send, and
 * tapping toolbar back each become a ContactSupportViewAction passed to
 * ContactSupportViewModel.handleAction. The view model's state stream is rendered on the main
 * thread, and each render rewrites the field text, field error, progress bar and send button. The
 * view model is built by a factory found in the dependencies holder.
 */
package cyvatix.profile.findticket.ui.contactsupport

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.widget.toolbar.AsToolbar
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.findticket.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers

class ContactSupportFragment : Fragment(R.layout.fragment_contact_support) {

    /**
     * The factory lambda runs only when the view model is first created, so viewModelFactory is
     * first called on the first read of viewModel in onViewCreated.
     */
    val viewModel: ContactSupportViewModel by viewModels { viewModelFactory() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is disposed with the view lifecycle, because render calls requireView
        // and must not run once the view is destroyed.
        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)
            .disposeOnDestroy(viewLifecycleOwner)

        requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText)
            .setOnEditorActionListener { _, actionId, event ->
                if ((event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Routing through the button runs the same click listener as a tap.
                    requireView().findViewById<Button>(R.id.sendButton).callOnClick()
                    true
                } else {
                    false
                }
            }

        requireView().findViewById<AsToolbar>(R.id.toolbar)
            .setNavigationOnClickListener { viewModel.handleAction(ContactSupportViewAction.BackClicked) }

        requireView().findViewById<Button>(R.id.sendButton).setOnClickListener(object : MonkeySafeClickListener() {

            override fun onSafeClick(v: View) {
                // The email is read from the field at click time.
                val email = requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).text.toString()
                viewModel.handleAction(ContactSupportViewAction.ProceedClicked(email))
            }
        })

        // Sent only on first creation, not again after the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.handleAction(ContactSupportViewAction.ScreenShowed)
        }
    }

    private fun viewModelFactory(): ViewModelProvider.Factory {
        val holder = getDependenciesProviderHolder(this)
        // The first dependency of this type is used; if there is none, the screen cannot build its
        // view model and throws.
        val dependency = holder.dependencies.firstOrNull { it is ViewModelFactoryDependency } as ViewModelFactoryDependency?
            ?: throw IllegalStateException(
                "Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $holder"
            )
        return dependency.factory()
    }

    override fun onDestroyView() {
        // Hides the keyboard before super tears the view down.
        activity?.currentFocus?.hideKeyboard()
        super.onDestroyView()
    }

    fun render(viewState: ContactSupportViewState) {
        handleError(viewState.error)

        // A toast appears on every render whose state has isSent set.
        if (viewState.isSent) {
            val message = getString(R.string.support_find_ticket_contact_support_email_is_sent)
            showToast(message)
        }

        if (viewState.isInProgress) {
            activity?.currentFocus?.hideKeyboard()
        }

        requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).setText(viewState.email)
        requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).setSelection(viewState.email.length)

        requireView().findViewById<ProgressBar>(R.id.sendProgressBarView)
            .isVisible = viewState.isInProgress
        requireView().findViewById<Button>(R.id.sendButton)
            .text = if (viewState.isInProgress) null else getString(R.string.btn_send)
        requireView().findViewById<Button>(R.id.sendButton).isEnabled = !viewState.isInProgress
    }

    fun handleError(errorState: ErrorState?) {
        if (errorState is ErrorState.Validation) {
            // The when covers each EmailValidationError value, so a new value needs its own
            // message here.
            requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = when (errorState.error) {
                EmailValidationError.EMPTY -> getString(R.string.support_find_ticket_contact_support_validation_empty_field)
                EmailValidationError.PATTERN_MISMATCH -> getString(R.string.support_find_ticket_contact_support_validation_pattern_mismatch)
                EmailValidationError.USER_MISTAKE -> getString(R.string.support_find_ticket_contact_support_validation_user_mistake)
            }
        } else if (errorState == ErrorState.Unknown) {
            val message = getString(R.string.label_error_unknown)
            showToast(message)
        } else if (errorState == null) {
            // A null error clears the field error.
            requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout).error = null
        }
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
