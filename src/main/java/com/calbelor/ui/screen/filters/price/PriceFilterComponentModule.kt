package com.calbelor.ui.screen.filters.price

import dagger.Module

/**
 * Named by PriceFilterDependenciesComponent; every binding of the price row comes straight from the
 * core APIs, so it provides nothing of its own.
 */
@Module
internal class PriceFilterComponentModule
