/*
 * Binds a retry screen made of an image, a retry button, a title and a subtitle, looking each up
 * once in bind() and keeping them in final fields. The root is kept as a plain View, so bind()
 * never casts it; only each child's type is checked when its lookup is assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class RetryStateBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TAButton retryBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RetryStateBinding(@NonNull View root, @NonNull ImageView image,
      @NonNull TAButton retryBtn, @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.retryBtn = retryBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static RetryStateBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    // Lookups run image, retryBtn, subtitle, title; the first null breaks out, so when several are
    // absent only the earliest in this order is named in the exception.
    missingId: {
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

      // No cast here: rootView is stored as given, so any view that contains the four children can
      // serve as the root.
      return new RetryStateBinding(rootView, image, retryBtn, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
