package cyvatix.common.devsettings.host.presentation

import android.os.Parcelable
import cyvatix.common.devsettings.host.ServiceType
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the host selector screen: the name shown in its toolbar and the service whose host
 * is chosen.
 */
@Parcelize
data class HostSelectorArgs(
    val serviceName: String,
    val serviceType: ServiceType,
) : Parcelable
