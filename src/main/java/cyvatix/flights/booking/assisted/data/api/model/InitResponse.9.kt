/*
 * Defines the kotlinx.serialization model that a JSON init payload is decoded into. The payload
 * has two parts: a data part with the ticket, prices, passengers, services and payment options,
 * and a meta part listing gate operators. The generated serializer of InitResponse reads "data"
 * and "meta", then hands each nested object, list entry or map entry to the serializer of its
 * nested class. The classes hold no logic and share no state; they only fix which keys are
 * expected and which may be null or absent.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Private properties are still read and written by the generated serializer. Data class equals,
 * hashCode and toString also include them.
 */
@Serializable
data class InitResponse(
    private val data: DataDto,
    private val meta: MetaDto
) {

    /**
     * Under default Json settings, a nullable property with no default value still needs its key
     * present and only adds null as an allowed value; a missing key throws MissingFieldException.
     * Non-null properties such as soldAt or prices reject JSON null.
     */
    @Serializable
    data class DataDto(
        private val urlToken: String?,
        private val ticket: TicketDto,
        private val soldAt: String,
        private val status: String,
        private val platingCarrier: PlatingCarrierDto,
        private val restrictions: List<RestrictionDto>?,
        private val prices: Map<String, List<PriceDto>>,
        private val passengers: PassengersDto,
        private val baggage: Map<String?, BaggageDto>?,
        private val messages: List<MessageDto>,
        private val essentialServices: List<EssentialServiceDto>?,
        private val convenienceServices: List<ConvenienceServiceDto>?,
        private val paymentMethods: Map<String, PaymentMethodDto>,
        private val tourOperator: DataDto?,
        private val marketingOptions: MarketingOptionsDto?,
        private val arrivalAirports: List<Airport?>,
        private val selectedSeats: List<SelectedSeat>?,
        private val isTokenShouldBeUpdated: Boolean?,
        private val isPnrIdSupported: Boolean?,
        private val supportedStagesV3: SupportedStagesDto?
    ) {

        /**
         * Keys are the property names as written, so vpt is read from "vpt". The first seven
         * options are required objects, and the last four may be null.
         */
        @Serializable
        data class MarketingOptionsDto(
            private val vpt: VipOptionDto,
            private val vc: VipOptionDto,
            private val booking: VipOptionDto,
            private val insurance: VipOptionDto,
            private val hotels: VipOptionDto,
            private val rentCar: VipOptionDto,
            private val visa: VipOptionDto,
            private val premiumClass: VipOptionDto?,
            private val premiumOption: VipOptionDto?,
            private val changes24: VipOptionDto?,
            private val seasonTickets: VipOptionDto?,
            private val isNewDesign: Boolean?
        )

        @Serializable
        data class VipOptionDto(
            private val isEnabled: Boolean,
            private val reqs: ReqsDto
        ) {

            @Serializable
            data class ReqsDto(private val type: String)
        }

        @Serializable
        data class PlatingCarrierDto(
            private val code: String,
            private val name: String
        )

        @Serializable
        data class RestrictionDto(
            private val id: String,
            private val price: PriceDto
        )

        /**
         * amount is a Double, so JSON values of 12 and 12.5 both decode.
         */
        @Serializable
        data class PriceDto(
            private val amount: Double,
            private val currency: Currency
        )

        /**
         * Holds a plain count for each passenger category, for example adult 2, child 1, infant 0.
         */
        @Serializable
        data class PassengersDto(
            private val adult: Int,
            private val child: Int,
            private val infant: Int
        )

        /**
         * dimensions is a list of any length, and its size is not checked here.
         */
        @Serializable
        data class BaggageDto(
            private val type: String,
            private val condition: String,
            private val weight: Int,
            private val pieces: Int,
            private val dimensions: List<Double>?
        )

        @Serializable
        data class MessageDto(
            private val type: String,
            private val source: String,
            private val importance: Int,
            private val text: Map<String, String>
        )

        /**
         * Only this class renames its key with SerialName, so
         * {"passenger_id":"p1","services":[],"tourOperatorInsurance":null} decodes to passengerId
         * "p1".
         */
        @Serializable
        data class EssentialServiceDto(
            @SerialName("passenger_id")
            val passengerId: String,
            val services: List<ServiceDto>,
            val tourOperatorInsurance: PriceDto?
        )

        /**
         * Without a SerialName or a naming strategy, this class reads the key "passengerId" rather
         * than the "passenger_id" key used by EssentialServiceDto.
         */
        @Serializable
        data class ConvenienceServiceDto(
            private val passengerId: String,
            private val services: List<ServiceDto>
        )

        /**
         * Both prices are Long, unlike the Double amount in PriceDto, so a fractional JSON number
         * in these fields fails to decode.
         */
        @Serializable
        data class ServiceDto(
            private val code: String,
            private val priceBeforeDiscount: Long,
            private val priceAfterDiscount: Long,
            private val isRequiredInZoneSelector: Boolean?
        )

        /**
         * fee is a bare number, while feeAbsolute and feeCurrencyUsd each pair an amount with a
         * currency.
         */
        @Serializable
        data class PaymentMethodDto(
            private val fee: Double,
            private val feeAbsolute: PriceDto,
            private val feeCurrencyUsd: PriceDto,
            private val allowed: Int,
            private val requiredParameters: List<String>
        )

        @Serializable
        data class DataDto(private val minutesLeft: Int)

        @Serializable
        data class StagesDto(
            private val paymentStage: PaymentStageDto,
            private val tripStage: TripStageDto,
            private val simpleStage: SimpleStageDto?
        )

        @Serializable
        data class PaymentStageDto(
            private val conditions: ConditionsDto,
            private val supportedMethodTypes: List<String>
        )

        @Serializable
        data class TripStageDto(private val conditions: ConditionsDto)

        @Serializable
        data class ConditionsDto(
            private val isTicketDataRequired: Boolean,
            private val isPhoneRequired: Boolean,
            private val isEmailRequired: Boolean
        )

        @Serializable
        data class SimpleStageDto(private val authorizationUri: String)

        @Serializable
        data class Airport(private val iata: String)

        @Serializable
        data class SelectedSeat(private val id: String)

        @Serializable
        data class SupportedStagesDto(
            private val paymentStage: PaymentStageDto,
            private val tripStage: TripStageDto,
            private val simpleStage: SimpleStageDto
        )
    }

    @Serializable
    data class TicketDto(
        private val fullPrice: DataDto.PriceDto,
        private val flights: List<FlightDto>,
        private val flightNumber: String?,
        private val number: String?,
        @SerialName("ticket_links")
        val ticketLinks: List<DataDto.PriceDto>?, // links
    ) {

        /**
         * Properties with a null default may be left out of the JSON; all others, including every
         * timestamp and duration, must be present. isTrain, isBus and isBoat are separate nullable
         * flags, so any combination of them decodes, including none.
         */
        @Serializable
        data class FlightDto(
            val number: String,
            val aircraft: String? = null,
            val arrival: String,
            val arrivalDate: String,
            val arrivalTime: String,
            val arrivalTimestamp: Long,
            val localArrivalTimestamp: Long,
            val delay: Int,
            val departure: String,
            val departureDate: String,
            val departureTime: String,
            val departureTimestamp: Long,
            val localDepartureTimestamp: Long,
            val duration: Int,
            val equipment: String? = null,
            val marketingCarrier: String,
            val operatingCarrier: String,
            val operatedBy: String,
            val rating: Double,
            val technicalStops: List<TechnicalStopDto>? = null,
            val tripClass: String,
            val seats: Int? = null,
            val isTrain: Boolean? = null,
            val isBus: Boolean? = null,
            val isBoat: Boolean? = null
        ) {

            /**
             * Reads each stop from the "airport_code" key.
             */
            @Serializable
            data class TechnicalStopDto(
                @SerialName("airport_code")
                val airportCode: String
            )
        }
    }

    /**
     * Decodes a chain of single-property wrappers: "meta" holds "gates", which holds the
     * "operators" list, and each operator has an "id".
     */
    @Serializable
    data class MetaDto(private val gates: GatesDto)

    @Serializable
    data class GatesDto(private val operators: List<OperatorDto>)

    @Serializable
    data class OperatorDto(private val id: String)
}
