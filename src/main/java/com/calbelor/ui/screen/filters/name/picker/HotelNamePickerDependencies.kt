/*
 * What the hotel name picker takes from the app: the filters repository the picked name is written
 * to and the search its suggestions come from.
 */
package com.calbelor.ui.screen.filters.name.picker

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

interface HotelNamePickerDependencies {

    fun filtersRepository(): FiltersRepository

    fun rxSchedulers(): RxSchedulers

    fun searchRepository(): SearchRepository

    fun stringProvider(): StringProvider
}
