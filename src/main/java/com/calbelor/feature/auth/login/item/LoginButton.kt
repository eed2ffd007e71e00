/*
 * Shows one sign-in option as a card. bindTo copies the title, colours and icon from a
 * NetworkModel and sets a click handler that pushes OnAuthRequested, carrying the model's code,
 * into a relay shared with the screen. Build the card through create, which inflates the layout
 * and stores the relay before any bind.
 */
package com.calbelor.feature.auth.login.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction.OnAuthRequested
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel.NetworkModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_auth_button.view.*

class LoginButton(
    context: Context,
    attrs: AttributeSet
) : CardView(context, attrs),
    ItemView<NetworkModel> {

    // Lateinit and set only in create, so clicking a card built any other way throws
    // UninitializedPropertyAccessException.
    private lateinit var viewActions: PublishRelay<ViewAction>

    override fun bindTo(model: NetworkModel) {
        // Each bind replaces the listener, so a recycled card reports the code of the model it
        // currently shows.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(OnAuthRequested(model.code))
            }
        })
        nameView.text = model.title
        model.style.run {
            // Inside run, backgroundColor, textColor and icon are read from model.style.
            setCardBackgroundColor(getColor(backgroundColor))
            nameView.setTextColor(getColor(textColor))
            iconView.setImageResource(icon)
        }
    }

    companion object {
        fun create(parent: ViewGroup, viewActions: PublishRelay<ViewAction>): LoginButton =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_auth_button, parent, false) as LoginButton).apply {
                this.viewActions = viewActions
            }
    }
}
