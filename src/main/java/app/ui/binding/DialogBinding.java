/*
 * Wraps a card layout holding a button, a message text and a title text so callers get typed
 * references instead of repeated lookups. bind() looks up each child by id in a fixed order, and
 * only when all three are found does it cast the root to CardView and pass the views to the
 * private constructor; otherwise it throws with the resource name of the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TAButton dialogButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private DialogBinding(@NonNull CardView root, @NonNull TAButton dialogButton,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.root = root;
    this.dialogButton = dialogButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Example: if dialogMessage is absent, the dialogButton lookup succeeds, the next check breaks
   * out with id holding dialogMessage's value, and the message ends in
   * "<package>:id/dialogMessage"; dialogTitle is never searched.
   */
  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.dialogButton;
      TAButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a CardView
      // throws ClassCastException instead of the missing-view error.
      return new DialogBinding((CardView) rootView, dialogButton, dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
