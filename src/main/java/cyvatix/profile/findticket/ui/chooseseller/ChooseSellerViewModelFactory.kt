package cyvatix.profile.findticket.ui.chooseseller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.getDependenciesProviderHolder

/**
 * What the wizard's host gives the choose-seller screen to build its view model.
 */
interface ChooseSellerViewModelFactoryDependency : ComponentDependencies {
    fun chooseSellerViewModelFactory(): ChooseSellerViewModel.Factory
}

/**
 * Builds the screen's view model from the host's [ChooseSellerViewModelFactoryDependency] with the
 * screen type of [ChooseSellerFragment.wrapArgsToBundle]; fails fast when the host gives none.
 */
@Suppress("FunctionName")
fun ChooseSellerViewModelFactory(fragment: ChooseSellerFragment): ViewModelProvider.Factory {
    val holder = getDependenciesProviderHolder(fragment)
    val dependency = holder.dependencies.firstOrNull { it is ChooseSellerViewModelFactoryDependency }
        as ChooseSellerViewModelFactoryDependency?
        ?: throw IllegalStateException(
            "Dependencies ${ChooseSellerViewModelFactoryDependency::class.java.name} not found in $holder"
        )
    val screenType = fragment.arguments?.getSerializable("screen_type_arg") as? ChooseSellerScreenType
        ?: ChooseSellerScreenType.KNOWN_SELLER
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            dependency.chooseSellerViewModelFactory().create(screenType) as T
    }
}
