/*
 * Shows a title, a description and a list of items as a Mosby MVP fragment whose presenter pushes
 * BulletListViewState through bind. The presenter comes from a Dagger feature component that is
 * built on first access from the host's dependencies and initialParams. onViewCreated wires the
 * RecyclerView to the fragment's adapter, and bind fills both text views and hands the items to
 * that same adapter.
 */
package cyvatix.common.bulletlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.bulletlist.di.BulletListFeatureComponent
import cyvatix.common.bulletlist.di.BulletListFeatureDependencies
import cyvatix.common.bulletlist.di.DaggerBulletListFeatureComponent
import cyvatix.common.bulletlist.presentation.BulletListPresenter
import cyvatix.common.bulletlist.presentation.BulletListView
import cyvatix.common.bulletlist.presentation.BulletListViewState
import cyvatix.common.bulletlist.view.adapter.BulletListAdapter
import cyvatix.common.bulletlist.view.adapter.BulletListMarginDecoration
import cyvatix.common.bulletlist.view.model.BulletListInitialParams
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.nonConfigurationInstance
import com.hannesdorfmann.mosby.mvp.MvpFragment

class BulletListFragment : MvpFragment<BulletListView, BulletListPresenter>(), BulletListView {

    /**
     * Must be assigned before component is first read, because the component factory receives this
     * value.
     */
    var initialParams: BulletListInitialParams by FragmentArgumentDelegate()

    // Survives configuration changes; built from the first matching dependencies provider.
    val component: BulletListFeatureComponent by nonConfigurationInstance {
        val dependenciesProviderHolder = getDependenciesProviderHolder()
        // The first entry that is a BulletListFeatureDependencies is used; if there is none, an
        // IllegalStateException names the holder that was searched.
        val dependencies = dependenciesProviderHolder.dependencies
            .firstOrNull { it is BulletListFeatureDependencies } as? BulletListFeatureDependencies
            ?: throw IllegalStateException(
                "Dependencies ${BulletListFeatureDependencies::class.java.name} not found in $dependenciesProviderHolder"
            )
        DaggerBulletListFeatureComponent.factory()
            .create(
                dependencies,
                initialParams,
            )
    }

    val bulletListAdapter = BulletListAdapter()
    override fun createPresenter(): BulletListPresenter {
        // The first call here triggers building the component.
        return component.getPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_fragment_bullet_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter set here is the same instance that bind feeds, so items submitted later
        // appear in this list.
        requireView().findViewById<RecyclerView>(R.id.bulletListRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bulletListAdapter
            addItemDecoration(
                BulletListMarginDecoration(
                    resources.getDimensionPixelSize(R.dimen.bullet_list_item_margin_top)
                )
            )
        }
    }

    /**
     * requireView throws if no view exists yet or it has been destroyed, so bind is only valid
     * between onCreateView and view destruction.
     */
    override fun bind(viewState: BulletListViewState) {
        requireView().findViewById<TextView>(R.id.bulletListTitleTextView).text = viewState.title
        requireView().findViewById<TextView>(R.id.bulletListDescriptionTextView).text = viewState.description

        bulletListAdapter.submitList(viewState.items)
    }
}
