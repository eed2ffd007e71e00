/*
 * Renders the host selector's rows with views built in code: every row has a radio button, and
 * custom rows also get a single-line text field. Binding reads the HostOption list last given to
 * setItems and turns taps and the keyboard's done action into view actions for onAction; apart
 * from the restore in the custom row's tap handler, a button's checked state comes from each new
 * list.
 */
package cyvatix.common.devsettings.host.presentation.adapter

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.devsettings.host.presentation.HostSelectorView
import cyvatix.common.devsettings.host.presentation.model.HostOption

/**
 * Rows of the host selector: a radio button per host, and for the hand-typed host a field whose
 * value is confirmed with the keyboard's done action.
 */
class HostsOptionsAdapter(
    private val onAction: (HostSelectorView.Action) -> Unit,
) : RecyclerView.Adapter<HostsOptionsAdapter.OptionViewHolder>() {

    private var options: List<HostOption> = emptyList()

    fun setItems(options: List<HostOption>) {
        this.options = options
        // The whole list is rebound on every state, which also runs the custom row's text check.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = options.size

    /**
     * Keeps the custom row on a holder that has a text field and presets on ones without.
     */
    override fun getItemViewType(position: Int): Int =
        if (options[position].isCustom) VIEW_TYPE_CUSTOM else VIEW_TYPE_PRESET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val radioButton = RadioButton(context)
        root.addView(radioButton)
        // A null field is what bind uses to tell a preset row from the custom one.
        val hostInput = if (viewType == VIEW_TYPE_CUSTOM) {
            EditText(context).apply {
                hint = CUSTOM_HOST_HINT
                isSingleLine = true
                imeOptions = EditorInfo.IME_ACTION_DONE
                root.addView(this)
            }
        } else null
        return OptionViewHolder(root, radioButton, hostInput)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    inner class OptionViewHolder(
        root: LinearLayout,
        private val radioButton: RadioButton,
        private val hostInput: EditText?,
    ) : RecyclerView.ViewHolder(root) {

        fun bind(option: HostOption) {
            radioButton.text = if (option.isCustom) CUSTOM_HOST_TITLE else option.title
            radioButton.isChecked = option.isSelected
            if (hostInput == null) {
                // The default row sends an empty host.
                radioButton.setOnClickListener { onAction(HostSelectorView.Action.HostSelected(option.host)) }
                return
            }
            // The text is replaced only when it differs, so a rebind with the same host keeps the
            // field's cursor; a state carrying a different host replaces whatever is in the field.
            if (hostInput.text.toString() != option.host) hostInput.setText(option.host)
            // Selecting the custom row applies whatever is in the field; an empty field is not a host.
            radioButton.setOnClickListener {
                val host = hostInput.text.toString().trim()
                if (host.isNotEmpty()) {
                    onAction(HostSelectorView.Action.CustomHostEntered(host))
                } else {
                    // The tap has already toggled the button, so it is set back to the bound state
                    // and nothing is sent.
                    radioButton.isChecked = option.isSelected
                }
            }
            hostInput.setOnEditorActionListener { _, actionId, _ ->
                val host = hostInput.text.toString().trim()
                // Other actions, or done on a field of blanks, which trims to empty, return false
                // so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE && host.isNotEmpty()) {
                    onAction(HostSelectorView.Action.CustomHostEntered(host))
                    true
                } else false
            }
        }
    }

    private companion object {
        const val VIEW_TYPE_PRESET = 0
        const val VIEW_TYPE_CUSTOM = 1
        const val CUSTOM_HOST_TITLE = "свой хост"
        const val CUSTOM_HOST_HINT = "http://host"
    }
}
