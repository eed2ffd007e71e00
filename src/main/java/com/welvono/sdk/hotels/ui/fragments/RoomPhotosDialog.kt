/*
 * Shows a bottom sheet listing the photo ids passed in the navigation arguments, titled for either
 * a hotel or a room, and scrolls to the selected photo once the list is filled. The adapter is
 * built lazily with one photo delegate, whose tap callback navigates to the single-photo
 * destination. The view model is shared across the hotel_info navigation graph and is built by the
 * injected factory. Because that factory lambda reads the lateinit vmFactory, injection must
 * happen before viewModel is first read.
 */
package com.welvono.sdk.hotels.ui.fragments

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import adapters.ItemsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import app.ui.binding.PhotosSheetBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.RoomPhotoItem
import com.welvono.sdk.hotels.ui.items.delegates.createPhotoDelegate
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.safeNavigate
import javax.inject.Inject

internal class RoomPhotosDialog : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val navArgs: RoomPhotosDialogArgs by navArgs()

    // Shared with the other screens of the hotel_info navigation graph
    override val viewModel: HotelViewModel by navGraphViewModels(R.id.hotel_info) { vmFactory }

    private val binding: PhotosSheetBinding by viewBinding(PhotosSheetBinding::bind)

    /**
     * Built on first use without synchronization; the one delegate is registered under
     * RoomPhotoItem.layoutRes and passes the tapped photo's id to openPhoto.
     */
    private val photosAdapter: ItemsAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(
            RoomPhotoItem.layoutRes,
            createPhotoDelegate { photoId ->
                openPhoto(photoId)
            }
        )
        ItemsAdapter(CommonDiffutilCallback, delegatesManager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ta_dialog_room_photos, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun openPhoto(photoId: String) {
        safeNavigate(RoomPhotosDialogDirections.actionToPhoto(photoId))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() = with(binding) {
        photosList.adapter = photosAdapter

        title.text = getString(
            if (navArgs.isHotel) R.string.ta_hotel_photos else R.string.ta_room_photos
        )

        val photoIds = navArgs.photoIds
        val items = photoIds.map {
            RoomPhotoItem(it)
        }
        // Scrolling runs in the completion callback so that the target position already exists in
        // the adapter when scrollToPosition is called.
        photosAdapter.setItems(items) {
            scrollToCurrentPhoto(photoIds, binding)
        }
    }

    private fun scrollToCurrentPhoto(photoIds: Array<String>, binding: PhotosSheetBinding) {
        // With no current photo id the list stays at its start.
        val currentPhotoId = navArgs.currentPhotoId ?: return
        // indexOf returns -1 when the id is not in the array, so the indices check skips
        // scrolling; for ids [a, b, c] and current b the list scrolls to position 1.
        val currentIndex = photoIds.indexOf(currentPhotoId)

        if (currentIndex in photoIds.indices) {
            binding.photosList.scrollToPosition(currentIndex)
        }
    }

}
