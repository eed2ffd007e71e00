/*
 * Exposes seven required views under a ConstraintLayout root: a card, a nested scroll view, an
 * image, a linear layout, a drag handle and two buttons. bind looks up each one by id in a fixed
 * order and returns a binding only when all seven are present. Otherwise it throws an exception
 * carrying the resource name of the first view that is missing. Each bind call creates a new
 * instance that holds only final references into the given tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.card.MaterialCardView;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareScreenshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView card;

  /**
   * close and shareImage are both TAButton, so the compiler cannot catch it if the two are swapped
   * in the constructor call.
   */
  @NonNull
  public final TAButton close;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  /**
   * Bound from the id nested; the field name does not match the layout id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView screenshot;

  @NonNull
  public final TAButton shareImage;

  @NonNull
  public final LinearLayout touch;

  private ShareScreenshotBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView card, @NonNull TAButton close,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView screenshot, @NonNull TAButton shareImage, @NonNull LinearLayout touch) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.close = close;
    this.dragHandle = dragHandle;
    this.nestedScrollView = nestedScrollView;
    this.screenshot = screenshot;
    this.shareImage = shareImage;
    this.touch = touch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareScreenshotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.id.close;
      TAButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.dragHandle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = ResourceIds.id.nested;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = ResourceIds.id.shareImage;
      TAButton shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = ResourceIds.id.touch;
      LinearLayout touch = ViewBindings.findChildViewById(rootView, id);
      if (touch == null) {
        break missingId;
      }

      return new ShareScreenshotBinding((ConstraintLayout) rootView, card, close, dragHandle,
          nestedScrollView, screenshot, shareImage, touch);
    }
    // Reached only after a break, so id is the lookup that returned null. For example, if card,
    // close and dragHandle are found but nested is absent, the message names nested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
