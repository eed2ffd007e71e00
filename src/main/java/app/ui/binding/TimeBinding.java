/*
 * Binds a layout with one time TextView. bind looks it up under the given root and, if it is
 * absent, throws a NullPointerException carrying the id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class TimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView time;

  private TimeBinding(@NonNull ConstraintLayout root, @NonNull TextView time) {
    this.root = root;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TimeBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the lookup and the throw sit together in the
    // if.
    int id = ResourceIds.id.time;
    TextView time = ViewBindings.findChildViewById(rootView, id);
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a ConstraintLayout fails here even
    // when time was found.
    return new TimeBinding((ConstraintLayout) rootView, time);
  }
}
