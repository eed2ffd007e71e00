/*
 * Sealed base for dev settings actions, extended by the DevSettingsClicked singleton.
 */
package cyvatix.profile.home.devsettings

internal sealed class DevSettingsAction
