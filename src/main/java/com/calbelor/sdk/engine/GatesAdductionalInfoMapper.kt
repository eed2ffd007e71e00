/*
 * Indexes the gates' additional info by id. With duplicate ids, the last gate in the list wins,
 * because associateBy keeps the last.
 */
package com.calbelor.sdk.engine

import com.calbelor.api.model.GateAdditionalInfo
import io.reactivex.functions.Function

/**
 * The gates' additional info by gate id.
 */
object GatesAdductionalInfoMapper : Function<List<GateAdditionalInfo>, Map<Int, GateAdditionalInfo>> {

    override fun apply(gates: List<GateAdditionalInfo>): Map<Int, GateAdditionalInfo> =
        gates.associateBy(GateAdditionalInfo::id)
}
