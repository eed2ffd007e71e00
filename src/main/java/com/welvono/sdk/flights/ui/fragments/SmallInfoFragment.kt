/*
 * Shows a non-fullscreen bottom sheet with an image, title and subtitle taken from navigation
 * arguments. The layout is inflated in onCreateView, and the binding is then built from that root
 * view by BindingFactory, so binding and args are only used from onViewCreated onward. When a
 * fragment result arrives under the seller request key, the sheet navigates up and closes itself.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import app.ui.binding.ImageTitleBinding

internal class SmallInfoFragment : BaseBottomSheetDialogFragment() {

    /**
     * Arguments are parsed on the first read of value; the args getter below goes through it on
     * every access.
     */
    private val navArgs: NavArgsLazy<SmallInfoArgs> = navArgs()

    private val args: SmallInfoArgs
        get() = navArgs.value

    private val binding: ImageTitleBinding by viewBinding(BindingFactory())
    override val fullScreen: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ResourceIds.layout.ta_fragment_small_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listenForResult()
        bindViews()
    }

    /**
     * The result's key and bundle are ignored, so any result sent under this key just dismisses
     * the sheet.
     */
    private fun listenForResult() {
        setFragmentResultListener("ticket_fragment_seller_request_key") { _, _ ->
            findNavController().navigateUp()
        }
    }

    private fun bindViews() {
        binding.image.setImageResource(args.imageRes)
        binding.title.text = args.title
        binding.subtitle.text = args.subtitle
    }
}
