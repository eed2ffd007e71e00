package com.calbelor.ui.screen.search.gates

import dagger.Module

/**
 * The gates screen binds nothing of its own; everything comes from GatesDependencies.
 */
@Module
internal class GatesModule
