/*
 * Keeps the host selector view in step with one service's stored hosts. On attach it merges the
 * selected and hand-typed host into a list of rows and binds it on the main thread; view actions
 * are written back to the repository, whose streams then emit and produce the next state. A
 * selection reaches the screen only through this loop.
 */
package cyvatix.common.devsettings.host.presentation

import cyvatix.common.devsettings.host.domain.HostRepository
import cyvatix.common.devsettings.host.presentation.model.ApiHostViewState
import cyvatix.common.devsettings.host.presentation.model.HostOption
import cyvatix.common.mvp.presenter.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class HostSelectorPresenter @Inject constructor(
    private val screenArgs: HostSelectorArgs,
    private val repository: HostRepository,
) : BasePresenter<HostSelectorView>() {

    override fun attachView(view: HostSelectorView) {
        super.attachView(view)

        // combineLatest emits once both streams have emitted and again on each change of either;
        // distinctUntilChanged then drops a state equal to the last one, so rewriting the same
        // host does not rebind.
        Observables.combineLatest(
            repository.observeSelectedHost(),
            repository.observeCustomHost(),
        ) { selected, custom -> createState(selected, custom) }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeUntilDetach(onNext = view::bindState)

        view.actions()
            .subscribeUntilDetach(onNext = ::handleAction)
    }

    private fun handleAction(action: HostSelectorView.Action) {
        when (action) {
            is HostSelectorView.Action.HostSelected -> repository.selectHost(action.host)
            is HostSelectorView.Action.CustomHostEntered -> {
                // Stores the typed host as the custom one and also selects it, so confirming the
                // field switches to it at once.
                repository.setCustomHost(action.host)
                repository.selectHost(action.host)
            }
        }
    }

    /**
     * With no presets and selected empty, the default row is checked and the custom row shows the
     * stored custom host unchecked; with selected "host1", which is not a preset, the custom row
     * shows and checks "host1" even if the stored custom host differs.
     */
    private fun createState(selected: String, custom: String): ApiHostViewState {
        val presets = repository.getPresetHosts()
        val options = mutableListOf(
            HostOption(title = DEFAULT_HOST_TITLE, host = "", isSelected = selected.isEmpty())
        )
        presets.mapTo(options) { host ->
            HostOption(title = host, host = host, isSelected = host == selected)
        }
        // The custom row is selected when the chosen host is neither the default nor a preset.
        val isCustomSelected = selected.isNotEmpty() && selected !in presets
        options += HostOption(
            title = if (isCustomSelected) selected else custom,
            host = if (isCustomSelected) selected else custom,
            isSelected = isCustomSelected,
            isCustom = true,
        )
        return ApiHostViewState(serviceName = screenArgs.serviceName, options = options)
    }

    private companion object {
        const val DEFAULT_HOST_TITLE = "по умолчанию"
    }
}
