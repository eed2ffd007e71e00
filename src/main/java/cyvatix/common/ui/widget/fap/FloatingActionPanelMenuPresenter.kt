/*
 * Connects an appcompat MenuBuilder to the panel's row of buttons. initForMenu gives the menu to
 * the view, and each updateMenuView call rebuilds every button from the menu's visible items.
 * initForMenu has to run before the first update, or the row stays empty. Closing the menu is only
 * passed on to the callback that was set.
 */
package cyvatix.common.ui.widget.fap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.MenuView
import androidx.appcompat.view.menu.SubMenuBuilder

/**
 * Shows the panel's menu in [menuView]: the buttons are made again whenever the menu changes.
 * The panel has no sub-menus and no action views.
 */
@SuppressLint("RestrictedApi")
class FloatingActionPanelMenuPresenter(
    private val menuView: FloatingActionPanelMenuView
) : MenuPresenter {

    private var menu: MenuBuilder? = null
    private var callback: MenuPresenter.Callback? = null

    override fun initForMenu(context: Context, menu: MenuBuilder) {
        this.menu = menu
        menuView.initialize(menu)
    }

    /**
     * Returns null because the row comes in through the constructor and is not made here.
     */
    override fun getMenuView(root: ViewGroup?): MenuView? = null

    /**
     * The cleared flag is ignored, and the whole row is rebuilt on every call.
     */
    override fun updateMenuView(cleared: Boolean) {
        menuView.buildMenuView()
    }

    override fun setCallback(cb: MenuPresenter.Callback?) {
        callback = cb
    }

    override fun onSubMenuSelected(subMenu: SubMenuBuilder?): Boolean = false

    /**
     * The callback hears nothing for a null menu or when no callback has been set.
     */
    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        if (menu != null) callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun flagActionItems(): Boolean = false

    override fun expandItemActionView(menu: MenuBuilder?, item: MenuItemImpl?): Boolean = false

    override fun collapseItemActionView(menu: MenuBuilder?, item: MenuItemImpl?): Boolean = false

    override fun getId(): Int = 0

    override fun onSaveInstanceState(): Parcelable? = null

    override fun onRestoreInstanceState(state: Parcelable?) = Unit
}
