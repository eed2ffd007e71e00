/*
 * Holds the parts of an empty-state item: an image, a title, a subtitle and two TAButton controls,
 * button and retryBtn, each read from its own id. inflate builds the item from its layout and
 * passes the root to bind. bind resolves the five children in order, returning a binding with all
 * of them set or throwing a NullPointerException for the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZeroDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TAButton button;

  @NonNull
  public final ImageView image;

  /**
   * A separate view from button, and both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final TAButton retryBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ZeroDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull TAButton button,
      @NonNull ImageView image, @NonNull TAButton retryBtn, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.retryBtn = retryBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeroDataItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView below appends the root at
    // the end of parent's children.
    View root = inflater.inflate(ResourceIds.layout.ta_item_zero_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeroDataItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with button and image but no retryBtn leaves id at retryBtn and throws
    // before subtitle or title are searched.
    missingId: {
      id = ResourceIds.id.button;
      TAButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.retryBtn;
      TAButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZeroDataItemBinding((ConstraintLayout) rootView, button, image, retryBtn,
          subtitle, title);
    }
    // The message is the fixed prefix followed by the full resource name of the failed id, such as
    // the retryBtn entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
