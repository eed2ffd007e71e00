/*
 * Shows social network codes as full-width buttons. setItems replaces the whole list, and each
 * bound button shows the network's localized name and reports taps with its code.
 */
package cyvatix.profile.auth.impl.variants

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import cyvatix.profile.auth.impl.R

/**
 * One sign-in button per social network; [onLoginButtonClick] gets the tapped network's code.
 */
class AuthVariantsAdapter(
    private val onLoginButtonClick: (String) -> Unit,
) : RecyclerView.Adapter<AuthVariantsAdapter.ViewHolder>() {

    private var items: List<String> = emptyList()

    fun setItems(networkCodes: List<String>) {
        items = networkCodes
        // Every row is rebound, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Buttons are built in code with one view type for all rows. isAllCaps is false so network
        // names keep their own case.
        val button = AppCompatButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            isAllCaps = false
        }
        return ViewHolder(button)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = items[position]
        // A code with no string resource falls back to the code itself, so an unknown code "abc"
        // is labelled "abc".
        holder.button.text = titleRes(code)?.let(holder.button.context::getString) ?: code
        holder.button.tag = code
        // The listener is set again on every bind, so a recycled button reports the code of its
        // current row.
        holder.button.setOnClickListener { onLoginButtonClick(code) }
    }

    private fun titleRes(code: String): Int? = when (code) {
        "google" -> R.string.login_network_google
        "vk" -> R.string.login_network_vk
        "facebook" -> R.string.login_network_facebook
        "mail_ru" -> R.string.login_network_mail_ru
        "ok" -> R.string.login_network_ok
        "wechat" -> R.string.login_network_wechat
        "line" -> R.string.login_network_line
        "twitter" -> R.string.login_network_twitter
        else -> null
    }

    class ViewHolder(val button: AppCompatButton) : RecyclerView.ViewHolder(button)
}
