/*
 * Wraps an already inflated view whose one required child is a RecyclerView, found by id in bind
 * and stored as a final field beside the root. No inflate factory is offered here, so the caller
 * inflates the layout first.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FavoriteHotelsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView favoriteHotels;

    private FavoriteHotelsBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView favoriteHotels
    ) {
        this.rootView = rootView;
        this.favoriteHotels = favoriteHotels;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoriteHotelsBinding bind(@NonNull View rootView) {
        int id;
    // A null lookup leaves the block via break, and the message below is built from the id just
    // tried. The root cast throws ClassCastException for a root that is not a ConstraintLayout.
    missingId: {
        id = ResourceIds.id.favoriteHotels;
        RecyclerView favoriteHotels = ViewBindings.findChildViewById(rootView, id);
        if (favoriteHotels == null) break missingId;

        return new FavoriteHotelsBinding((ConstraintLayout) rootView, favoriteHotels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
