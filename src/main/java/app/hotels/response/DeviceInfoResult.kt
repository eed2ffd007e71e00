package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/** Answer of a booking link request: where to open the booking, and for which agency. */
class DeviceInfoResult {
    @ApiField("url") var url: String? = null
    @ApiField("gate_name") var gateName: String? = null
}
