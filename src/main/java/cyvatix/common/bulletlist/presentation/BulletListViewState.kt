/*
 * The state bound to the bullet list view; description may be null.
 */
package cyvatix.common.bulletlist.presentation

data class BulletListViewState(
    val title: String,
    val description: String?,
    val items: List<String>,
)
