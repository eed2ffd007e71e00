/*
 * Binds the hotels app bar. bind requires eight child views, checked from backBtn to
 * filtersBtnDisabled, and throws a NullPointerException naming the first one absent. A ninth view,
 * progressSkeleton, is looked up afterwards with no check, so its field holds whatever that lookup
 * returned. All views and the uncast root are kept in final fields set once by the private
 * constructor.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvono.sdk.R;

/**
 * Binding for ta_view_hotels_appbar, a merge layout inflated into HotelsAppBarView: back, titles, favourite, map and filter buttons. The loading skeleton is optional (absent from this layout), so its field may be null. The root is the view the layout was merged into.
 */
public final class TaViewHotelsAppbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView backBtn;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subTitile;
  @NonNull
  public final ImageView favoriteBtn;
  @NonNull
  public final TextView onMapBtn;
  @NonNull
  public final TextView onMapBtnDisabled;
  @NonNull
  public final TextView filtersBtn;
  @NonNull
  public final TextView filtersBtnDisabled;
  /**
   * Typed as plain View, so besides the null check, callers need a cast for any call specific to
   * the skeleton's own class.
   */
  @Nullable
  public final View progressSkeleton;
  private TaViewHotelsAppbarBinding(@NonNull View rootView, @NonNull ImageView backBtn, @NonNull TextView title, @NonNull TextView subTitile, @NonNull ImageView favoriteBtn, @NonNull TextView onMapBtn, @NonNull TextView onMapBtnDisabled, @NonNull TextView filtersBtn, @NonNull TextView filtersBtnDisabled,
      @Nullable View progressSkeleton) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.title = title;
    this.subTitile = subTitile;
    this.favoriteBtn = favoriteBtn;
    this.onMapBtn = onMapBtn;
    this.onMapBtnDisabled = onMapBtnDisabled;
    this.filtersBtn = filtersBtn;
    this.filtersBtnDisabled = filtersBtnDisabled;
    this.progressSkeleton = progressSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaViewHotelsAppbarBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after this block with id set to the view just looked up. The
    // progressSkeleton lookup never assigns id, so it can never be the view reported.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subTitile;
      TextView subTitile = ViewBindings.findChildViewById(rootView, id);
      if (subTitile == null) {
        break missingId;
      }

      id = R.id.favoriteBtn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.onMapBtn;
      TextView onMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (onMapBtn == null) {
        break missingId;
      }

      id = R.id.onMapBtnDisabled;
      TextView onMapBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (onMapBtnDisabled == null) {
        break missingId;
      }

      id = R.id.filtersBtn;
      TextView filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      id = R.id.filtersBtnDisabled;
      TextView filtersBtnDisabled = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtnDisabled == null) {
        break missingId;
      }

      // Placed after all required checks and outside the break chain. A missing progressSkeleton
      // leaves the field null and bind still returns; a missing required view means this line is
      // never reached.
      View progressSkeleton = ViewBindings.findChildViewById(rootView, R.id.progressSkeleton);

      // onMapBtn and onMapBtnDisabled, like filtersBtn and filtersBtnDisabled, are same-typed
      // neighbours in this argument list, so their order must match the constructor's parameters
      // exactly.
      return new TaViewHotelsAppbarBinding(rootView, backBtn, title, subTitile, favoriteBtn, onMapBtn, onMapBtnDisabled, filtersBtn, filtersBtnDisabled, progressSkeleton);
    }
    // Only required views reach here. The message is the prefix plus the resource name of the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
