package cyvatix.profile.home.information

/**
 * The app name and version were copied to the clipboard.
 */
object AppVersionClipped : InformationEvent()
