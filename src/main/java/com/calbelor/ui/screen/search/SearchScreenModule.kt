/*
 * Provides the search screen's initial data from the repository stream's current value, and the
 * search params read from that data.
 */
package com.calbelor.ui.screen.search

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.sdk.model.SearchParams

import dagger.Module
import dagger.Provides

@Module
internal class SearchScreenModule {

    @Provides
    fun searchInitialData(searchRepository: SearchRepository): SearchInitialData {
        // checkNotNull throws IllegalStateException when the stream holds no value yet.
        return checkNotNull(searchRepository.searchStream.value).initialData
    }

    @Provides
    fun searchParams(searchInitialData: SearchInitialData): SearchParams = searchInitialData.searchParams
}
