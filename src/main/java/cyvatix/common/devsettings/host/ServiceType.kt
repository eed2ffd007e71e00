/*
 * Lists the services whose backend host can be chosen on the host selector screen.
 */
package cyvatix.common.devsettings.host

enum class ServiceType {
    EXPLORE,
}
