/*
 * Runs a social-network logout as a fragment step. create builds a Dagger component from the
 * dependencies and stores it on a new instance together with the network code and a Completable
 * emitter. onCreate then performs the logout through the component's processor and completes the
 * emitter.
 */
package com.calbelor.feature.auth.logout

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.calbelor.feature.auth.di.AuthFeatureComponent
import com.calbelor.feature.auth.di.AuthFeatureDependencies
import com.calbelor.feature.auth.di.DaggerAuthFeatureComponent

import io.reactivex.CompletableEmitter
import io.reactivex.disposables.CompositeDisposable

class LogoutFragment : Fragment() {
    private lateinit var component: AuthFeatureComponent
    private lateinit var emitter: CompletableEmitter
    private lateinit var networkCode: String
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // requireActivity works here because onCreate runs after attachment. An unsupported code
        // throws out of onCreate, so in that case onComplete below is never reached.
        component.logoutProcessor().logout(requireActivity(), networkCode)
        emitter.onComplete()
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    companion object {
        fun create(
            dependencies: AuthFeatureDependencies,
            networkCode: String,
            emitter: CompletableEmitter
        ): LogoutFragment {
            return LogoutFragment().apply {
                component = DaggerAuthFeatureComponent.factory().create(dependencies)
                this.networkCode = networkCode
                this.emitter = emitter
            }
        }
    }
}
