/*
 * A static Groupie row with nothing to bind. Because it is a single object, the identity check in
 * isSameAs is enough for the list differ to treat it as the same row across updates.
 */
package cyvatix.common.flagr.settings.presentation.flags.item

import android.view.View
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.common.flagr.settings.R

/** The button under the flags that removes every override. */
object ClearFlagsItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_flagr_clear_flags

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit

    override fun isSameAs(other: Item<*>): Boolean = other === this
}
