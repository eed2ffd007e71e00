package app.hotels.response

import json.ApiField

class CategoriesResponse {
    /**
     * Null when the key is missing from the response.
     */
    @ApiField("categories")
    var categories: AmenityGroups? = null
}
