/*
 * Tab container for the profile feature that names ProfileFragment as its main root and creates it
 * with the profile feature dependencies.
 */
package com.calbelor.ui.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import cyvatix.common.navigation.TabFragment

import com.calbelor.dependencies.profileFeatureDependencies
import com.calbelor.feature.profile.main.ProfileFragment

class ProfileTabFragment : TabFragment(
    mainRootFragment = ProfileFragment::class.java.name
) {

    override fun createRootFragment(context: Context): Fragment =
        ProfileFragment.create(dependencies = profileFeatureDependencies())
}
