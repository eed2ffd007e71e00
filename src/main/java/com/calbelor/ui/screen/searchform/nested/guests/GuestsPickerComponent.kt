/*
 * Exposes the guests picker's presenter to whatever holds this component.
 */
package com.calbelor.ui.screen.searchform.nested.guests

interface GuestsPickerComponent {

    fun presenter(): GuestsPickerPresenter
}
