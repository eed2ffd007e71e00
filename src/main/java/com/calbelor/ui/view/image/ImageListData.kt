package com.calbelor.ui.view.image

/**
 * The photos of a photo pager, by id, and the one it opens at.
 */
data class ImageListData(
    val imageIds: List<Long>,
    val startPosition: Int = 0
)
