/*
 * Gives typed access to the eighteen required child views of a ConstraintLayout-rooted layout.
 * These include a set of luggage and hand-luggage views, a parallel set with the back prefix, two
 * titles, a divider and a buy button. bind resolves each id in alphabetical field order against
 * the root it is given. The first id it cannot find aborts the whole binding with an exception
 * naming that id. A successful bind returns an immutable holder whose fields all point into the
 * same view tree that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuggageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Both Group fields, backGroup and backHandLuggageGroup, pass a visibility change on to all
   * their referenced views, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group backGroup;

  @NonNull
  public final Group backHandLuggageGroup;

  @NonNull
  public final ImageView backHandLuggageIcon;

  /**
   * Typed as ConstraintLayout because it is itself a container inside the root. If the layout
   * declares a different view class under this id, the generic lookup in bind throws
   * ClassCastException at the assignment instead of returning null.
   */
  @NonNull
  public final ConstraintLayout backHandLuggageInfo;

  @NonNull
  public final TextView backHandLuggageName;

  @NonNull
  public final TextView backHandLuggageSize;

  @NonNull
  public final ImageView backLuggageIcon;

  @NonNull
  public final TextView backLuggageName;

  @NonNull
  public final TextView backTitle;

  /**
   * Looked up with the id buyBtn, not buyButton; the field name and the layout id differ.
   */
  @NonNull
  public final TAButton buyButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView handLuggageIcon;

  @NonNull
  public final ConstraintLayout handLuggageInfo;

  @NonNull
  public final TextView handLuggageName;

  @NonNull
  public final TextView handLuggageSize;

  @NonNull
  public final ImageView luggageIcon;

  @NonNull
  public final TextView luggageName;

  @NonNull
  public final TextView thereTitle;

  /**
   * The parameter order must match the argument order in bind. Many parameters share the types
   * TextView and ImageView, so swapping two of the same type would still compile and would
   * silently store views in the wrong fields.
   */
  private LuggageInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group backGroup,
      @NonNull Group backHandLuggageGroup, @NonNull ImageView backHandLuggageIcon,
      @NonNull ConstraintLayout backHandLuggageInfo, @NonNull TextView backHandLuggageName,
      @NonNull TextView backHandLuggageSize, @NonNull ImageView backLuggageIcon,
      @NonNull TextView backLuggageName, @NonNull TextView backTitle, @NonNull TAButton buyButton,
      @NonNull View divider, @NonNull ImageView handLuggageIcon,
      @NonNull ConstraintLayout handLuggageInfo, @NonNull TextView handLuggageName,
      @NonNull TextView handLuggageSize, @NonNull ImageView luggageIcon,
      @NonNull TextView luggageName, @NonNull TextView thereTitle) {
    this.rootLayout = rootLayout;
    this.backGroup = backGroup;
    this.backHandLuggageGroup = backHandLuggageGroup;
    this.backHandLuggageIcon = backHandLuggageIcon;
    this.backHandLuggageInfo = backHandLuggageInfo;
    this.backHandLuggageName = backHandLuggageName;
    this.backHandLuggageSize = backHandLuggageSize;
    this.backLuggageIcon = backLuggageIcon;
    this.backLuggageName = backLuggageName;
    this.backTitle = backTitle;
    this.buyButton = buyButton;
    this.divider = divider;
    this.handLuggageIcon = handLuggageIcon;
    this.handLuggageInfo = handLuggageInfo;
    this.handLuggageName = handLuggageName;
    this.handLuggageSize = handLuggageSize;
    this.luggageIcon = luggageIcon;
    this.luggageName = luggageName;
    this.thereTitle = thereTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LuggageInfoBinding bind(@NonNull View rootView) {
    // Always set to the id of the most recent lookup, which is the value the error path reports.
    int id;
    missingId: {
      id = ResourceIds.id.backGroup;
      Group backGroup = ViewBindings.findChildViewById(rootView, id);
      if (backGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.backHandLuggageGroup;
      Group backHandLuggageGroup = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.backHandLuggageIcon;
      ImageView backHandLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.backHandLuggageInfo;
      ConstraintLayout backHandLuggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.backHandLuggageName;
      TextView backHandLuggageName = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageName == null) {
        break missingId;
      }

      id = ResourceIds.id.backHandLuggageSize;
      TextView backHandLuggageSize = ViewBindings.findChildViewById(rootView, id);
      if (backHandLuggageSize == null) {
        break missingId;
      }

      id = ResourceIds.id.backLuggageIcon;
      ImageView backLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (backLuggageIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.backLuggageName;
      TextView backLuggageName = ViewBindings.findChildViewById(rootView, id);
      if (backLuggageName == null) {
        break missingId;
      }

      id = ResourceIds.id.backTitle;
      TextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.buyBtn;
      TAButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.handLuggageIcon;
      ImageView handLuggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.handLuggageInfo;
      ConstraintLayout handLuggageInfo = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.handLuggageName;
      TextView handLuggageName = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageName == null) {
        break missingId;
      }

      id = ResourceIds.id.handLuggageSize;
      TextView handLuggageSize = ViewBindings.findChildViewById(rootView, id);
      if (handLuggageSize == null) {
        break missingId;
      }

      id = ResourceIds.id.luggageIcon;
      ImageView luggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (luggageIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.luggageName;
      TextView luggageName = ViewBindings.findChildViewById(rootView, id);
      if (luggageName == null) {
        break missingId;
      }

      id = ResourceIds.id.thereTitle;
      TextView thereTitle = ViewBindings.findChildViewById(rootView, id);
      if (thereTitle == null) {
        break missingId;
      }

      // Every local variable here is non-null, because each lookup above breaks out on null before
      // this point is reached.
      return new LuggageInfoBinding((ConstraintLayout) rootView, backGroup, backHandLuggageGroup,
          backHandLuggageIcon, backHandLuggageInfo, backHandLuggageName, backHandLuggageSize,
          backLuggageIcon, backLuggageName, backTitle, buyButton, divider, handLuggageIcon,
          handLuggageInfo, handLuggageName, handLuggageSize, luggageIcon, luggageName, thereTitle);
    }
    // For example, if the first nine lookups succeed and buyBtn is absent, id equals
    // ResourceIds.id.buyBtn, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
