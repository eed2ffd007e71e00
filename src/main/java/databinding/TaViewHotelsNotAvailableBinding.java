package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of ta_view_hotels_not_available: the layout binds no children, only its root.
 */
public final class TaViewHotelsNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TaViewHotelsNotAvailableBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaViewHotelsNotAvailableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the view the layout was inflated into, a ConstraintLayout.
    return new TaViewHotelsNotAvailableBinding((ConstraintLayout) rootView);
  }
}
