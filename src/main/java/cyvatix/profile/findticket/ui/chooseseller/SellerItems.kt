/*
 * Groupie list items for the choose-seller list: a search header, one row per seller, a footer
 * line, and a placeholder for the loading and empty cases. Each item inflates its own layout and
 * binds its views by id. SellerBodyItem is the one item here built with an id, the gate's id
 * passed to Item. It overrides isSameAs and hasSameContentAs, so a list diff can tell a row that
 * changed from one that was replaced. The header passes each edit of its input to a callback, and
 * it keeps its watcher in the input's tag so that a rebind replaces it.
 */
package cyvatix.profile.findticket.ui.chooseseller

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import cyvatix.profile.findticket.R

/**
 * The search header: a title for the screen type and the search input, whose every change goes
 * to [onTextChanged].
 */
class SellerHeaderItem(
    private val searchString: String,
    private val screenType: ChooseSellerScreenType,
    private val onTextChanged: (String) -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_find_ticket_seller_header

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    /**
     * Binding runs again each time a recycled view is reused, so every step here has to be safe to
     * repeat on a view that is already bound.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val root = viewHolder.root
        root.findViewById<TextView>(R.id.sellerHeaderTitleTextView).setText(
            when (screenType) {
                // The when is an argument to setText, so it must cover every screen type. Adding a
                // type stops compilation here until that type gets a title.
                ChooseSellerScreenType.KNOWN_SELLER -> R.string.support_find_ticket_choose_seller_is_known_title
                ChooseSellerScreenType.UNKNOWN_SELLER -> R.string.support_find_ticket_choose_seller_is_unknown_title
            }
        )
        val input = root.findViewById<EditText>(R.id.sellerSearchEditText)
        // The text is set only when it differs, so a rebind that carries the text just typed
        // leaves the input alone. This runs while any earlier watcher is still attached.
        if (input.text.toString() != searchString) input.setText(searchString)
        (input.getTag(R.id.sellerSearchEditText) as? TextWatcher)?.let(input::removeTextChangedListener)
        // Only afterTextChanged reports. A null Editable becomes an empty string, so the callback
        // always gets a non-null String.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                onTextChanged(s?.toString().orEmpty())
            }
        }
        input.addTextChangedListener(watcher)
        // Stored under the input's own id as the tag key, so the next bind can find and remove
        // this watcher. Without it, every rebind would add one more listener, and each keystroke
        // would call every earlier callback.
        input.setTag(R.id.sellerSearchEditText, watcher)
    }
}

/**
 * A seller row; [id] is the gate's id, [isSelected] marks the chosen one.
 */
class SellerBodyItem(
    val id: Long,
    private val name: String,
    private val isSelected: Boolean,
) : Item<GroupieViewHolder>(id) {

    override fun getLayout(): Int = R.layout.item_find_ticket_seller

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.findViewById<TextView>(R.id.sellerNameTextView).text = name
        // Both flags are written, true or false, so the layout's state drawables can key on
        // either. A row that is no longer chosen is also cleared when it is rebound.
        viewHolder.root.isSelected = isSelected
        viewHolder.root.isActivated = isSelected
    }

    /**
     * Identity is the id alone, so a row whose name or selection changed is updated in place
     * rather than removed and added.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is SellerBodyItem && other.id == id

    /**
     * A change in selection alone makes two rows differ in content, so choosing a seller rebinds
     * both the old row and the new one.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is SellerBodyItem && other.id == id && other.name == name && other.isSelected == isSelected
}

/**
 * "My agency is not in the list".
 */
class SellerFooterItem : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_find_ticket_seller_footer

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.root.findViewById<TextView>(R.id.sellerFooterTextView)
            .setText(R.string.support_find_ticket_choose_seller_no_matches)
    }
}

/**
 * Shown instead of the rows: a progress while the sellers load, else a "nothing found" text.
 */
class SellerPlaceholderItem(private val isLoading: Boolean) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_find_ticket_seller_placeholder

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The two views take opposite values, so exactly one of the progress bar and the text
        // shows.
        viewHolder.root.findViewById<ProgressBar>(R.id.sellerPlaceholderProgressBar).isVisible = isLoading
        viewHolder.root.findViewById<TextView>(R.id.sellerPlaceholderTextView).isVisible = !isLoading
    }
}
