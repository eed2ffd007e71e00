/*
 * Declares what the find-ticket feature's graph hands to its screens: the navigation holder, a
 * general view-model factory and dedicated factories for three view models. Factory.create builds
 * the graph from the feature's external dependencies.
 */
package cyvatix.profile.findticket.di

import androidx.lifecycle.ViewModelProvider
import cyvatix.profile.common.navigation.NavigationHolder
import cyvatix.profile.findticket.ui.checksuggestedemail.CheckSuggestedEmailViewModel
import cyvatix.profile.findticket.ui.chooseseller.ChooseSellerViewModel
import cyvatix.profile.findticket.ui.instruction.InstructionViewModel

interface FindTicketFeatureComponent {

    val navControllerHolder: NavigationHolder

    val viewModelFactory: ViewModelProvider.Factory

    val checkSuggestedEmailViewModelFactory: CheckSuggestedEmailViewModel.Factory

    val chooseSellerViewModelFactory: ChooseSellerViewModel.Factory

    val instructionViewModelFactory: InstructionViewModel.Factory

    interface Factory {
        fun create(dependencies: FindTicketFeatureDependencies): FindTicketFeatureComponent
    }
}
