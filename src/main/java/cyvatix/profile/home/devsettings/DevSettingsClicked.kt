/*
 * Single stateless DevSettingsAction instance that carries no data beyond its type.
 */
package cyvatix.profile.home.devsettings

internal object DevSettingsClicked : DevSettingsAction()
