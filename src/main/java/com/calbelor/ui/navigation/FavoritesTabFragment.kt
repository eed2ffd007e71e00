/*
 * Tab container for the favorites feature: it names FavoritesFragment as its main root and builds
 * that fragment with the favorites feature dependencies.
 */
package com.calbelor.ui.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import cyvatix.common.navigation.TabFragment

import com.calbelor.dependencies.favoritesFeatureDependencies
import com.calbelor.feature.favorites.FavoritesFragment

class FavoritesTabFragment : TabFragment(
    mainRootFragment = FavoritesFragment::class.java.name
) {

    override fun createRootFragment(context: Context): Fragment =
        FavoritesFragment.create(dependencies = favoritesFeatureDependencies())
}
