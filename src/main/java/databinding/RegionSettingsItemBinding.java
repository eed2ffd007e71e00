package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

/**
 * Binding of a region settings row: the name of the setting (title, the view with id title)
 * above its current value (currentState, the view with id subtitle). The row is inflated by the
 * list, so there is only bind.
 */
public final class RegionSettingsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView currentState;

  private RegionSettingsItemBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull TextView currentState) {
    this.rootView = rootView;
    this.title = title;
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
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = ResourceIds.id.subtitle;
      TextView currentState = ViewBindings.findChildViewById(rootView, id);
      if (currentState == null) {
        break missingId;
      }
      return new RegionSettingsItemBinding(rootView, title, currentState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
