package cyvatix.common.bulletlist.view.model

import java.io.Serializable

/**
 * What the bullet list screen shows: a title, an optional description and the bullet points.
 */
data class BulletListInitialParams(
    val title: String,
    val description: String?,
    val items: List<String>,
) : Serializable
