package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.locations.DistrictDTO
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO

/**
 * Districts without an id are dropped; a missing name becomes "".
 */
fun Map<String, DistrictDto>.toDistricts(): List<DistrictDTO> =
    values.mapNotNull { district ->
        district.id?.let { DistrictDTO(id = it, name = district.name.orEmpty()) }
    }

/**
 * POIs without id or location are dropped.
 */
fun Map<String, PoiDto>.toPois(): List<PoisDTO> = values.mapNotNull { it.toPoisDTO() }
