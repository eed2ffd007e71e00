package cyvatix.flights.search.informer.di

import android.content.Intent
import android.net.Uri
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import cyvatix.flights.search.informer.presentation.details.EmergencyInformerDetailsPresenter

/**
 * The graph of the emergency informer details sheet: one presenter for one notice. Links in the
 * notice open in the browser of the system, over the current activity of [Dependencies.appRouter].
 */
class EmergencyInformerComponent private constructor(
    model: EmergencyInformerModel,
    dependencies: Dependencies
) {

    val presenter: EmergencyInformerDetailsPresenter = EmergencyInformerDetailsPresenter(model) { url ->
        dependencies.appRouter().activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    interface Dependencies : ComponentDependencies {
        fun appRouter(): AppRouter
    }

    companion object {
        fun init(model: EmergencyInformerModel, dependencies: Dependencies): EmergencyInformerComponent =
            EmergencyInformerComponent(model, dependencies)
    }
}
