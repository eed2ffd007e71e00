package app.hotels.response

import json.ApiField

class IdPriceBody {
    /**
     * Both default to 0 when absent, so 0 cannot be told apart from missing.
     */
    @ApiField("id")
    var id: Int = 0
    @ApiField("price")
    var price: Int = 0
}
