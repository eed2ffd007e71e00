/*
 * Singleton phases for basic, full or error content of the screen.
 */
package com.calbelor.ui.screen.hotel.main.model

sealed class PhaseModel {
    object BasicContent : PhaseModel()

    object FullContent : PhaseModel()

    object ErrorContent : PhaseModel()
}
