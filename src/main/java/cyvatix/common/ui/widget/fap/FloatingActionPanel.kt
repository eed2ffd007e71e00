/*
 * Card that shows a menu as a panel of actions through FloatingActionPanelMenuView and
 * FloatingActionPanelMenuPresenter. A menu resource is inflated into a MenuBuilder, the presenter
 * builds the item views from it, and item selection comes back through the builder's callback to
 * onItemSelected. Assigning a new builder runs initMenu, which attaches the presenter and the
 * callback to that builder.
 */
package cyvatix.common.ui.widget.fap

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.appcompat.view.menu.MenuBuilder
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

@SuppressLint("RestrictedApi")
class FloatingActionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs) {

    private val menuInflater: MenuInflater = MenuInflater(context)
    private val menuView: FloatingActionPanelMenuView
    private val menuPresenter: FloatingActionPanelMenuPresenter

    /**
     * The initializer assigns the backing field directly, so initMenu does not run for the first
     * builder. Presenter and callback are attached only once setMenuResource installs a
     * replacement.
     */
    var menu: MenuBuilder = MenuBuilder(context)
        private set(value) {
            if (field != value) {
                field = value
                initMenu()
            }
        }

    var onItemSelected: ((MenuItem) -> Boolean)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionPanel, defStyleAttr, 0)

        val menuId = a.getResourceId(R.styleable.FloatingActionPanel_fap_menu, ResourcesCompat.ID_NULL)
        val textAppearanceId = a.getResourceId(R.styleable.FloatingActionPanel_fap_textAppearance, R.style.FloatingActionPanel_TextAppearance)
        val dividerDrawable = a.getDrawable(R.styleable.FloatingActionPanel_fap_divider) ?: ContextCompat.getDrawable(context, R.drawable.fap_divider)
        val textColors = a.getColorStateList(R.styleable.FloatingActionPanel_fap_textColor)
        val iconTintList = a.getColorStateList(R.styleable.FloatingActionPanel_fap_iconTint)

        a.recycle()

        menuView = FloatingActionPanelMenuView(context, textAppearanceId, textColors, iconTintList, dividerDrawable)
        menuPresenter = FloatingActionPanelMenuPresenter(menuView)

        // The card itself does not take clicks, so only the item views inside menuView react to
        // touches.
        isClickable = false

        addView(menuView, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        if (menuId != ResourcesCompat.ID_NULL) {
            setMenuResource(menuId)
        }
    }

    /**
     * Enabled state is forwarded to the menu view, so disabling the panel also disables its items.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        menuView.isEnabled = enabled
    }

    /**
     * The new builder must be assigned before inflating, so that initMenu has already attached the
     * presenter when the items arrive. updateMenuView(true) then rebuilds the item views from the
     * inflated menu.
     */
    fun setMenuResource(@MenuRes menuResId: Int) {
        menu = MenuBuilder(context)
        menuInflater.inflate(menuResId, menu)
        menuPresenter.updateMenuView(true)
    }

    fun initMenu() {
        menu.addMenuPresenter(menuPresenter)
        menuView.presenter = menuPresenter
        menuPresenter.initForMenu(context, menu)
        menu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                // When no listener is set, false is returned, which reports the item selection as
                // not handled.
                return onItemSelected?.invoke(item) ?: false
            }

            override fun onMenuModeChange(menu: MenuBuilder) {}
        })
    }
}
