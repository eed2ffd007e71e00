/*
 * Creates or binds a ConstraintLayout item that holds a single title TextView. inflate builds it
 * from its layout resource, adds it to parent only when asked, and delegates to bind. bind looks
 * up the title and either returns the binding or throws with the resource name of the title id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

/**
 * A view binding for [R.layout.ta_item_straight_flights_title] layout.
 */
public final class StraightFlightsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView title;

  private StraightFlightsTitleBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView title
    ) {
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static StraightFlightsTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(ResourceIds.layout.ta_item_straight_flights_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StraightFlightsTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single lookup, so whenever it breaks id equals ResourceIds.id.title
    // and the error message names that id.
    missingId: {
      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The title is a child of the root, not the root itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new StraightFlightsTitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
