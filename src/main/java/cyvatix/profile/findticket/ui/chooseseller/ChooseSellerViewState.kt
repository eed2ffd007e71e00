package cyvatix.profile.findticket.ui.chooseseller

/**
 * What the choose-seller screen shows: the search text, the sellers matching it (the chosen one
 * marked), and the next button's state.
 */
data class ChooseSellerViewState(
    val searchString: String,
    val screenType: ChooseSellerScreenType,
    val isSellersLoading: Boolean,
    val sellers: List<SellerBodyItem>,
    val isFooterVisible: Boolean,
    val isNextButtonEnabled: Boolean,
    val isProceedLoading: Boolean,
) {
    /** Loaded, but nothing matches the search text. */
    val isFilteredSellersEmpty: Boolean get() = !isSellersLoading && sellers.isEmpty()
}
