/*
 * Everything the settings screen renders, rebuilt as a whole on each change.
 */
package cyvatix.common.flagr.settings.presentation.flags

import cyvatix.common.flagr.domain.model.Variant

data class FlagrSettingsViewState(
    val flags: List<Variant>,
    val showClearButton: Boolean,
    val showPlaceholder: Boolean
)
