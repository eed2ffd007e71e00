/*
 * An image view that loads a city picture through Fresco, with the request sized to the view's own
 * width and height.
 */
package com.calbelor.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.calbelor.api.ImageUrlProvider

class CityDraweeView(
    context: Context?,
    attrs: AttributeSet?
) : SimpleDraweeView(context, attrs) {

    /**
     * The work is posted to the view's queue so width and height are read later, typically after
     * layout. The return value is post's result, meaning the runnable was queued, not that the
     * image loaded.
     */
    fun bindTo(cityId: Int): Boolean {
        return post {
            controller = Fresco.newDraweeControllerBuilder().apply {
                // Passing the old controller lets Fresco reuse it rather than build a fresh one on
                // each bind.
                setOldController(controller)
                setImageRequest(
                    ImageRequestBuilder.newBuilderWithSource(
                        Uri.parse(ImageUrlProvider.cityImage(cityId, width, height))
                    ).apply {
                        // Progressive images then render at rising quality as bytes arrive.
                        setProgressiveRenderingEnabled(true)
                    }.build()
                )
            }.build()
        }
    }
}
