package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

class IdPriceBody {
    /**
     * Both default to 0 when absent, so 0 cannot be told apart from missing.
     */
    @ApiField("id")
    var id: Int = 0
    @ApiField("price")
    var price: Int = 0
}
