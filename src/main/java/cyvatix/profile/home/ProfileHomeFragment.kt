/*
 * Builds its layout in code and creates its Dagger component lazily, the first time anything reads
 * the view-model factory through dependencies.
 */
package cyvatix.profile.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.di.android.HasComponentDependencies
import cyvatix.profile.common.viewmodel.ViewModelFactoryDependency
import cyvatix.profile.home.settings.SettingsView

/**
 * The profile tab's home: its blocks are custom views that take their view models from the
 * factory of this fragment's [ProfileHomeComponent], found through [HasComponentDependencies].
 * While shown, it is the fragment that the profile routers navigate from.
 */
class ProfileHomeFragment(
    private val profileHomeDependencies: ProfileHomeDependencies,
) : Fragment(), HasComponentDependencies {

    private val component: ProfileHomeComponent by lazy {
        DaggerProfileHomeComponent.factory().create(profileHomeDependencies)
    }

    /**
     * Has one entry only; child views look up the ViewModelFactoryDependency here to get their
     * factory.
     */
    override val dependencies: List<ComponentDependencies> by lazy {
        listOf(object : ViewModelFactoryDependency {
            override fun factory(): ViewModelProvider.Factory = component.viewModelFactory
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val blocks = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(SettingsView(context))
        }
        return NestedScrollView(context).apply {
            // A view without an id does not save its state, so the generated id lets the scroll
            // position survive recreation.
            id = View.generateViewId()
            addView(blocks, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after the view is created and cleared in onDestroyView, so through this
        // fragment the holder points here only while this view exists.
        profileHomeDependencies.navControllerHolder.navFragment = this
    }

    override fun onDestroyView() {
        // Cleared only if the holder still points here, so a fragment that registered after this
        // one keeps its place.
        if (profileHomeDependencies.navControllerHolder.navFragment === this) {
            profileHomeDependencies.navControllerHolder.navFragment = null
        }
        super.onDestroyView()
    }
}
