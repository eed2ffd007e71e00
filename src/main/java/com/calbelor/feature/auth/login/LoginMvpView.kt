/*
 * Declares the contract between the login presenter and its view. The view reports input as
 * ViewAction events and renders ViewModel rows, toasts and login requests pushed to it.
 */
package com.calbelor.feature.auth.login

import android.content.Intent
import cyvatix.common.mvp.MvpView
import com.calbelor.ui.utils.auth.SocialNetworkStyle
import com.ixdelia.core.socialauth.api.SocialNetwork
import io.reactivex.Observable

interface LoginMvpView : MvpView {

    fun observeViewActions(): Observable<ViewAction>
    fun bindTo(models: List<ViewModel>)

    fun showSuccessMessage()
    fun showErrorMessage()
    fun showCancelledMessage()
    fun requestLogin(network: SocialNetwork)

    sealed class ViewAction {
        data class OnAuthResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : ViewAction()
        data class OnAuthRequested(val code: String) : ViewAction()
    }

    sealed class ViewModel {

        /**
         * Single instance, so every TitleModel is equal and the adapter gives it a fixed id.
         */
        object TitleModel : ViewModel()

        data class LoadingModel(val height: Int) : ViewModel()

        data class RulesModel(val eulaUrl: String) : ViewModel()

        data class NetworkModel(
            val code: String,
            val title: String,
            val style: SocialNetworkStyle
        ) : ViewModel()
    }
}
