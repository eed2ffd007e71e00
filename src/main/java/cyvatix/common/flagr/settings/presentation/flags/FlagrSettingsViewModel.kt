/*
 * Turns screen actions into use case calls and publishes a fresh view state through a
 * BehaviorRelay. Every change ends in updateViewState, which reloads the sorted overrides from
 * storage instead of patching the previous list. Adding and editing run their save later, from the
 * dialog callback, after handleAction has returned.
 */
package cyvatix.common.flagr.settings.presentation.flags

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.settings.domain.usecase.ClearFlags
import cyvatix.common.flagr.settings.domain.usecase.GetSortedFlagrFlags
import cyvatix.common.flagr.settings.domain.usecase.RemoveFlag
import cyvatix.common.flagr.settings.domain.usecase.UpdateFlag
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The list of local flag overrides: adding and editing go through the flag editor, removing and
 * clearing act at once; the list is read again after every change.
 */
class FlagrSettingsViewModel @Inject constructor(
    private val getSortedFlagrFlags: GetSortedFlagrFlags,
    private val updateFlag: UpdateFlag,
    private val removeFlag: RemoveFlag,
    private val clearFlags: ClearFlags,
    private val router: FlagrSettingsRouter
) : ViewModel() {

    /**
     * Seeded with the state read at construction, so each new subscriber receives the current list
     * at once.
     */
    private val viewState = BehaviorRelay.createDefault(createViewState())

    /**
     * hide exposes only the Observable side, so observers cannot push states into the relay.
     */
    fun observeViewState(): Observable<FlagrSettingsViewState> = viewState.hide()

    fun handleAction(action: FlagrSettingsAction) {
        when (action) {
            // Cancelling the editor, or saving without both keys, never reaches saveFlag, so no
            // state update follows.
            FlagrSettingsAction.AddFlagButtonClicked -> router.openFlagEditor(null, ::saveFlag)
            is FlagrSettingsAction.FlagContainerClicked -> router.openFlagEditor(action.flag) { edited ->
                // A renamed flag replaces the override of its old key.
                if (edited.flagKey != action.flag.flagKey) removeFlag(action.flag)
                saveFlag(edited)
            }
            is FlagrSettingsAction.RemoveFlagButtonClicked -> {
                // Removal goes by flag key, so the stored override for that key is dropped
                // whatever its other fields hold.
                removeFlag(action.flag)
                updateViewState()
            }
            FlagrSettingsAction.ClearFlagsButtonClicked -> {
                clearFlags()
                updateViewState()
            }
        }
    }

    private fun saveFlag(flag: Variant) {
        updateFlag(flag)
        updateViewState()
    }

    private fun updateViewState() = viewState.accept(createViewState())

    private fun createViewState(): FlagrSettingsViewState {
        val flags = getSortedFlagrFlags()
        return FlagrSettingsViewState(
            flags = flags,
            showClearButton = flags.isNotEmpty(),
            showPlaceholder = flags.isEmpty()
        )
    }
}
