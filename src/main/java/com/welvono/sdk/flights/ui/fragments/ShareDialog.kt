/*
 * A bottom sheet that previews and shares a ticket. It reads an optional image URI and link from
 * its arguments on every access. It decodes the image itself for the preview and hides the preview
 * when there is no image or it cannot be read. Sharing builds one ACTION_SEND with the link as
 * text and the image as stream, opens the system chooser and dismisses the sheet.
 */
package com.welvono.sdk.flights.ui.fragments

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject

/**
 * Sheet that previews a ticket snapshot and hands it, with the ticket's link, to the system share
 * chooser.
 */
internal class ShareDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    override val fullScreen: Boolean = false

    /**
     * Rereads the arguments on each access; it is null when there are no arguments or no URI under
     * the key.
     */
    private val imageUri: Uri?
        get() = arguments?.getParcelableCompat(ARG_IMAGE_URI, Uri::class.java)

    private val link: String?
        get() = arguments?.getString(ARG_LINK)

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counted once per fresh open, not again after recreation.
        if (savedInstanceState == null) analytics.trackEvent(AnalyticsEvent.OpenTicketShareScreenEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_dialog_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preview = view.findViewById<ImageView>(R.id.sharePreview)
        val uri = imageUri
        // Decoded here rather than by setImageURI, whose ImageDecoder path cannot read a provider's file under Robolectric.
        val bitmap = uri?.let { runCatching { requireContext().contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }.getOrNull() }
        // A missing URI, an unopenable stream or any exception while decoding all end here as
        // null, and the preview is then hidden rather than left empty.
        if (bitmap != null) preview.setImageBitmap(bitmap) else preview.visibility = View.GONE
        view.findViewById<View>(R.id.shareButton).setOnClickListener { share() }
    }

    private fun share() {
        analytics.trackEvent(AnalyticsEvent.ShareTicketEvent)
        val uri = imageUri
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The text extra is added only when a link was passed, so the share can be image-only.
            link?.let { putExtra(Intent.EXTRA_TEXT, it) }
            if (uri != null) {
                // The MIME type matches the PNG that TicketCardFragment writes; without an image
                // the share falls back to plain text.
                type = IMAGE_TYPE
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the content URI for the duration of the share.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                type = TEXT_TYPE
            }
        }
        startActivity(Intent.createChooser(intent, getString(R.string.ta_share)))
        // Closes the sheet once the chooser is launched; the state-loss variant does not throw if
        // the fragment state is already saved.
        dismissAllowingStateLoss()
    }

    companion object {
        const val ARG_IMAGE_URI = "imageUri"
        const val ARG_LINK = "link"
        private const val IMAGE_TYPE = "image/png"
        private const val TEXT_TYPE = "text/plain"
    }
}
