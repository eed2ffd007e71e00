/*
 * Shows one instruction for finding a ticket. It renders Loading or Content states from
 * InstructionViewModel and turns its one-off events into toasts. State and events are observed on
 * the main thread and disposed with the view lifecycle. Every button, contact and editor action is
 * sent back as an InstructionViewAction through viewModel.handleAction, so the fragment only draws
 * and forwards. The launch arguments set whether the screen is a new or a recent instruction,
 * which changes the toolbar, layout, back handling and card tint.
 */
package cyvatix.profile.findticket.ui.instruction

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.bundleOf
import cyvatix.common.ui.util.disposeOnDestroy
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.widget.toolbar.AppBarScrollViewListener
import cyvatix.profile.findticket.R
import cyvatix.profile.findticket.domain.model.Contact
import cyvatix.profile.findticket.domain.model.InstructionType
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_instruction.view.*
import kotlinx.android.synthetic.main.view_instruction_contact.view.*
import kotlinx.android.synthetic.main.view_instruction_socials.view.*
import java.util.Locale

class InstructionFragment : Fragment(R.layout.fragment_instruction), OnBackPressHandler {

    private val viewModel: InstructionViewModel by viewModels { viewModelFactory(this) }

    /**
     * Computed again on each read from the launch argument, not from the view state, so both cards
     * get the same tint. It needs an attached context.
     */
    private val cardBackgroundTint: ColorStateList?
        get() {
            val colorRes =
                if (isNewInstruction) {
                    R.color.instruction_new_card_background
                } else {
                    R.color.instruction_recent_card_background
                }

            return ContextCompat.getColorStateList(requireContext(), colorRes)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before the view is laid out, so the window resizes when the keyboard opens instead
        // of covering the email field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)

        // App bar takes the top system inset, the root view takes the bottom one
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            requireView().appBar.updatePadding(top = insets.systemWindowInsetTop)
            view.updatePadding(bottom = insets.systemWindowInsetBottom)
            // The insets are returned unchanged, not consumed.
            insets
        }

