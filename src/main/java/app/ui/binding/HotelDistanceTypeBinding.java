/*
 * Creates or binds a ConstraintLayout row that holds an icon and a title text. inflate builds the
 * view from its layout resource and passes it to bind, which looks up both children and either
 * returns a binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

/**
 * A view binding for [R.layout.ta_item_hotel_distance_type] layout.
 */
public final class HotelDistanceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTitle;

  private HotelDistanceTypeBinding(
      @NonNull ConstraintLayout root,
      @NonNull ImageView typeIcon,
      @NonNull TextView typeTitle
    ) {
    this.root = root;
    this.typeIcon = typeIcon;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }

  @NonNull
  public static HotelDistanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because attaching would make it return parent instead
    // of the new root, and bind would then search the wrong view; a true flag with a null parent
    // fails at addView.
    final View root = inflater.inflate(ResourceIds.layout.ta_item_hotel_distance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDistanceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when both children are present.
      return new HotelDistanceTypeBinding((ConstraintLayout) rootView, typeIcon, typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
