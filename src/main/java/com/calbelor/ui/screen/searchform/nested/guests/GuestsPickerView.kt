package com.calbelor.ui.screen.searchform.nested.guests

import cyvatix.common.mvp.MvpView
import com.calbelor.sdk.model.params.GuestsData
import io.reactivex.Observable

/**
 * The guests picker: shows the form's guests and reports the user's pick when done.
 */
interface GuestsPickerView : MvpView {

    fun bindTo(guestsData: GuestsData)

    fun guestsPicked(): Observable<GuestsData>
}
