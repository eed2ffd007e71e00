/*
 * Shows the settings list and passes each row tap to SettingsViewModel as an action object, which
 * leaves navigation and data loading to the view model. Rendering runs the other way. While the
 * view is attached to a window, it subscribes to stateObservable, and bind redraws the currency,
 * region and unit system values. bind also shows or hides the notification and safety rows and
 * opens or dismisses a progress dialog. The subscription is kept in disposables and cleared on
 * detach, so attach followed by detach can repeat cleanly.
 */
package cyvatix.profile.home.settings

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.extractActivity
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.home.util.viewModels

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.item_settings.view.*

import ru.cyvatix.ui.dialogs.ProgressDialogWindow
import ru.cyvatix.ui.activity.BaseActivity
import ru.cyvatix.ui.DialogDelegate

@SuppressLint("ViewConstructor")
class SettingsView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    // The factory comes from the first ViewModelFactoryDependency of the enclosing dependencies holder
    private val viewModel: SettingsViewModel by viewModels {
        val holder = getDependenciesProviderHolder()
        // The is check in firstOrNull means the as? cast never fails on a found item. When nothing
        // matches, the elvis branch throws and names the holder in its message.
        val dependency = holder.dependencies.firstOrNull { it is ViewModelFactoryDependency } as? ViewModelFactoryDependency
            ?: throw IllegalStateException("Dependencies ${ViewModelFactoryDependency::class.java.name} not found in $holder")
        dependency.factory()
    }
    /**
     * Null when the hosting activity is not a BaseActivity. Every dialog call in bind then goes
     * through a safe call, so no progress dialog appears.
     */
    private val dialogDelegate: DialogDelegate? = (extractActivity(context) as? BaseActivity)?.dialogDelegate
    private val disposables = CompositeDisposable()

    init {
        // Inflating with this as the root attaches the item_settings children directly to this
        // FrameLayout, and the synthetic view references used below resolve against them.
        inflate(context, R.layout.item_settings, this)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        clipToPadding = false

        currencyView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(CurrencyClicked)
            }
        })
        regionView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(RegionClicked)
            }
        })
        unitSystemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(UnitSystemClicked)
            }
        })
        pricesDisplayView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(PricesDisplayClicked)
            }
        })
        notificationSettingsView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(NotificationSettingsClicked)
            }
        })
        safetyDataView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(SafetyDataClicked)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribing here, not in init, pairs with the clear in onDetachedFromWindow. A view that
        // is removed and added again therefore gets one live subscription.
        viewModel.stateObservable
            .subscribe(::bind)
            .addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        // clear disposes the current subscription but keeps the CompositeDisposable usable, and
        // the next onAttachedToWindow relies on that. After dispose, anything added later would be
        // disposed at once.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun bind(state: SettingsViewState) {
        currencyValueView.text = state.currency
        regionValueView.text = state.region

        unitSystemValueView.text = state.unitSystem

        // The divider and the row follow the same flag, so a hidden row leaves no stray divider.
        notificationSettingsDivider.visibility = if (state.isVisibleNotificationSettings) View.VISIBLE else View.GONE
        notificationSettingsView.visibility = if (state.isVisibleNotificationSettings) View.VISIBLE else View.GONE

        safetyDataDivider.visibility = if (state.isVisibleSafetyData) View.VISIBLE else View.GONE
        safetyDataView.visibility = if (state.isVisibleSafetyData) View.VISIBLE else View.GONE

        when {
            state.isDataUpdating -> {
                // A dialog is created only when the delegate exists and reports no visible dialog.
                // For example, two states in a row with isDataUpdating true open one progress
                // dialog, not two.
                if (dialogDelegate?.isDialogVisible?.not() ?: false) dialogDelegate?.createDialog(ProgressDialogWindow())
            }
            else -> {
                // Any state with isDataUpdating false dismisses whatever dialog the delegate
                // currently holds.
                dialogDelegate?.dismissDialog()
            }
        }
    }

}
