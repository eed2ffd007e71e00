package cyvatix.common.ads.stub

import cyvatix.common.ads.api.AdvertisementProvider

/**
 * The provider of builds without an advertising network: no advertisement is ever shown.
 */
object StubAdvertisementProvider : AdvertisementProvider {

    override val isEnabled: Boolean = false
}
