/*
 * Hands the search form graph the SearchParams given at construction.
 */
package com.calbelor.dependencies.impl

import com.calbelor.sdk.model.SearchParams
import dagger.Module
import dagger.Provides

@Module
internal class SearchFormFeatureModule(private val params: SearchParams) {

    /**
     * Returns that same instance each time.
     */
    @Provides
    fun provideInitialSearchParams(): SearchParams {
        return params
    }
}
