package cyvatix.common.remoteconfig

/**
 * A remote config value: its key and the value used until a remote one is fetched.
 */
interface RemoteConfigParam {
    val key: String
    val defaultValue: Any?
}
