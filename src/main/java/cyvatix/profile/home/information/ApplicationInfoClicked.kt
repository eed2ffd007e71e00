/*
 * Stateless InformationAction singleton that InformationViewModel answers by copying the version
 * text.
 */
package cyvatix.profile.home.information

internal object ApplicationInfoClicked : InformationAction()
