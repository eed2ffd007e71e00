/*
 * Shows a dialog with two switches, direct route and convenient layover, and reports their states
 * to a listener on confirm. The switches are the source of truth. Each change runs
 * onCheckedChanged, which copies both switch states into isDirect and isConvenient and shows the
 * reset button only while at least one switch is on. A row wrapping each switch toggles it, and
 * reset turns both off. Confirm and the info button look up the listener on the parent fragment,
 * then the activity, before dismissing.
 */
package cyvatix.explore.direction.offers.view.filters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.explore.direction.offers.R

class LayoverSelectionDialog : DialogFragment(), CompoundButton.OnCheckedChangeListener {

    var translationY by FragmentArgumentDelegate<Int>()
    var isDirect by FragmentArgumentDelegate<Boolean>()
    var isConvenient by FragmentArgumentDelegate<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_direction_offers_layover_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied before the change listeners are attached below, so these writes do not run
        // onCheckedChanged; the fields already hold the same values.
        requireView().findViewById<SwitchCompat>(R.id.directRouteSwitch).isChecked = isDirect
        requireView().findViewById<SwitchCompat>(R.id.convenientLayoverSwitch).isChecked = isConvenient
        requireView().findViewById<TextView>(R.id.resetSelectionButton).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    resetLayover()
                }
            }
        )
        requireView().findViewById<View>(R.id.directRouteInteractionView).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Toggling fires onCheckedChanged, which updates the fields and the reset
                    // button, so nothing more is needed here.
                    requireView().findViewById<SwitchCompat>(R.id.directRouteSwitch).toggle()
                }
            }
        )
        requireView().findViewById<View>(R.id.convenientLayoverInteractionView).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    requireView().findViewById<SwitchCompat>(R.id.convenientLayoverSwitch).toggle()
                }
            }
        )
        requireView().findViewById<AppCompatButton>(R.id.confirmButton).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The fields match the switches through onCheckedChanged; if no listener is
                    // found the choice is dropped and the dialog still closes.
                    getActionListener()?.onLayoverSelected(isDirect, isConvenient)
                    dismiss()
                }
            }
        )
        requireView().findViewById<ImageButton>(R.id.convenientInfoButton).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    getActionListener()?.onConvenientLayoverInfoRequested()
                    // Closes without calling onLayoverSelected, so switch changes made in this
                    // session are not reported.
                    dismiss()
                }
            })
        requireView().findViewById<SwitchCompat>(R.id.directRouteSwitch).setOnCheckedChangeListener(this)
        requireView().findViewById<SwitchCompat>(R.id.convenientLayoverSwitch).setOnCheckedChangeListener(this)
        // Needed once because the initial switch writes happened before the listener existed.
        updateResetButtonVisibility()
    }

    fun getActionListener(): ActionListener? {
        return parentFragment as? ActionListener ?: activity as? ActionListener
    }

    fun resetLayover() {
        // The reset button is visible only when a switch is on, so at least one of these writes
        // changes state and fires onCheckedChanged, which hides the button; e.g. with direct on
        // and convenient off, direct turns off, both fields become false and the button hides.
        requireView().findViewById<SwitchCompat>(R.id.directRouteSwitch).isChecked = false
        requireView().findViewById<SwitchCompat>(R.id.convenientLayoverSwitch).isChecked = false
        // Also copies the now-false states into the fields directly, whether or not a listener
        // ran.
        updateSelectionParams()
    }

    fun updateSelectionParams() {
        isDirect = requireView().findViewById<SwitchCompat>(R.id.directRouteSwitch).isChecked
        isConvenient = requireView().findViewById<SwitchCompat>(R.id.convenientLayoverSwitch).isChecked
    }

    fun updateResetButtonVisibility() {
        val switchChecked =
            requireView().findViewById<SwitchCompat>(R.id.directRouteSwitch).isChecked ||
                requireView().findViewById<SwitchCompat>(R.id.convenientLayoverSwitch).isChecked
        requireView().findViewById<TextView>(R.id.resetSelectionButton).isVisible = switchChecked
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Ignores which switch changed and rereads both, so after any change both fields match
        // both switches.
        updateSelectionParams()
        updateResetButtonVisibility()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Alert)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply {
            SelectionDialogWindowTransformation.apply(
                window = window,
                translationY = translationY,
            )
        }

    companion object {
        fun create(
            isDirect: Boolean,
            isConvenient: Boolean,
            translationY: Int,
        ): LayoverSelectionDialog =
            LayoverSelectionDialog().apply {
                this.isDirect = isDirect
                this.isConvenient = isConvenient
                this.translationY = translationY
            }
    }

    interface ActionListener {
        fun onLayoverSelected(isDirect: Boolean, isConvenient: Boolean)

        fun onConvenientLayoverInfoRequested()
    }
}
