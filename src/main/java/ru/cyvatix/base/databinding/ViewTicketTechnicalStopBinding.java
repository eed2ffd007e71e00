/*
 * Binds the view_ticket_technical_stop layout, whose root is a TechnicalStopView, exposing the
 * root and two children found by id. inflate inflates the layout, optionally adds it to a parent
 * and then calls bind. bind checks both children in turn and throws a NullPointerException naming
 * the first missing id.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.screen.ticket.presentation.widget.TechnicalStopView;

public final class ViewTicketTechnicalStopBinding implements ViewBinding {
    @NonNull
    public final TechnicalStopView rootView;

    @NonNull
    public final ImageView ivDotDeparture;

    @NonNull
    public final TextView tvStopName;

    /**
     * Stores the references without checking them, since bind is where presence is verified.
     */
    public ViewTicketTechnicalStopBinding(@NonNull TechnicalStopView rootView,
                                          @NonNull ImageView ivDotDeparture, @NonNull TextView tvStopName) {
        this.rootView = rootView;
        this.ivDotDeparture = ivDotDeparture;
        this.tvStopName = tvStopName;
    }

    @Override
    @NonNull
    public TechnicalStopView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTicketTechnicalStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTicketTechnicalStopBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the parent only supplies layout params, and addView
        // below performs any attaching.
        View root = inflater.inflate(R.layout.view_ticket_technical_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTicketTechnicalStopBinding bind(@NonNull View rootView) {
        // Tracks the id being checked so that the error after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.ivDotDeparture;
            ImageView ivDotDeparture = (ImageView) rootView.findViewById(id);
            if (ivDotDeparture == null) {
                break missingId;
            }

            // Checked only after ivDotDeparture is found. If both are missing, only ivDotDeparture
            // is reported.
            id = R.id.tvStopName;
            TextView tvStopName = (TextView) rootView.findViewById(id);
            if (tvStopName == null) {
                break missingId;
            }

            // The root must be a TechnicalStopView, or this cast throws ClassCastException even
            // though both children were found.
            return new ViewTicketTechnicalStopBinding((TechnicalStopView) rootView, ivDotDeparture,
                    tvStopName);
        }
        // Example: a layout without tvStopName leaves id at R.id.tvStopName, and the message ends
        // with its package:id/tvStopName name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
