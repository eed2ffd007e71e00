package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

/**
 * Binding of a region settings row: the name of the setting (sortOrder, the view with id title)
 * above its current value (currentState, the view with id subtitle). The row is inflated by the
 * list, so there is only bind.
 */
public final class RegionSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sortOrder;

  @NonNull
  public final TextView currentState;

  private RegionSettingsItemBinding(@NonNull View rootView, @NonNull TextView sortOrder,
      @NonNull TextView currentState) {
    this.rootView = rootView;
    this.sortOrder = sortOrder;
    this.currentState = currentState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Both views are required; the first one missing is named in the thrown exception.
   */
  @NonNull
  public static RegionSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.title;
      TextView sortOrder = ViewBindings.findChildViewById(rootView, id);
      if (sortOrder == null) {
        break missingId;
      }
      id = ResourceIds.id.subtitle;
      TextView currentState = ViewBindings.findChildViewById(rootView, id);
      if (currentState == null) {
        break missingId;
      }
      return new RegionSettingsItemBinding(rootView, sortOrder, currentState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
