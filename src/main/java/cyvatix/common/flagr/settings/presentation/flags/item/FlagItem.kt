/*
 * Renders one override as a Groupie row: the flag key, and under it the variant key followed by
 * its attachment lines. The full bind keeps Groupie's row click and adds a listener on the delete
 * button that reports the same item with the button as the view. For diffing, rows are matched by
 * flag key and count as unchanged only when the whole Variant is equal.
 */
package cyvatix.common.flagr.settings.presentation.flags.item

import android.view.View
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import cyvatix.common.flagr.domain.model.Variant
import cyvatix.common.flagr.settings.R

/**
 * A flag override: a click on the row edits it, a click on its delete button removes it; the
 * adapter's click listener tells them apart by the clicked view's id.
 */
class FlagItem(val flag: Variant) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_flagr_flag

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    override fun bind(
        viewHolder: GroupieViewHolder,
        position: Int,
        payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?
    ) {
        // super.bind sets up the row's own click handling and fills the texts through the
        // two-argument bind below.
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        viewHolder.root.findViewById<View>(ID_DELETE_BUTTON).setOnClickListener { view ->
            onItemClickListener?.onItemClick(this, view)
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val root = viewHolder.root
        root.findViewById<TextView>(R.id.flagKeyTextView).text = flag.flagKey
        // Example: variant key "on" with attachment {color=red} shows "on" and then "color=red" on
        // the next line; with no attachment, only "on" is shown.
        root.findViewById<TextView>(R.id.variantKeyTextView).text =
            if (flag.attachment.isEmpty()) flag.key
            else flag.key + "\n" + flag.attachment.entries.joinToString("\n") { (key, value) -> "$key=$value" }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean = other is FlagItem && other.flag == flag

    /**
     * Matching by flag key lets an edited override update its existing row in place instead of
     * being removed and added again.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is FlagItem && other.flag.flagKey == flag.flagKey

    companion object {
        val ID_CONTAINER = R.id.flagContainer
        val ID_DELETE_BUTTON = R.id.flagDeleteButton
    }
}
