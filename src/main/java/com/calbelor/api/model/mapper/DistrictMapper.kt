/*
 * Copies id, name and path from the protobuf District into the model District.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.District

object DistrictMapper {

    fun map(proto: com.calbelor.api.proto.District): District {
        return District(
            id = proto.id,
            name = proto.name,
            path = proto.path,
        )
    }
}
