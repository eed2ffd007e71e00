/*
 * Builds a padded, full-width TextView in code, with no layout file, and shows the string resource
 * stored in its arguments. Instances should come from create, because onCreateView reads the
 * arguments with requireArguments, which throws when none were set.
 */
package ru.cyvatix.screen.ticket.presentation.info

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Content of a modal bottom sheet that shows one explanatory text, e.g. what a charter flight is.
 * The sheet's title is set by whoever opens it.
 */
class InfoBottomSheetFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 16 dp converted to pixels, e.g. 48 px at density 3.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            PADDING_DP,
            inflater.context.resources.displayMetrics
        ).toInt()
        return TextView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            // The resource id is read from the arguments, so the text comes back after the
            // fragment is recreated.
            setText(requireArguments().getInt(ARG_TEXT_RES))
        }
    }

    companion object {
        private const val ARG_TEXT_RES = "text_res"
        private const val PADDING_DP = 16f

        fun create(@StringRes textRes: Int): InfoBottomSheetFragment =
            InfoBottomSheetFragment().apply {
                arguments = bundleOf(ARG_TEXT_RES to textRes)
            }
    }
}
