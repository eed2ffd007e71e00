/*
 * Sealed base of the actions that InformationViewModel.handleAction dispatches in its when.
 */
package cyvatix.profile.home.information

internal sealed class InformationAction
