package com.calbelor.ui.view.image

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A hotel's photos on a card, by id (see ImageUrlProvider): shows one photo at a time, reports
 * views and taps as [HotelPhotoViewAction]s.
 */
class HotelPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val actions = PublishRelay.create<HotelPhotoViewAction>()
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var imageIds: List<Long> = emptyList()
    private var position = 0

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { imageIds.getOrNull(position)?.let { actions.accept(HotelPhotoViewAction.PhotoClicked(it)) } }
    }

    fun observePhotoActions(): Observable<HotelPhotoViewAction> = actions

    /** Shows the photos of [data], opened at its start position. */
    fun bindTo(data: ImageListData) {
        imageIds = data.imageIds
        showAt(data.startPosition.coerceIn(0, (imageIds.size - 1).coerceAtLeast(0)))
    }

    /** Shows a single photo. */
    fun bindTo(imageId: Long) {
        bindTo(ImageListData(listOf(imageId)))
    }

    private fun showAt(newPosition: Int) {
        position = newPosition
        val id = imageIds.getOrNull(position) ?: return
        imageView.tag = id
        actions.accept(HotelPhotoViewAction.PhotoViewed(id))
        actions.accept(HotelPhotoViewAction.PhotoLoaded(position))
    }
}
