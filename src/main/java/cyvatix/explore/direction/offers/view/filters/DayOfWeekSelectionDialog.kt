/*
 * Shows a dialog of seven day toggles that lets the user pick a subset of days and hands that
 * subset to a listener on confirm. onViewCreated binds each day view to its DayOfWeek, marking it
 * activated when selected and disabled when not available. A day click flips the view's activated
 * state and adds or removes that day in selectedDays. That one set is read by the reset button,
 * its visibility check and the confirm button. Confirm looks up the listener on the parent
 * fragment, then the activity, and dismisses.
 */
package cyvatix.explore.direction.offers.view.filters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.explore.direction.offers.R
import org.threeten.bp.DayOfWeek

class DayOfWeekSelectionDialog : DialogFragment() {

    var title by FragmentArgumentDelegate<String>()
    var translationY by FragmentArgumentDelegate<Int>()
    var availableDays by FragmentArgumentDelegate<Set<DayOfWeek>>()
    /**
     * Mutable because day clicks and reset edit it in place; create fills it with a HashSet.
     */
    var selectedDays by FragmentArgumentDelegate<MutableSet<DayOfWeek>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_direction_offers_day_of_week_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.titleTextView).text = title
        // Day views are ordered Monday to Sunday, matching DayOfWeek.values()
        getDayTextViews().forEachIndexed { index, dayTextView ->
            initDayTextView(dayTextView, DayOfWeek.values()[index])
        }
        requireView().findViewById<TextView>(R.id.resetSelectionButton).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    resetFilter()
                }
            }
        )
        requireView().findViewById<AppCompatButton>(R.id.confirmButton).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // If neither the parent fragment nor the activity implements ActionListener,
                    // the selection is dropped but the dialog still closes.
                    getConfirmationListener()?.onDaysSelected(selectedDays)
                    dismiss()
                }
            }
        )
        // Runs after binding so the reset button is already shown when the dialog opens with a
        // non-empty selection.
        updateResetButtonVisibility()
    }

    fun initDayTextView(dayTextView: TextView, day: DayOfWeek) {
        dayTextView.onDayClick(day)
        dayTextView.isActivated = selectedDays.contains(day)
        // Disabled views receive no clicks, so unavailable days cannot be toggled.
        dayTextView.isEnabled = day in availableDays
    }

    fun resetFilter() {
        selectedDays.clear()
        getDayTextViews().forEach { it.isActivated = false }
        updateResetButtonVisibility()
    }

    fun getConfirmationListener(): ActionListener? {
        return parentFragment as? ActionListener ?: activity as? ActionListener
    }

    @Suppress("MagicNumber")
    fun getDayTextViews(): List<TextView> = listOf(
        requireView().findViewById(R.id.mondayTextView),
        requireView().findViewById(R.id.tuesdayTextView),
        requireView().findViewById(R.id.wednesdayTextView),
        requireView().findViewById(R.id.thursdayTextView),
        requireView().findViewById(R.id.fridayTextView),
        requireView().findViewById(R.id.saturdayTextView),
        requireView().findViewById(R.id.sundayTextView),
    )

    fun TextView.onDayClick(dayOfWeek: DayOfWeek) {
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The activated state leads and the set follows: tapping Tuesday twice adds, then
                // removes, TUESDAY.
                isActivated = !isActivated
                if (isActivated) {
                    selectedDays.add(dayOfWeek)
                } else {
                    selectedDays.remove(dayOfWeek)
                }
                updateResetButtonVisibility()
            }
        })
    }

    fun updateResetButtonVisibility() {
        requireView().findViewById<TextView>(R.id.resetSelectionButton).isVisible = selectedDays.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here because the style must be set before onCreateDialog builds the dialog.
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
            title: String,
            translationY: Int,
            selectedDays: Set<DayOfWeek>,
            availableDays: Set<DayOfWeek>,
        ): DayOfWeekSelectionDialog = DayOfWeekSelectionDialog().apply {
            this.title = title
            this.translationY = translationY
            // Drops selections that are not available and copies the rest into a mutable set:
            // selected {MON, SAT} with available {MON, TUE} gives {MON}.
            this.selectedDays = selectedDays.filter { it in availableDays }.toHashSet()
            this.availableDays = availableDays
        }
    }

    interface ActionListener {
        fun onDaysSelected(days: Set<DayOfWeek>)
    }
}
