package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.core.filters.FiltersRepository
import com.calbelor.sdk.SearchRepository
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

/**
 * What the agencies picker takes from the rest of the app: the picker builds its own filters
 * interactor on top of the shared filters repository.
 */
interface AgenciesPickerDependencies {

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo

    fun filtersRepository(): FiltersRepository

    fun searchRepository(): SearchRepository

    fun stringProvider(): StringProvider

    fun rxSchedulers(): RxSchedulers
}
