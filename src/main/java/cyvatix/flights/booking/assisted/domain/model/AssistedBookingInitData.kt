package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

/**
 * Everything the init step returns for one order: the ticket, its fares with prices, the gate
 * (agency) that sells it and the extras on offer. Serializable, so the flow state can be saved and
 * restored as JSON.
 */
@Serializable
data class AssistedBookingInitData(
    val airlines: Map<String, Airline>,
    val airports: Map<String, Airport>,
    val passengersCount: PassengersCount,
    val tariffs: List<Tariff>,
    val ticket: Ticket,
    val gateInfo: GateInfo,
    val currencyRates: Map<String, Double>,
    val additionalFeatures: AdditionalFeatures,
    val clickId: String,
    val orderId: String,
) {

    @Serializable
    data class Airline(
        val id: Int?,
        val name: String,
        val lowCost: Boolean?,
    )

    /**
     * cases holds the city name's grammatical forms, keyed by case.
     */
    @Serializable
    data class Airport(
        val name: String,
        val city: String,
        val country: String,
        val countryCode: String,
        val cases: Map<String, String>?,
    )

    /**
     * A fare of the ticket. notFound marks a fare that the gate no longer offers.
     */
    @Serializable
    data class Tariff(
        val id: String,
        val name: String,
        val link: String,
        val tariffCode: String,
        val features: TariffFeatures,
        val paymentInfo: TariffPaymentInfo,
        val isFlexible: Boolean,
        val isSelected: Boolean,
        val notFound: Boolean = false,
    )

    @Serializable
    data class TariffFeatures(
        val baggage: TariffBaggageStatus,
        val handbags: TariffBaggageStatus,
        val changing: TariffFeatureStatus,
        val chooseSeats: TariffFeatureStatus,
        val discountForChildrenWithParents: TariffFeatureStatus,
        val miles: TariffFeatureStatus,
        val refund: TariffFeatureStatus,
        val upgrade: TariffFeatureStatus,
        val other: List<String>,
    )

    @Serializable
    sealed class TariffBaggageStatus {
        @Serializable
        data class Allowed(val allowance: BaggageAllowance) : TariffBaggageStatus()

        @Serializable
        object NotAllowed : TariffBaggageStatus()

        @Serializable
        object Unknown : TariffBaggageStatus()
    }

    @Serializable
    sealed class TariffFeatureStatus {
        /**
         * value is the raw feature value (for example a fee), when the gate gives one.
         */
        @Serializable
        data class Allowed(val value: String?) : TariffFeatureStatus()

        @Serializable
        object NotAllowed : TariffFeatureStatus()

        @Serializable
        object Free : TariffFeatureStatus()

        @Serializable
        object Paid : TariffFeatureStatus()

        @Serializable
        object Restrict : TariffFeatureStatus()

        @Serializable
        object Unknown : TariffFeatureStatus()
    }

    /**
     * Price of a fare for all passengers: totalAmount = baseAmount + taxesAmount, in currency.
     */
    @Serializable
    data class TariffPaymentInfo(
        val currency: String,
        val totalAmount: Double,
        val taxesAmount: Double,
        val baseAmount: Double,
    )

    @Serializable
    data class Ticket(
        val terms: Map<String, Term>,
        val segments: List<Segment>,
        val segmentDurations: List<Long>,
        val segmentsTime: List<List<Long>>,
        val segmentAirports: List<List<String>>,
        val maxStops: Int,
        val stopsAirports: List<String>,
        val maxStopDuration: Int,
        val minStopDuration: Int?,
        val totalDuration: Int,
        val carriers: List<String>,
        val validatingCarrier: String,
        val sign: String,
        val direct: Boolean,
    ) {

        @Serializable
        data class Term(
            val currency: String,
            val price: Int,
            val unifiedPrice: Int,
            val url: Int,
        )

        @Serializable
        data class Segment(
            val flights: List<Flight>,
            val transfers: List<Transfer>,
        )

        /**
         * Dates are yyyy-MM-dd and times HH:mm, local to the airport; timestamps are in seconds.
         */
        @Serializable
        data class Flight(
            val number: String,
            val aircraft: String?,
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
            val equipment: String?,
            val operatingCarrier: String,
            val operatedBy: String,
            val rating: Double,
            val technicalStops: List<TechnicalStop>,
            val tripClass: String,
        ) {
            @Serializable
            data class TechnicalStop(val airportCode: String)
        }

        @Serializable
        data class Transfer(
            val at: String,
            val to: String,
            val airlines: List<String>,
            val airports: List<String>,
            val countryCode: String,
            val city: String,
            val visaRules: VisaRules,
        ) {
            @Serializable
            data class VisaRules(val required: Boolean)
        }
    }

    /**
     * The gate (agency) that sells the ticket; label is its display name.
     */
    @Serializable
    data class GateInfo(
        val id: Int,
        val label: String,
        val primaryColor: String,
        val secondaryColor: String,
        val legalUrl: String,
        val contactNumber: String,
    )
}
