/*
 * Builds a static explanation sheet from a type name passed in the arguments. It sets the type's
 * image and title, then joins the type's text resources with line breaks. The type is read again
 * from the arguments on every view creation, so the sheet keeps no state of its own.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welvono.sdk.R
import com.welvono.sdk.flights.ui.utils.BigInfoTypes
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment

/**
 * The longer explanation sheet of a transfer warning (recheck baggage, short layover, airport
 * change): picture, title and the type's paragraphs, one per line.
 */
internal class BigInfoFragment : BaseBottomSheetDialogFragment() {

    override val fullScreen: Boolean = false

    /**
     * A missing argument falls back to RECHECK_BAGGAGE. A name that matches no entry makes valueOf
     * throw IllegalArgumentException.
     */
    private val type: BigInfoTypes
        get() = BigInfoTypes.valueOf(requireArguments().getString(ARG_TYPE) ?: BigInfoTypes.RECHECK_BAGGAGE.name)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_big_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied to a local so the arguments are parsed once rather than on each of the reads
        // below.
        val type = type
        view.findViewById<ImageView>(R.id.bigInfoImage).setImageResource(type.img)
        view.findViewById<TextView>(R.id.bigInfoTitle).setText(type.title)
        // listOfNotNull drops the paragraphs a type lacks. A type with only subtitle and subtitle1
        // set gives exactly two lines with no blank ones between them.
        view.findViewById<TextView>(R.id.bigInfoText).text =
            listOfNotNull(type.subtitle, type.subtitle1, type.subtitle2, type.subtitle3, type.subtitle4, type.subtitle5)
                .joinToString("\n") { getString(it) }
    }

    companion object {
        /** Name of the [BigInfoTypes] entry to explain. */
        const val ARG_TYPE = "type"
    }
}
