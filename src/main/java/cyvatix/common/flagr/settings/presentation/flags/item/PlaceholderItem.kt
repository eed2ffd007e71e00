/*
 * A single stateless Groupie row that inflates a fixed placeholder layout, binds nothing and
 * cannot be clicked.
 */
package cyvatix.common.flagr.settings.presentation.flags.item

import android.view.View
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.common.flagr.settings.R

/** Shown instead of the list while there are no overrides. */
object PlaceholderItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_flagr_placeholder

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit

    override fun isClickable(): Boolean = false

    /**
     * Only this one object matches, so a list diff keeps the placeholder row in place.
     */
    override fun isSameAs(other: Item<*>): Boolean = other === this
}
