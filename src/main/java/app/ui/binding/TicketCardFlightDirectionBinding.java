/*
 * Binds a row whose ConstraintLayout root holds two TextViews. inflate creates that row from its
 * layout, optionally adds it to parent, and then calls bind. bind finds both text views by id and
 * wraps them with the root, or throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvono.sdk.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketCardFlightDirectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView flightDirection;

    @NonNull
    public final TextView flightDuration;

    private TicketCardFlightDirectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView flightDirection, @NonNull TextView flightDuration) {
        this.rootView = rootView;
        this.flightDirection = flightDirection;
        this.flightDuration = flightDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketCardFlightDirectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater itself. parent only shapes the layout params,
        // and it must be non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(ResourceIds.layout.ta_item_ticket_card_flight_direction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after any attachment, so a failure leaves the row already inside parent.
        return bind(root);
    }

    @NonNull
    public static TicketCardFlightDirectionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // flightDirection is checked before flightDuration, so when both are absent the
            // message names flightDirection.
            id = ResourceIds.id.flightDirection;
            TextView flightDirection = ViewBindings.findChildViewById(rootView, id);
            if (flightDirection == null) {
                break missingId;
            }

            id = ResourceIds.id.flightDuration;
            TextView flightDuration = ViewBindings.findChildViewById(rootView, id);
            if (flightDuration == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails with ClassCastException here, after both
            // children were found.
            return new TicketCardFlightDirectionBinding((ConstraintLayout) rootView, flightDirection,
                    flightDuration);
        }
        // For a missing flightDuration, id still holds ResourceIds.id.flightDuration, and its
        // resource name is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
