/*
 * Binds item_result_ticket to a typed handle. inflate() creates the layout and passes its root to
 * bind(), which casts it to TicketView and stores it as both rootView and ticketView.
 */
package cyvatix.flights.search.results.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cyvatix.flights.search.results.R;
import cyvatix.flights.search.results.ticket.TicketView;

/**
 * Binding of item_result_ticket, whose layout is a single TicketView: rootView and ticketView
 * are the same object.
 */
public final class ItemResultTicketBinding implements ViewBinding {
    @NonNull
    public final TicketView rootView;

    @NonNull
    public final TicketView ticketView;

    private ItemResultTicketBinding(@NonNull TicketView rootView, @NonNull TicketView ticketView) {
        this.rootView = rootView;
        this.ticketView = ticketView;
    }

    @Override
    @NonNull
    public TicketView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResultTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResultTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive layout params from the parent without
        // attaching the view; addView attaches it only when asked.
        View root = inflater.inflate(R.layout.item_result_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResultTicketBinding bind(@NonNull View rootView) {
        // The check is written out because the @NonNull annotation is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a TicketView; any other view type fails here with
        // ClassCastException.
        TicketView ticketView = (TicketView) rootView;
        return new ItemResultTicketBinding(ticketView, ticketView);
    }
}
