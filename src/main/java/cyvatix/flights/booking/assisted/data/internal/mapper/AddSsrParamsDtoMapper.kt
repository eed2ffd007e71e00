/*
 * Builds the add-SSR request body by converting each domain Ssr with SsrMapper, keeping the list
 * order.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.AddSsrParamsDto
import cyvatix.flights.booking.assisted.domain.model.Ssr

internal object AddSsrParamsDtoMapper {

    fun AddSsrParamsDto(ssr: List<Ssr>): AddSsrParamsDto =
        AddSsrParamsDto(ssr = ssr.map(SsrMapper::SsrDto))
}
