package cyvatix.profile.auth.api

/**
 * The feature the login screen promotes first, chosen by the screen that asks for login.
 */
enum class AuthPrimaryFeature {
    SUBSCRIPTION,
    AUTOFILL
}
