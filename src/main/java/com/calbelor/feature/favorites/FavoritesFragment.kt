/*
 * Shows the favourite cities list. The presenter pushes city rows in through bindTo(), and taps on
 * a row travel back through a relay that the presenter reads via cityClicks(). The Dagger
 * component is built from whichever dependencies are available and supplies the presenter.
 */
package com.calbelor.feature.favorites

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.api.model.City
import com.calbelor.dependencies.favoritesFeatureDependencies
import com.calbelor.feature.favorites.R
import com.calbelor.feature.favorites.di.DaggerFavoritesFeatureComponent
import com.calbelor.feature.favorites.di.FavoritesFeatureComponent
import com.calbelor.feature.favorites.di.FavoritesFeatureDependencies
import com.calbelor.feature.favorites.item.FavoriteCityItemView
import com.calbelor.feature.favorites.item.FavoriteItemModel
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.jakewharton.rxrelay2.PublishRelay
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import io.reactivex.Observable

/**
 * The favourites tab's root: the cities with favourite hotels, or a placeholder when there are
 * none. Its component is built from the dependencies given to create() (or, when the system
 * restores the fragment without create(), from the app's own) and kept across configuration
 * changes.
 */
class FavoritesFragment : BaseMvpFragment<FavoritesView, FavoritesPresenter, Any>(), FavoritesView {

    /**
     * Set only by create(). It is lateinit, so it is read only after the isInitialized check
     * below.
     */
    private lateinit var dependencies: FavoritesFeatureDependencies

    /**
     * create() assigns dependencies straight after construction, so they must be in place before
     * anything reads component. If they are unset, favoritesFeatureDependencies() supplies them
     * instead.
     */
    private val component: FavoritesFeatureComponent by nonConfigurationInstance {
        DaggerFavoritesFeatureComponent.factory().create(
            if (::dependencies.isInitialized) dependencies else favoritesFeatureDependencies()
        )
    }

    /**
     * A relay never terminates, so no error or completion can end the click stream. Clicks that
     * arrive while nothing subscribes are dropped.
     */
    private val cityClicks = PublishRelay.create<City>()

    /**
     * Starts with an empty list, so the RecyclerView shows no rows until the first bindTo(). Its
     * single delegate handles city rows only.
     */
    private val adapter = ListDelegationAdapter<List<Any>>(CityDelegate(cityClicks)).apply {
        items = emptyList()
    }

    override fun getLayoutId(): Int = R.layout.hl_fragment_favorites

    override fun createPresenter(): FavoritesPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.favoriteCities).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FavoritesFragment.adapter
        }
    }

    override fun bindTo(items: List<FavoriteItemModel>) {
        // The whole list is replaced and every row is redrawn. With 0 items the placeholder is
        // shown; with 3 it is hidden.
        adapter.items = items
        adapter.notifyDataSetChanged()
        // requireView() throws if the fragment has no view, so bindTo() must only run while the
        // view exists.
        requireView().findViewById<View>(R.id.favoritesPlaceholder).isVisible = items.isEmpty()
    }

    override fun cityClicks(): Observable<City> = cityClicks

    /**
     * Turns each CityItem into a FavoriteCityItemView row and reports taps on it to the shared
     * relay.
     */
    private class CityDelegate(
        private val cityClicks: PublishRelay<City>
    ) : BaseAdapterDelegate<FavoriteItemModel.CityItem, FavoriteCityItemView>() {

        override fun isForViewType(item: Any): Boolean = item is FavoriteItemModel.CityItem

        override fun createView(parent: ViewGroup): FavoriteCityItemView = FavoriteCityItemView.create(parent)

        override fun onBindViewHolder(
            item: FavoriteItemModel.CityItem,
            holder: com.calbelor.ui.view.recycler.SimpleViewHolder<FavoriteItemModel.CityItem, FavoriteCityItemView>,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(item, holder, payloads)
            // The listener is set on each bind, replacing the old one, so a recycled row reports
            // the city it shows now.
            holder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    cityClicks.accept(item.city)
                }
            })
        }
    }

    companion object {
        /**
         * Stores the given dependencies on the new fragment, so the component block uses them
         * instead of the app-wide fallback.
         */
        fun create(dependencies: FavoritesFeatureDependencies): FavoritesFragment =
            FavoritesFragment().also { it.dependencies = dependencies }
    }
}
