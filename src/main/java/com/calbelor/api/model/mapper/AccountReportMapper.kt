/*
 * Turns an account activity report into a GdprState. A ready report with an empty file id counts
 * as failed, and any unknown status maps to none.
 */
package com.calbelor.api.model.mapper

import com.calbelor.api.model.GdprState
import com.calbelor.api.proto.ActivityReportContainer

object AccountReportMapper {

    fun map(proto: ActivityReportContainer): GdprState = when (proto.status) {
        "processing" -> GdprState.Processing
        "ready" -> if (proto.fileId.isNotEmpty()) GdprState.Ready(proto.fileId) else GdprState.Failed
        "failed" -> GdprState.Failed
        else -> GdprState.None
    }
}
