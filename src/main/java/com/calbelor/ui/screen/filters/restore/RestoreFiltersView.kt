package com.calbelor.ui.screen.filters.restore

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import com.calbelor.core.R
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_view_restore_filters.view.*

/**
 * The "reset filters" button of the filters screen, shown while the filters leave no hotel.
 */
class RestoreFiltersView(context: Context, attrs: AttributeSet) :
    MvpFrameLayout<RestoreFiltersContract.View, RestoreFiltersPresenter>(context, attrs),
    RestoreFiltersContract.View {

    /**
     * Set by the filters screen before the view is attached, since createPresenter reads it.
     */
    lateinit var component: RestoreFiltersComponent

    init {
        inflate(context, R.layout.hl_view_restore_filters, this)
        isVisible = false
    }

    override fun createPresenter(): RestoreFiltersPresenter = component.presenter()

    override fun setRestoreVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun viewActions(): Observable<RestoreFiltersContract.ViewAction> =
        restoreButton.singleClicks().map { RestoreFiltersContract.ViewAction.OnRestoreClicked }
}
