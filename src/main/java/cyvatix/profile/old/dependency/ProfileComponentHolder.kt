package cyvatix.profile.old.dependency

/**
 * The component of the profile screen being shown: set by ProfileFragment before its views
 * inflate, cleared when it is destroyed. The header reads it at construction.
 */
object ProfileComponentHolder {

    @JvmStatic
    var profileComponent: ProfileComponent? = null
}
