/*
 * Tab container for hotel search that names RootSearchFormFragment as its main root and creates it
 * with the root search form dependencies.
 */
package com.calbelor.ui.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import cyvatix.common.navigation.TabFragment

import com.calbelor.dependencies.rootSearchFormFeatureDependencies
import com.calbelor.ui.screen.search.SearchFragment
import com.calbelor.ui.screen.searchform.root.RootSearchFormFragment

class HotelsTabFragment :
    TabFragment(
        mainRootFragment = RootSearchFormFragment::class.java.name,
        additionalRootFragments = arrayOf(SearchFragment::class.java.name)
    ) {

    override fun createRootFragment(context: Context): Fragment =
        RootSearchFormFragment.create(dependencies = rootSearchFormFeatureDependencies())
}
