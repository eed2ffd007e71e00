/*
 * Exposes the destination picker's presenter to whatever holds this component.
 */
package com.calbelor.ui.screen.searchform.nested.destination

interface DestinationPickerComponent {

    fun presenter(): DestinationPickerPresenter
}
