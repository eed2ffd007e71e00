/*
 * Dev-settings screen for payment-success options, built on Mosby MVP. The button, the two
 * switches and the generated radio buttons push ViewAction values into one relay, which the
 * presenter reads through observeActions. The presenter sends state back through bind, which sets
 * the switches and rebuilds the radio group. The Dagger component is assigned in onCreate, and
 * createPresenter reads it, so the presenter can only be created after onCreate has run.
 */
package cyvatix.common.devsettings.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.isVisible
import cyvatix.common.devsettings.R
import cyvatix.common.devsettings.di.DaggerPaymentSuccessDevSettingsComponent
import cyvatix.common.devsettings.di.PaymentSuccessDevSettingsComponent
import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsView.ViewAction
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import com.hannesdorfmann.mosby.mvp.MvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_dev_settings_payment.view.*
import ru.cyvatix.di.AppComponent

class PaymentSuccessDevSettingsFragment :
    MvpFragment<PaymentSuccessDevSettingsView, PaymentSuccessDevSettingsPresenter>(),
    PaymentSuccessDevSettingsView {
    /**
     * Holds the presenter source; reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: PaymentSuccessDevSettingsComponent

    /**
     * The relay only forwards to current subscribers, so actions emitted before the presenter
     * subscribes are lost.
     */
    val actionsRelay: PublishRelay<ViewAction> = PublishRelay.create<ViewAction>()

    companion object {
        fun create(): PaymentSuccessDevSettingsFragment {
            return PaymentSuccessDevSettingsFragment()
        }
    }

    override fun createPresenter(): PaymentSuccessDevSettingsPresenter = component.getPresenter()

    override fun observeActions(): Observable<ViewAction> = actionsRelay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen graph is built on top of the application-wide AppComponent.
        component = DaggerPaymentSuccessDevSettingsComponent
            .factory()
            .create(AppComponent.get())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dev_settings_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    fun setupViews() {
        view!!.openPaymentSuccessButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionsRelay.accept(ViewAction.OpenPaymentSuccessScreenClick)
            }
        })

        // CompoundButton listeners also fire when isChecked is set in code. So when bind moves a
        // switch to a new value, the matching action is emitted too.
        view!!.mockPaymentSuccessWebViewEventSwitch.setOnCheckedChangeListener { _, isChecked ->
            actionsRelay.accept(ViewAction.MockPaymentSuccessSwitched(isChecked))
        }
        view!!.skipToNativeAssistedPaymentSuccessSwitch.setOnCheckedChangeListener { _, isChecked ->
            actionsRelay.accept(ViewAction.SkipNativeAssistedPaymentSwitched(isChecked))
        }
    }

    /**
     * Each call rewrites every control from the state, so the screen reflects only the latest
     * state.
     */
    override fun bind(viewState: PaymentSuccessDevSettingsState) {
        view!!.openPaymentSuccessButton.isVisible = viewState.isOpenPaymentSuccessVisible
        renderMobileTypeRadioGroup(viewState)
        view!!.mockPaymentSuccessWebViewEventSwitch.isChecked = viewState.isMockPaymentSuccessChecked
        view!!.skipToNativeAssistedPaymentSuccessSwitch.isChecked = viewState.isSkipAssistedPaymentChecked
    }

    fun renderMobileTypeRadioGroup(viewState: PaymentSuccessDevSettingsState) {
        // Clearing first keeps repeated bind calls from stacking duplicate buttons.
        view!!.assistedTypeOverrideRadioGroup.removeAllViews()

        viewState.assistedMobileTypeModels.forEach { mobileTypeModel ->
            RadioButton(activity).apply {
                tag = mobileTypeModel.id
                text = mobileTypeModel.title
                setTextColor(getColor(R.color.profile_dev_settings_payment_title))
                // The checked state is set before the listener is attached, so the initial
                // selection does not emit an action.
                isChecked = mobileTypeModel.id == viewState.selectedAssistedTypeId
                // Report a newly selected mobile type override
                setOnCheckedChangeListener { _, checked ->
                    if (checked && mobileTypeModel.id != viewState.selectedAssistedTypeId) {
                        // With "a" selected in the state, tapping "b" emits
                        // AssistedMobileTypeSelected("b"). Checking "a" again, or any unchecked
                        // event, emits nothing.
                        actionsRelay.accept(ViewAction.AssistedMobileTypeSelected(mobileTypeModel.id))
                    }
                }
            }.also {
                view!!.assistedTypeOverrideRadioGroup.addView(it)
            }
        }
    }
}
