/*
 * Shows the host options for one service in an MVP fragment. The arguments passed to create feed a
 * HostSelectorComponent, which is built once through the snapshot mechanism and supplies the
 * presenter. Clicks in the list adapter go into a relay that the presenter reads through actions,
 * and each state passed to bindState updates the toolbar subtitle and replaces the list. The
 * arguments must be set before the component is first built.
 */
package cyvatix.common.devsettings.host.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.devsettings.host.R
import cyvatix.common.devsettings.host.api.HostSelectorDependencies
import cyvatix.common.devsettings.host.di.HostSelectorComponent
import cyvatix.common.devsettings.host.presentation.adapter.HostsOptionsAdapter
import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.di.android.snapshot.HasSnapshot
import cyvatix.common.di.android.snapshot.provideSnapshot
import cyvatix.common.mvp.view.MvpFragment
import cyvatix.common.ui.util.hideKeyboard
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_host_selector.*

class HostSelectorFragment :
    MvpFragment<HostSelectorView, HostSelectorPresenter>(),
    HostSelectorView,
    HasSnapshot {

    // Set only through create; initSnapshot reads it to build the component, so a fragment made
    // any other way has no arguments to pass.
    private var selectorArgs: HostSelectorArgs by FragmentArgumentDelegate()

    private val component: HostSelectorComponent by provideSnapshot()

    // A PublishRelay never emits an error or completion, so adapter clicks keep flowing for the
    // fragment's life, but clicks made before the presenter subscribes are dropped.
    private val actionRelay = PublishRelay.create<HostSelectorView.Action>()
    // The adapter pushes each action straight into the relay, so actions has a single source.
    private val adapter = HostsOptionsAdapter(actionRelay::accept)

    // Throws IllegalStateException, naming the holder, when none of the registered dependencies
    // implement HostSelectorDependencies.
    override fun initSnapshot(): HostSelectorComponent {
        val holder = getDependenciesProviderHolder()
        // Takes the first registered dependencies matching the requested type
        val deps = holder.dependencies.firstOrNull { it is HostSelectorDependencies } as HostSelectorDependencies?
            ?: throw IllegalStateException("Dependencies ${HostSelectorDependencies::class.java.name} not found in $holder")
        return HostSelectorComponent.init(
            screenArgs = selectorArgs,
            dependencies = deps,
        )
    }

    override fun actions(): Observable<HostSelectorView.Action> {
        return actionRelay
    }

    override fun createPresenter(): HostSelectorPresenter {
        return component.presenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_host_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the keyboard first so it does not stay open after the screen is closed by the back
        // action.
        toolbar
            .setNavigationOnClickListener {
                activity?.currentFocus?.hideKeyboard()
                activity?.onBackPressed()
            }
        recyclerView.adapter = adapter
    }

    // Each state replaces the adapter's whole option list rather than merging with it.
    override fun bindState(state: ApiHostViewState) {
        toolbar.setToolbarSubtitle(state.serviceName)

        adapter.setItems(options = state.options)
    }

    companion object {

        fun create(
            selectorArgs: HostSelectorArgs,
        ): HostSelectorFragment {
            return HostSelectorFragment().apply { this.selectorArgs = selectorArgs }
        }
    }
}
