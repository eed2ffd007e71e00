/*
 * A button row in the account list that starts a GDPR report request. It binds to the Initial GDPR
 * model. Inflation in create triggers onFinishInflate, which installs the click listener. create
 * then stores the relay the listener writes to. A tap emits RequestGdprReportClicked to whoever
 * subscribes to that relay.
 */
package com.calbelor.feature.profile.account.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.feature.profile.R
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewAction
import com.calbelor.feature.profile.account.AccountInfoMvpView.ViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class GdprInitialItemView(
    context: Context,
    attrs: AttributeSet
) : AppCompatButton(context, attrs), ItemView<ViewModel.GdprModel.Initial> {

    /**
     * Filled in by create once inflation returns. It is only dereferenced inside the click
     * callback, after that assignment.
     */
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The tap is handled in onSafeClick of MonkeySafeClickListener, which emits the report
        // request action.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ViewAction.RequestGdprReportClicked)
            }
        })
    }

    companion object {

        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<ViewAction>
        ): GdprInitialItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The parent adds the view later because attachToRoot is false. The cast requires the
            // layout's root element to be this class.
            return (inflater.inflate(R.layout.hl_view_account_item_gdpr_initial, parent, false) as GdprInitialItemView)
                .apply {
                    this.viewActions = viewActions
                }
        }
    }
}
