/*
 * Gives typed access to a placeholder item layout: a ConstraintLayout root with an icon, a title,
 * a subtitle and two SkeletonLayout containers. bind() looks up the children by id in alphabetical
 * order, stops at the first one missing and throws with its resource name; only when all are found
 * does it cast the root and call the private constructor. The views are kept in final fields and
 * never looked up again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.welvono.sdk.ResourceIds;

public final class HotelSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SkeletonLayout imagesSkeleton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SkeletonLayout textsSkeleton;

  @NonNull
  public final TextView title;

  private HotelSkeletonBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull SkeletonLayout imagesSkeleton, @NonNull TextView subtitle,
      @NonNull SkeletonLayout textsSkeleton, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.imagesSkeleton = imagesSkeleton;
    this.subtitle = subtitle;
    this.textsSkeleton = textsSkeleton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each lookup takes its view type from the variable it is assigned to, so a child with the right
   * id but another class fails with ClassCastException at that assignment rather than with the
   * missing-view error.
   */
  @NonNull
  public static HotelSkeletonBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.imagesSkeleton;
      SkeletonLayout imagesSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (imagesSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.textsSkeleton;
      SkeletonLayout textsSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (textsSkeleton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotelSkeletonBinding((ConstraintLayout) rootView, icon, imagesSkeleton, subtitle,
          textsSkeleton, title);
    }
    // Example: if both subtitle and title are absent, the checks stop at subtitle, so only
    // subtitle's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
