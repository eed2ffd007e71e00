/*
 * Holds typed references to a dialog layout rooted in a CardView: title and message TextViews plus
 * negative and positive TAButton views. bind looks each child up by resource id in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that carries that id's
 * resource name. Only when all four are found does it cast the root and call the private
 * constructor, so each public field of an instance is non-null.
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

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TAButton negativeButton;

  @NonNull
  public final TAButton positiveButton;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ConfirmDialogBinding(@NonNull CardView rootView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle, @NonNull TAButton negativeButton,
      @NonNull TAButton positiveButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = ResourceIds.id.negativeButton;
      TAButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.positiveButton;
      TAButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ConfirmDialogBinding((CardView) rootView, dialogMessage, dialogTitle,
          negativeButton, positiveButton);
    }
    // With dialogTitle and positiveButton both absent, id holds dialogTitle here, and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
