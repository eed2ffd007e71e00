/*
 * User events of the flag settings screen; the two events that name a flag carry the Variant they
 * act on.
 */
package cyvatix.common.flagr.settings.presentation.flags

import cyvatix.common.flagr.domain.model.Variant

sealed class FlagrSettingsAction {
    object AddFlagButtonClicked : FlagrSettingsAction()
    object ClearFlagsButtonClicked : FlagrSettingsAction()
    data class FlagContainerClicked(val flag: Variant) : FlagrSettingsAction()
    data class RemoveFlagButtonClicked(val flag: Variant) : FlagrSettingsAction()
}
