/*
 * Shows a loading placeholder in the login list whose height is measured in button rows, taken
 * from the model on each bind.
 */
package com.calbelor.feature.auth.login.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel.LoadingModel
import com.calbelor.ui.view.recycler.ItemView

class LoginLoadingView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    ItemView<LoadingModel> {

    override fun bindTo(model: LoadingModel) {
        // Height is the button item dimension times model.height, so 150 px times 3 gives 450 px.
        // Width is kept from the params set at inflation, which must already exist when bindTo
        // runs.
        layoutParams = LayoutParams(
            layoutParams.width,
            resources.getDimensionPixelSize(R.dimen.hl_auth_button_item_height) * model.height
        )
    }

    companion object {
        fun create(parent: ViewGroup): LoginLoadingView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_auth_loading, parent, false) as LoginLoadingView
    }
}
