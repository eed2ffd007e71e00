/*
 * Binds a row with an icon, a title and a chevron image to typed fields. bind searches the
 * supplied root for three ids in order and throws a NullPointerException naming the first one that
 * is absent. There is no inflate method, so callers pass an already-inflated view whose root is a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class ChevronTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ChevronTitleBinding(@NonNull ConstraintLayout root, @NonNull ImageView chevron,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.root = root;
    this.chevron = chevron;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChevronTitleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The lookup order is chevron, icon, title, and it decides which id the error names when more
    // than one is absent. For example, chevron is named if none of the three exists.
    missingId: {
      id = ResourceIds.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root of another type
      // throws ClassCastException here rather than the missing-id error.
      return new ChevronTitleBinding((ConstraintLayout) rootView, chevron, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
