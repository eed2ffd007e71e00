/*
 * The selector presenter's two outputs: the composed rows, or a loading error.
 */
package ru.cyvatix.screen.airportselector.countryselector

import com.hannesdorfmann.mosby.mvp.MvpView

interface CountrySelectorMvpView : MvpView {
    fun showItems(items: List<CountrySelectorItem>)
    fun showError(throwable: Throwable)
}
