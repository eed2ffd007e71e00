/*
 * Supplies the list row for a TitleModel as a plain text view and adds no binding logic of its
 * own.
 */
package com.calbelor.feature.auth.login.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel.TitleModel
import com.calbelor.ui.view.recycler.ItemView

class LoginDescriptionView(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs),
    ItemView<TitleModel> {

    companion object {
        /**
         * Inflates with attachToRoot false, so the parent's layout params apply but the list
         * attaches the view itself. The layout root must be this class or the cast fails.
         */
        fun create(parent: ViewGroup): LoginDescriptionView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_auth_description, parent, false) as LoginDescriptionView
    }
}
