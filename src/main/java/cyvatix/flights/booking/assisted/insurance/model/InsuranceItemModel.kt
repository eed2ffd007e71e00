package cyvatix.flights.booking.assisted.insurance.model

/**
 * One row of the insurances list: the insurance and whether the user has chosen it.
 */
data class InsuranceItemModel(
    val insurance: InsuranceModel,
    val isChecked: Boolean
)
