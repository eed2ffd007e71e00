package cyvatix.profile.findticket.ui.instruction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.getDependenciesProviderHolder

/**
 * What the wizard's host gives the instruction screen to build its view model.
 */
interface InstructionViewModelFactoryDependency : ComponentDependencies {
    fun instructionViewModelFactory(): InstructionViewModel.Factory
}

/**
 * Builds the screen's view model from the host's [InstructionViewModelFactoryDependency] with the
 * arguments of [InstructionFragment.wrapArgsToBundle]; fails fast when the host gives none.
 */
fun viewModelFactory(fragment: InstructionFragment): ViewModelProvider.Factory {
    val holder = getDependenciesProviderHolder(fragment)
    val dependency = holder.dependencies.firstOrNull { it is InstructionViewModelFactoryDependency }
        as InstructionViewModelFactoryDependency?
        ?: throw IllegalStateException(
            "Dependencies ${InstructionViewModelFactoryDependency::class.java.name} not found in $holder"
        )
    val arguments = fragment.requireArguments()
    val isNew = arguments.getBoolean("is_new_instruction_arg", true)
    val instructionId = requireNotNull(arguments.getString("instruction_id_arg"))
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            dependency.instructionViewModelFactory().create(isNew, instructionId) as T
    }
}
