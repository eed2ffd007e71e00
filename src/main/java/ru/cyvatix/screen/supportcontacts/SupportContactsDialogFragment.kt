/*
 * Shows a dialog of support contacts that are passed in through the fragment arguments. create
 * stores the list in the argument bundle and resolveContacts reads it back, while contacts loads
 * lazily on first access in onViewCreated. onViewCreated makes the later button dismiss the dialog
 * and adds one inflated row per contact to the container, in list order. Tapping a row starts that
 * contact's intent through the host activity and then closes the dialog.
 */
package ru.cyvatix.screen.supportcontacts

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R

class SupportContactsDialogFragment : DialogFragment() {

	/**
	 * Because requireArguments throws when the fragment has no arguments, instances should come
	 * from create.
	 */
	val contacts by lazy { resolveContacts(requireArguments()) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.Dialog_Alert_WrapContent)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.dialog_app_rate_support_contacts, container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<AppCompatButton>(R.id.laterButton).setOnClickListener(object : MonkeySafeClickListener() {
			override fun onSafeClick(v: View) {
				dismiss()
			}
		})
		// Each contact becomes a row added to the container in list order.
		contacts
			.map(::createContactView)
			.forEach(requireView().findViewById<LinearLayout>(R.id.contactsContainer)::addView)
	}

	fun createContactView(contact: PresentationSupportContact): View {
		// createContactView relies on requireView, so it must run after the view exists, and the
		// row is inflated against the container for layout params but is attached only by addView.
		return LayoutInflater.from(context)
			.inflate(R.layout.item_support_contact, requireView().findViewById<LinearLayout>(R.id.contactsContainer), false)
			.apply {
				findViewById<ImageView>(R.id.icon).setImageResource(contact.icon)
				// The icon background is tinted with the contact's color resource.
				findViewById<ImageView>(R.id.icon).backgroundTintList =
					ColorStateList.valueOf(ContextCompat.getColor(context, contact.backgroundColor))
				findViewById<TextView>(R.id.title).text = context.getString(contact.title)

				setOnClickListener(object : MonkeySafeClickListener() {
					override fun onSafeClick(v: View) {
						// If the fragment has no activity, no intent is started, but the dialog is
						// still dismissed.
						activity?.startActivity(contact.intent)
						dismiss()
					}
				})
			}
	}

	companion object {

		private const val EXTRA_CONTACTS = "contacts_extra"

		fun create(contacts: List<PresentationSupportContact>): SupportContactsDialogFragment {
			return SupportContactsDialogFragment().apply {
				// The list is copied into an ArrayList under EXTRA_CONTACTS, the key that
				// resolveContacts reads from.
				arguments = bundleOf(EXTRA_CONTACTS to ArrayList(contacts))
			}
		}

		fun resolveContacts(bundle: Bundle): ArrayList<PresentationSupportContact> {
			// Missing or unreadable contacts fail fast instead of showing an empty dialog.
			return bundle.getParcelableArrayList(EXTRA_CONTACTS)
				?: throw IllegalStateException("Can't resolve contacts list")
		}
	}
}
