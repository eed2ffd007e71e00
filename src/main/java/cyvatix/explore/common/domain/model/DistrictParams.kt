/*
 * Serializable pair selecting a district id or all districts.
 */
package cyvatix.explore.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class DistrictParams(val districtId: Int, val isAllDistricts: Boolean) : java.io.Serializable