        // render and handleEvent call requireView(), which throws once the view is gone. Tying the
        // subscriptions to viewLifecycleOwner stops both streams before that can happen.
        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render)
            .disposeOnDestroy(viewLifecycleOwner)

        viewModel.eventObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleEvent)
            .disposeOnDestroy(viewLifecycleOwner)

        requireView().nestedScrollView.setOnScrollChangeListener(
            AppBarScrollViewListener(
                appBar = requireView().appBar,
                toolbar = requireView().toolbar,
            ),
        )
        requireView().canNotFindTicketButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.CanNotFindTicketClicked)
                }
            },
        )
        requireView().anotherQuestionButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.AnotherQuestionClicked)
                }
            },
        )
        requireView().okButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.CloseClicked)
                }
            },
        )

        // Sent only on first creation. A recreated fragment with saved state does not ask the view
        // model to start the screen again.
        if (savedInstanceState == null) {
            viewModel.handleAction(InstructionViewAction.ScreenShowed)
        }
    }

    override fun onDestroyView() {
        // The focused view is read before the view is destroyed, so the keyboard closes while its
        // window token still exists.
        activity?.currentFocus?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onBackPressedHandled(): Boolean {
        return isNewInstruction // Prevent pressing on back button when it's new instruction
    }

    /**
     * The when is an expression with no else, so each InstructionEvent subtype needs a branch.
     * Every event becomes a short toast, and some insert the order number or email from the event.
     */
    private fun handleEvent(event: InstructionEvent) {
        val message =
            when (event) {
                is InstructionEvent.CodeIsCopied ->
                    getString(R.string.support_find_ticket_instruction_code_is_copied, event.orderNumber)

                is InstructionEvent.InstructionIsSent ->
                    getString(R.string.support_find_ticket_instruction_instruction_is_sent, event.email)

                is InstructionEvent.NetworkError ->
                    getString(R.string.support_find_ticket_choose_seller_error)

                is InstructionEvent.OrderNumberIsCopied ->
                    getString(R.string.support_find_ticket_instruction_action_copy_order_number_done)

                is InstructionEvent.PhoneNumberIsCopied ->
                    getString(R.string.support_find_ticket_instruction_phone_number_is_copied)
            }

        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called for every emitted state. A state that is neither Loading nor Content hides both the
     * progress bar and the content.
     */
    private fun render(viewState: InstructionViewState) {
        requireView().progressBarView.isVisible = viewState is InstructionViewState.Loading
        val isShowContent = viewState is InstructionViewState.Content
        requireView().nestedScrollView.isVisible = isShowContent

        if (!isShowContent) return

        // Safe cast: the early return above leaves only Content here.
        viewState as InstructionViewState.Content

        // New instructions get the screen background and extra bottom padding on the scroll
        // content, so the last card is not hidden behind the bottom buttons.
        if (viewState.isNewInstruction) {
            requireView().toolbar.setToolbarTitle(R.string.support_find_ticket_instruction_title)
            view?.setBackgroundResource(R.color.instruction_screen_background)
            requireView().scrollContentView.let{
                val paddingBottomWithFab = resources.getDimensionPixelSize(
                    R.dimen.scroll_content_fab_padding_bottom
                )
                it.updatePadding (
                    bottom = paddingBottomWithFab
                )
            }
        } else {
            requireView().toolbar.setToolbarTitle(R.string.support_find_ticket_instruction_title_recent)
            // Runs on every render. It sets the same listener, padding and constraint again, so
            // repeating it has no further effect.
            setUpViewForRecentInstruction()
        }

        requireView().titleTextView.setText(viewState.titleStringRes)

        requireView().descriptionTextView.text =
            getString(viewState.descriptionStringRes, viewState.gateName)

        showInstructionSteps(viewState)

        // showContactsView returns early once the card is visible, so the contacts card is built
        // only on its first render.
        if (viewState.isContactsVisible) showContactsView(viewState)

        showWarningView(viewState)

        showBottomButtons(viewState.bottomButtonTextStringRes)
    }

    /**
     * Recent instructions get a close navigation action in the toolbar. The scroll view is also
     * pinned below the app bar.
     */
    private fun setUpViewForRecentInstruction() {
        val indentXs = resources.getDimensionPixelOffset(R.dimen.indent_xs)

        requireView().toolbar.navigationMode = 2
        // The navigation icon sends the same CloseClicked action as the OK button.
        requireView().toolbar.setNavigationOnClickListener {
            viewModel.handleAction(InstructionViewAction.CloseClicked)
        }

        requireView().scrollContentView.updatePadding(top = indentXs)

        val constraintSet = ConstraintSet()
        // The root view must be a ConstraintLayout, or this cast throws. Cloning copies its
        // current constraints, so only the scroll view's top anchor changes.
        constraintSet.clone(requireView() as ConstraintLayout)
        constraintSet.connect(R.id.nestedScrollView, ConstraintSet.TOP, R.id.appBar, ConstraintSet.BOTTOM)
        constraintSet.applyTo((requireView() as ConstraintLayout))
    }

    private fun showInstructionSteps(viewState: InstructionViewState.Content) {
        // With no steps state the steps card stays as the layout leaves it, because its visibility
        // is only ever set to true below.
        val stepsViewState = viewState.stepsViewState ?: return

        // Exhaustive over InstructionType. A new type needs its own steps title here.
        val titleTextRes =
            when (viewState.instructionType) {
                InstructionType.PERSONAL_ACCOUNT_REQUIRED ->
                    R.string.support_find_ticket_instruction_title_steps_log_in
                InstructionType.NO_ACCOUNT_REQUIRED ->
                    R.string.support_find_ticket_instruction_title_steps_download
            }

        requireView().stepsTitleTextView.text =
            getString(titleTextRes, viewState.gateName)

        requireView().stepsTextView.text =
            stepsViewState.stepsText

        val orderNumber = viewState.orderNumber
        // The divider and the copy button are both tied to the order number, so neither shows
        // without the other.
        requireView().copyOrderNumberDivider.isVisible = orderNumber != null
        requireView().copyOrderNumberButton.isVisible = orderNumber != null
        requireView().copyOrderNumberButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.CopyOrderNumberClicked)
                }
            },
        )

        // The gate name is formatted into the text and then coloured from where it first appears.
        requireView().openWebsiteButton.text =
            getString(
                R.string.support_find_ticket_instruction_action_open_website,
                viewState.gateName,
            ).getSpannedText(viewState.gateName)
        requireView().openWebsiteButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(InstructionViewAction.ContactClicked(stepsViewState.website))
                }
            },
        )

        requireView().requestInstructionDivider.isVisible =
            stepsViewState.isRequestInstructionButtonVisible
        requireView().requestInstructionButton.isVisible =
            stepsViewState.isRequestInstructionButtonVisible

        // When the request group is expanded, the request button acts as a plain header: no icon,
        // no listener, not clickable. When collapsed, it shows the mail icon and a click expands
        // it.
        if (stepsViewState.isRequestInstructionViewGroupExpanded) {
            requireView().requestInstructionButton.icon = null
            requireView().requestInstructionButton.setOnClickListener(null)
            requireView().requestInstructionButton.isClickable = false
        } else {
            requireView().requestInstructionButton.setIconResource(R.drawable.ic_mail)
            requireView().requestInstructionButton.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        viewModel.handleAction(InstructionViewAction.RequestInstructionClicked)
                    }
                },
            )
        }

        // The email is read from the field when the button is clicked, not from the state. A
        // missing EditText gives an empty string.
        requireView().sendInstructionButton.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewModel.handleAction(
                        InstructionViewAction.SendInstructionClicked(
                            requireView().emailTextInputLayout.editText?.text?.toString().orEmpty(),
                        ),
                    )
                }
            },
        )

        // Runs after the send listener is set, because the editor action below calls that
        // listener.
        setUpEmailFields(stepsViewState)

        requireView().sendInstructionButton.isVisible =
            stepsViewState.isRequestInstructionViewGroupExpanded
        requireView().sendProgressBarView.isVisible = stepsViewState.isLoading

        requireView().stepsContainerViewGroup.backgroundTintList = cardBackgroundTint
        requireView().stepsContainerViewGroup.isVisible = true
    }

    private fun showContactsView(viewState: InstructionViewState.Content) {
        // Guard that keeps the contact list from being rebuilt on later renders.
        if (requireView().contactsContainerViewGroup.isVisible) return

        requireView().contactsTitleTextView.text =
            getString(
                R.string.support_find_ticket_instruction_contacts_title,
                viewState.gateName,
            )

        setUpContacts(viewState.contacts, requireView().contactsViewGroup)

        requireView().contactsContainerViewGroup.backgroundTintList = cardBackgroundTint
        requireView().contactsContainerViewGroup.isVisible = true
    }

    /**
     * Each render overwrites the field with the state's email and moves the cursor to the end. A
     * null email gives empty text and position 0.
     */
    private fun setUpEmailFields(stepsViewState: StepsViewState) {
        requireView().emailTextInputLayout.isVisible =
            stepsViewState.isRequestInstructionViewGroupExpanded
        requireView().emailTextInputLayout.error =
            stepsViewState.emailErrorStringRes?.let(::getString)

        requireView().emailTextInputEditText.setText(stepsViewState.email)
        requireView().emailTextInputEditText.setSelection(stepsViewState.email?.length ?: 0)
        // The event is null for IME actions, so either a hardware Enter key-down or
        // IME_ACTION_DONE hides the keyboard and sends through callOnClick. Returning true
        // consumes the action.
        requireView().emailTextInputEditText.setOnEditorActionListener { _, actionId, event ->
            return@setOnEditorActionListener if ((event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                activity?.currentFocus?.hideKeyboard()
                requireView().sendInstructionButton.callOnClick()
                true
            } else {
                false
            }
        }
    }

    /**
     * Draws the warning card only when the state has one. The copy button and the contacts appear
     * only when their flags allow.
     */
    private fun showWarningView(viewState: InstructionViewState.Content) {
        val warningViewState = viewState.warningViewState ?: return

        if (warningViewState.isTitleVisible) {
            setUpWarningTitle()
        }

        // The description resource gets the order number as its format argument.
        requireView().warningDescriptionTextView.text =
            getString(warningViewState.descriptionStringRes, viewState.orderNumber)

        if (warningViewState.isCopyNumberButtonVisible) {
            // Only ever shown here, never hidden, so once shown it stays visible for later
            // renders.
            requireView().copyCodeButton.isVisible = true
            requireView().copyCodeButton.setOnClickListener(
                object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        viewModel.handleAction(InstructionViewAction.CopyCodeClicked)
                    }
                },
            )
        }

        if (warningViewState.isContactsVisible) {
            // Contacts go into the warning's own container. setUpContacts clears it first, so
            // repeated renders do not add duplicates.
            val contacts = viewState.contacts
            setUpContacts(contacts, requireView().warningContactsViewGroup)
            requireView().warningContactsViewGroup.isVisible = true
        }

        requireView().warningView.isVisible = true
    }

    /**
     * The title starts hidden, so the description's start edge is cleared and re-anchored to the
     * parent start with an indent_m margin before the title is shown.
     */
    private fun setUpWarningTitle() {
        val indentM = resources.getDimensionPixelSize(R.dimen.indent_m)

        ConstraintSet().run {
            // The warning view must be a ConstraintLayout for this cast and for applyTo.
            clone(requireView().warningView as ConstraintLayout)
            clear(R.id.warningDescriptionTextView, ConstraintSet.START)
            connect(
                R.id.warningDescriptionTextView,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                indentM,
            )
            applyTo(requireView().warningView as ConstraintLayout)
        }

        requireView().warningTitleTextView.setText(R.string.support_find_ticket_instruction_warning_title_without_account)
        requireView().warningTitleTextView.isVisible = true
    }

    private fun showBottomButtons(@StringRes bottomButtonTextStringRes: Int?) {
        // A text resource shows the single OK button. Null shows the two question buttons instead.
        // Neither branch hides the other set.
        if (bottomButtonTextStringRes != null) {
            requireView().okButton.text = getText(bottomButtonTextStringRes)
            requireView().okButton.isVisible = true
        } else {
            requireView().canNotFindTicketButton.isVisible = true
            requireView().anotherQuestionButton.isVisible = true
        }
    }

    /**
     * Removes all children first, so calling it again replaces the rows instead of adding more.
     * Each row is inflated with attachToRoot false and then added, so it gets the parent's layout
     * params.
     */
    private fun setUpContacts(contacts: Contacts, viewGroup: ViewGroup) {
        viewGroup.removeAllViews()

        contacts.other.forEach { contact ->
            val contactView: ViewGroup

            // A Socials contact becomes one row of icon buttons. Every other contact becomes a
            // name and note row that sends ContactClicked for that contact when tapped.
            if (contact is Contact.Socials) {
                contactView =
                    (viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.view_instruction_socials, viewGroup, false) as ViewGroup

                setUpSocials(contactView, contact.socials)
            } else {
                // The pair comes from getContactTexts, which gives empty name and note for types
                // it does not list.
                val (name, note) = getContactTexts(contact)

                contactView =
                    (viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.view_instruction_contact, viewGroup, false) as ViewGroup

                contactView.nameTextView.text = name
                contactView.noteTextView.text = note
                contactView.setOnClickListener {
                    viewModel.handleAction(InstructionViewAction.ContactClicked(contact))
                }
            }

            viewGroup.addView(contactView)
        }
    }

    /**
     * Each social button is added both to socialsViewGroup as a child and to the Flow helper. The
     * Flow arranges its views by id, which is why each button gets a fresh id first.
     */
    private fun setUpSocials(contactView: ViewGroup, socials: List<Contact.Social>) {
        socials.forEach { social ->
            val resources = social.type.getResources()

            val socialView =
                (contactView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.view_instruction_social_button, contactView, false) as MaterialButton

            socialView.id = View.generateViewId()
            // Background and icon come from the resources of the social's type.
            socialView.setBackgroundColor(socialView.getColor(resources.backgroundRes))
            socialView.setIconResource(resources.iconRes)

            (contactView.socialsViewGroup as ViewGroup).addView(socialView)
            (contactView.socialsHelperViewGroup as Flow).addView(socialView)

            socialView.setOnClickListener {
                viewModel.handleAction(InstructionViewAction.ContactClicked(social))
            }
        }
    }

    /**
     * Returns a (name, note) pair for a contact row. For example, an Email contact gives the
     * localized email label as the name and the address as the note. Chat and Feedback notes go
     * through formatContactNote with decapitalize, so "Works daily" is appended as "works daily".
     */
    @Suppress("SpellCheckingInspection")
    private fun getContactTexts(contact: Contact): Pair<String, String> =
        when (contact) {
            is Contact.Phone -> {
                formatPhoneTexts(contact)
            }

            is Contact.Email -> {
                val name = getString(R.string.support_find_ticket_instruction_contact_email)

                name to contact.email
            }

            is Contact.Chat -> {
                val name = getString(R.string.support_find_ticket_instruction_contact_chat)
                val beginText = getString(R.string.support_find_ticket_instruction_contact_chat_description)

                name to formatContactNote(beginText, contact.note, decapitalize = true)
            }

            is Contact.Feedback -> {
                val name = getString(R.string.support_find_ticket_instruction_contact_feedback)
                val beginText = getString(R.string.support_find_ticket_instruction_contact_feedback_description)

                name to formatContactNote(beginText, contact.note, decapitalize = true)
            }

            else -> {
                "" to ""
            }
        }

    /**
     * Builds the row texts for a phone contact. For a plain number, the name is the formatted
     * number and the note is the phone description, the delimiter and the contact's note. For a
     * social number, the name is the social-phone label and the note starts with the formatted
     * number.
     */
    private fun formatPhoneTexts(contact: Contact.Phone): Pair<String, String> {
        val rawNumber = contact.number
        // Formatting uses the device's country, so the same number may look different per locale.
        // The call returns null when it can't format the number; the raw number is shown then.
        val formattedNumber = PhoneNumberUtils.formatNumber(rawNumber, Locale.getDefault().country) ?: rawNumber

        val noteDelimiter = getString(R.string.support_find_ticket_instruction_contact_phone_delimiter)

        return if (contact.isSocialNumber) {
            val beginText = getString(R.string.support_find_ticket_instruction_contact_social_phone_description)

            val socialNetworkNames =
                requireNotNull(contact.socialNetworks)
                    .joinToString(transform = { getString(it.getResources().nameStringRes) })
            val formattedBeginText = String.format(beginText, socialNetworkNames)

            val name = getString(R.string.support_find_ticket_instruction_contact_social_phone)

            // Here the formatted number is the leading text, and the description with the network
            // names comes after the phone delimiter.
            name to formatContactNote(formattedNumber, formattedBeginText, noteDelimiter = noteDelimiter)
        } else {
            val beginText = getString(R.string.support_find_ticket_instruction_contact_phone_description)

            formattedNumber to formatContactNote(beginText, contact.note, noteDelimiter = noteDelimiter)
        }
    }

    /**
     * Returns beginWith alone when note is null. Otherwise it appends the delimiter and the note.
     * A non-null empty note still adds the delimiter. decapitalize lowercases only the first
     * character of the note.
     */
    private fun formatContactNote(
        beginWith: String,
        note: String?,
        decapitalize: Boolean = false,
        noteDelimiter: String = getString(R.string.support_find_ticket_instruction_contact_note_delimiter),
    ): String =
        buildString {
            append(beginWith)

            note?.let {
                append(noteDelimiter)
                append(if (decapitalize) it.decapitalize() else it)
            }
        }

    /**
     * Colours from the first match of spanText to the end of the string, not just the match
     * itself. For "Open Gate site" with spanText "Gate", indexOf gives 5, so characters 5 to 14
     * are tinted. spanText must occur in the string, because setSpan needs a start of zero or
     * more.
     */
    private fun String.getSpannedText(spanText: String): SpannedString {
        val spanned = SpannableStringBuilder()
        spanned.append(this)
        spanned.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.toolbar_button_tint)),
            indexOf(spanText),
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        // Copied into an immutable SpannedString before it is set as the button text.
        return SpannedString(spanned)
    }

    /**
     * Defaults to true when the flag is absent. requireArguments() throws if the fragment was
     * created without arguments, so launch it with wrapArgsToBundle.
     */
    private val isNewInstruction: Boolean
        get() = requireArguments().getBoolean(IS_NEW_INSTRUCTION_ARG, true)

    companion object {
        // Packs the new-instruction flag and the instruction id under the keys below. This class
        // reads only the flag.
        fun wrapArgsToBundle(
            isNew: Boolean,
            instructionId: String,
        ): Bundle =
            bundleOf(
                mapOf(
                    IS_NEW_INSTRUCTION_ARG to isNew,
                    INSTRUCTION_ID_ARG to instructionId,
                ),
            )

        private const val IS_NEW_INSTRUCTION_ARG = "is_new_instruction_arg"
        private const val INSTRUCTION_ID_ARG = "instruction_id_arg"
    }
}
