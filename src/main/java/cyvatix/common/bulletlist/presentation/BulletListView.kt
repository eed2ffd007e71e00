/*
 * The screen the presenter pushes its whole state into through bind.
 */
package cyvatix.common.bulletlist.presentation

import com.hannesdorfmann.mosby.mvp.MvpView

interface BulletListView : MvpView {

    fun bind(viewState: BulletListViewState)
}
