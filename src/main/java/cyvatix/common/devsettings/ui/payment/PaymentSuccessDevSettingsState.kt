package cyvatix.common.devsettings.ui.payment

data class PaymentSuccessDevSettingsState(
    val isOpenPaymentSuccessVisible: Boolean,
    val isMockPaymentSuccessChecked: Boolean,
    val isSkipAssistedPaymentChecked: Boolean,
    val assistedMobileTypeModels: List<AssistedMobileTypeModel>,
    val selectedAssistedTypeId: Int,
) {

    /**
     * One radio button of the assisted type override; [id] is the ordinal stored in the dev settings.
     */
    data class AssistedMobileTypeModel(val id: Int, val title: String)
}
