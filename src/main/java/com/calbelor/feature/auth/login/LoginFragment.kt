/*
 * Hosts the login list and acts as the MVP view for LoginPresenter. It has to be built through
 * create, because the Dagger component's lambda reads the lateinit dependencies on first access,
 * which happens when the presenter is created. The adapter lives from onCreate on and is attached
 * to the RecyclerView in onViewCreated, then detached in onDestroyView. Row actions and activity
 * results reach the presenter as one merged stream.
 */
package com.calbelor.feature.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import com.calbelor.feature.auth.R
import com.calbelor.feature.auth.di.AuthFeatureComponent
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.feature.auth.di.DaggerAuthFeatureComponent
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.core.socialauth.api.SocialNetwork
import io.reactivex.Observable

class LoginFragment : BaseMvpFragment<LoginMvpView, LoginPresenter, Any>(), LoginMvpView {

    private lateinit var dependencies: AuthFeatureDependencies
    private val component: AuthFeatureComponent by NonConfigurationInstanceLazy(
        { DaggerAuthFeatureComponent.factory().create(dependencies) },
        viewModels<NonConfigurationInstanceHolder>()
    )

    /**
     * Carries only auth results from onActivityResult; row actions come from the adapter's relay.
     */
    private val viewActions = PublishRelay.create<ViewAction>()
    private lateinit var loginAdapter: LoginAdapter

    override fun getLayoutId(): Int = R.layout.hl_fragment_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginAdapter = LoginAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reuses the adapter created in onCreate, so a recreated view shows the current items
        // without a new bindTo.
        with(this.view!!.findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context)
            adapter = loginAdapter
            setHasFixedSize(false)
        }
    }

    override fun onDestroyView() {
        // Clears the adapter before the view goes, so the adapter, which outlives the view, stops
        // observing the old RecyclerView.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun observeViewActions(): Observable<ViewAction> {
        // Needs loginAdapter, so it can only be called after onCreate.
        return Observable.merge(viewActions, loginAdapter.observeViewActions())
    }

    override fun bindTo(models: List<ViewModel>) {
        loginAdapter.bindTo(models)
    }

    override fun requestLogin(network: SocialNetwork) {
        network.requestLogin(requireActivity())
    }

    override fun showSuccessMessage() {
        Toasts.showAuthSuccessMessage(requireContext())
    }

    override fun showErrorMessage() {
        Toasts.showAuthFailedMessage(requireContext())
    }

    override fun showCancelledMessage() {
        Toasts.showAuthCancelledMessage(requireContext())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the raw result as an action without reading its codes here.
        viewActions.accept(ViewAction.OnAuthResult(requestCode, resultCode, data))
    }

    override fun createPresenter(): LoginPresenter = component.presenter()

    companion object {
        fun create(dependencies: AuthFeatureDependencies): LoginFragment {
            return LoginFragment().apply {
                this.dependencies = dependencies
            }
        }
    }
}
