/*
 * Binds an inflated confirmation dialog whose root is a CardView holding a title, a message, and
 * negative and positive TAButton instances. bind resolves the four children by id in a fixed
 * order. It either returns a binding with all fields set or throws naming the first id not found.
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

public final class TaDialogConfirmationBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Both buttons share the TAButton type, so only their ids tell them apart; bind looks up
     * negativeButton before positiveButton.
     */
    @NonNull
    public final TAButton negativeButton;

    @NonNull
    public final TAButton positiveButton;

    private TaDialogConfirmationBinding(@NonNull CardView root, @NonNull TextView dialogMessage,
                                        @NonNull TextView dialogTitle, @NonNull TAButton negativeButton,
                                        @NonNull TAButton positiveButton) {
        this.root = root;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static TaDialogConfirmationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the id of the first missing one is reported.
        int id;
        missingId:
        {
            // Lookups run message, title, negative, positive; this order decides which id is
            // reported when several children are missing.
            id = ResourceIds.id.dialogMessage;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage != null) {
                id = ResourceIds.id.dialogTitle;
                TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
                if (dialogTitle != null) {
                    id = ResourceIds.id.negativeButton;
                    TAButton negativeButton = ViewBindings.findChildViewById(rootView, id);
                    if (negativeButton != null) {
                        id = ResourceIds.id.positiveButton;
                        TAButton positiveButton = ViewBindings.findChildViewById(rootView, id);
                        if (positiveButton != null) {
                            // The CardView cast runs only after all four lookups succeed, so a
                            // wrong root type surfaces as ClassCastException rather than as a
                            // missing-id error.
                            return new TaDialogConfirmationBinding((CardView) rootView, dialogMessage, dialogTitle,
                                    negativeButton, positiveButton);
                        }
                    }
                }
            }
            // For example, if only positiveButton is absent, the first three checks pass, id is
            // ResourceIds.id.positiveButton here, and the message ends with that id's resource
            // name.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
