package app.hotels.response

import com.google.gson.annotations.SerializedName

/** Answer of a booking link request: where to open the booking, and for which agency. */
class DeviceInfoResult {
    @SerializedName("url") var url: String? = null
    @SerializedName("gate_name") var gateName: String? = null
}
