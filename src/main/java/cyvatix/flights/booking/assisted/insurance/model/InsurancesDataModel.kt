/*
 * Holds the insurance offers with their checked state and, once at construction, derives whether
 * any offer is chosen and the combined price breakdown.
 */
package cyvatix.flights.booking.assisted.insurance.model

import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel

data class InsurancesDataModel(
    val insuranceItemModels: List<InsuranceItemModel>,
    private val totalTicketsPrice: Price,
    private val totalAdditionalServicesPrice: Price?,
    private val totalAdditionalBaggagePrice: Price?
) {
    val isInsuranceIncluded = insuranceItemModels.any { insuranceItemModel -> insuranceItemModel.isChecked }
    /**
     * Prices of checked offers are summed into one insurance price, or null when none is checked;
     * e.g. checked 10 and 15 give 25. The private totals passed in are used only here.
     */
    val prices = insuranceItemModels
        .filter(InsuranceItemModel::isChecked)
        .takeIf { it.isNotEmpty() }
        ?.map { insuranceItemModel -> insuranceItemModel.insurance.price }
        // Total is given in the currency of the first price
        ?.let { prices -> Price(prices.first().currencyCode, prices.sumOf { it.value }) }
        .let { checkedInsurancesPrice ->
            PricesDataModel(
                totalTicketsPrice = totalTicketsPrice,
                insurancesPrice = checkedInsurancesPrice,
                additionalServicesPrice = totalAdditionalServicesPrice,
                additionalBaggagePrice = totalAdditionalBaggagePrice
            )
        }
}
