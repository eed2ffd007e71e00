package com.calbelor.navigator

import com.calbelor.api.model.Coordinates
import io.reactivex.Maybe

interface LocationPickerScreenNavigator {

    /**
     * Lets the user pick a point on the map, starting at [initialLocation]; empty when cancelled.
     */
    fun pickLocation(initialLocation: Coordinates): Maybe<Coordinates>
}
