/*
 * Helpers on a list of children that return new lists, with each child's id tied to its position.
 */
package app.guests

import com.welvono.sdk.internal.domain.hotels.guests.ChildrenId
import com.welvono.sdk.internal.domain.hotels.guests.ChildrenInfo

internal fun List<ChildrenInfo>.findChildById(id: ChildrenId) = find { it.id == id }

internal fun List<ChildrenInfo>.addChild(): List<ChildrenInfo> {

    // The new child takes the constant at index size in declaration order; a list already holding
    // four throws, since the when below covers four ids.
    val childInfo = ChildrenInfo(
        id = ChildrenId.values()[size]
    )

    return toMutableList().apply { add(size, childInfo) }
}

internal fun List<ChildrenInfo>.removeLastChild(): List<ChildrenInfo> {
    // Throws NoSuchElementException on an empty list.
    return toMutableList().apply { remove(last()) }
}

// True when the list holds at least as many children as the position of [id].
internal fun List<ChildrenInfo>.canSelectChildCount(id: ChildrenId): Boolean {

    return when (id) {
        ChildrenId.CHILDREN_1 -> isNotEmpty()
        ChildrenId.CHILDREN_2 -> size > 1
        ChildrenId.CHILDREN_3 -> size > 2
        ChildrenId.CHILDREN_4 -> size > 3
    }
}
