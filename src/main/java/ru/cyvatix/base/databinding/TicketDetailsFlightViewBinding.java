/*
 * Binds the views of the ticket_details_flight_view layout to typed final fields, so that callers
 * can reach each child without looking it up again. Both inflate overloads lead to bind. bind
 * looks up every required child by id in a fixed order, and the first id it cannot find stops the
 * lookup with a NullPointerException that names that resource. The root must be a LinearLayout,
 * and bind hands that same object to the constructor as both rootView and flightView. After
 * construction the object only holds references and keeps no other state.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.cyvatix.base.R;

/**
 * Immutable holder whose fields are filled once by the constructor. bind is the normal way to get
 * one, because it checks that every child exists before constructing.
 */
public final class TicketDetailsFlightViewBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, which getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bottomMarginView;

    /**
     * When built by bind, this is the same LinearLayout as rootView, not a separate child found by
     * id.
     */
    @NonNull
    public final LinearLayout flightView;

    @NonNull
    public final LinearLayout headerView;

    @NonNull
    public final ImageView ivAlert;

    /**
     * Fresco drawee view, so its image is set through Fresco's drawee API rather than through a
     * plain ImageView call.
     */
    @NonNull
    public final SimpleDraweeView ivCarrierLogo;

    @NonNull
    public final ImageView ivDotArrival;

    @NonNull
    public final ImageView ivDotDeparture;

    @NonNull
    public final ImageView ivTransportationType;

    /**
     * Container found by id. Its children, if any, are managed elsewhere.
     */
    @NonNull
    public final LinearLayout llTechnicalStops;

    @NonNull
    public final TextView tvAircraftName;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvArrivalAirport;

    @NonNull
    public final TextView tvArrivalDate;

    @NonNull
    public final TextView tvArrivalName;

    @NonNull
    public final TextView tvArrivalTime;

    @NonNull
    public final TextView tvCarrierInfo;

    @NonNull
    public final TextView tvDepartureAirport;

    @NonNull
    public final TextView tvDepartureDate;

    @NonNull
    public final TextView tvDepartureName;

    @NonNull
    public final TextView tvDepartureTime;

    @NonNull
    public final TextView tvFlightDuration;

    public TicketDetailsFlightViewBinding(@NonNull LinearLayout rootView, @NonNull View bottomMarginView,
                                          @NonNull LinearLayout flightView, @NonNull LinearLayout headerView,
                                          @NonNull ImageView ivAlert, @NonNull SimpleDraweeView ivCarrierLogo,
                                          @NonNull ImageView ivDotArrival, @NonNull ImageView ivDotDeparture,
                                          @NonNull ImageView ivTransportationType,
                                          @NonNull LinearLayout llTechnicalStops, @NonNull TextView tvAircraftName,
                                          @NonNull TextView tvAlert, @NonNull TextView tvArrivalAirport,
                                          @NonNull TextView tvArrivalDate, @NonNull TextView tvArrivalName,
                                          @NonNull TextView tvArrivalTime, @NonNull TextView tvCarrierInfo,
                                          @NonNull TextView tvDepartureAirport, @NonNull TextView tvDepartureDate,
                                          @NonNull TextView tvDepartureName, @NonNull TextView tvDepartureTime,
                                          @NonNull TextView tvFlightDuration) {
        this.rootView = rootView;
        this.bottomMarginView = bottomMarginView;
        this.flightView = flightView;
        this.headerView = headerView;
        this.ivAlert = ivAlert;
        this.ivCarrierLogo = ivCarrierLogo;
        this.ivDotArrival = ivDotArrival;
        this.ivDotDeparture = ivDotDeparture;
        this.ivTransportationType = ivTransportationType;
        this.llTechnicalStops = llTechnicalStops;
        this.tvAircraftName = tvAircraftName;
        this.tvAlert = tvAlert;
        this.tvArrivalAirport = tvArrivalAirport;
        this.tvArrivalDate = tvArrivalDate;
        this.tvArrivalName = tvArrivalName;
        this.tvArrivalTime = tvArrivalTime;
        this.tvCarrierInfo = tvCarrierInfo;
        this.tvDepartureAirport = tvDepartureAirport;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureName = tvDepartureName;
        this.tvDepartureTime = tvDepartureTime;
        this.tvFlightDuration = tvFlightDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Satisfies ViewBinding by returning the stored root, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static TicketDetailsFlightViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no parent to build layout params from and the
        // root's layout_* attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketDetailsFlightViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from
        // the parent without adding the view. The explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.ticket_details_flight_view, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the returned binding wraps the view that is now in the
        // parent.
        return bind(root);
    }

    /**
     * Resolves each child in the order written and returns a fully populated binding. Otherwise it
     * throws on the first missing id, so at most one missing view is ever reported.
     */
    @NonNull
    public static TicketDetailsFlightViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // not found.
        int id;
        // A labeled block stands in for goto: any break skips the return and falls through to the
        // error path after the block.
        missingId: {
            id = R.id.bottomMarginView;
            // findViewById searches the root and all its descendants and returns null when nothing
            // carries this id.
            View bottomMarginView = rootView.findViewById(id);
            if (bottomMarginView == null) {
                break missingId;
            }

            // The root layout itself serves as the flight view
            LinearLayout flightView = (LinearLayout) rootView;

            id = R.id.headerView;
            // A view that exists with this id but has another type fails this cast with
            // ClassCastException, not with the missing-view error.
            LinearLayout headerView = (LinearLayout) rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.ivAlert;
            ImageView ivAlert = (ImageView) rootView.findViewById(id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivCarrierLogo;
            SimpleDraweeView ivCarrierLogo = (SimpleDraweeView) rootView.findViewById(id);
            if (ivCarrierLogo == null) {
                break missingId;
            }

            id = R.id.ivDotArrival;
            ImageView ivDotArrival = (ImageView) rootView.findViewById(id);
            if (ivDotArrival == null) {
                break missingId;
            }

            id = R.id.ivDotDeparture;
            ImageView ivDotDeparture = (ImageView) rootView.findViewById(id);
            if (ivDotDeparture == null) {
                break missingId;
            }

            id = R.id.ivTransportationType;
            ImageView ivTransportationType = (ImageView) rootView.findViewById(id);
            if (ivTransportationType == null) {
                break missingId;
            }

            id = R.id.llTechnicalStops;
            LinearLayout llTechnicalStops = (LinearLayout) rootView.findViewById(id);
            if (llTechnicalStops == null) {
                break missingId;
            }

            id = R.id.tvAircraftName;
            TextView tvAircraftName = (TextView) rootView.findViewById(id);
            if (tvAircraftName == null) {
                break missingId;
            }

            id = R.id.tvAlert;
            TextView tvAlert = (TextView) rootView.findViewById(id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tvArrivalAirport;
            TextView tvArrivalAirport = (TextView) rootView.findViewById(id);
            if (tvArrivalAirport == null) {
                break missingId;
            }

            id = R.id.tvArrivalDate;
            TextView tvArrivalDate = (TextView) rootView.findViewById(id);
            if (tvArrivalDate == null) {
                break missingId;
            }

            id = R.id.tvArrivalName;
            TextView tvArrivalName = (TextView) rootView.findViewById(id);
            if (tvArrivalName == null) {
                break missingId;
            }

            id = R.id.tvArrivalTime;
            TextView tvArrivalTime = (TextView) rootView.findViewById(id);
            if (tvArrivalTime == null) {
                break missingId;
            }

            id = R.id.tvCarrierInfo;
            TextView tvCarrierInfo = (TextView) rootView.findViewById(id);
            if (tvCarrierInfo == null) {
                break missingId;
            }

            id = R.id.tvDepartureAirport;
            TextView tvDepartureAirport = (TextView) rootView.findViewById(id);
            if (tvDepartureAirport == null) {
                break missingId;
            }

            id = R.id.tvDepartureDate;
            TextView tvDepartureDate = (TextView) rootView.findViewById(id);
            if (tvDepartureDate == null) {
                break missingId;
            }

            id = R.id.tvDepartureName;
            TextView tvDepartureName = (TextView) rootView.findViewById(id);
            if (tvDepartureName == null) {
                break missingId;
            }

            id = R.id.tvDepartureTime;
            TextView tvDepartureTime = (TextView) rootView.findViewById(id);
            if (tvDepartureTime == null) {
                break missingId;
            }

            id = R.id.tvFlightDuration;
            TextView tvFlightDuration = (TextView) rootView.findViewById(id);
            if (tvFlightDuration == null) {
                break missingId;
            }

            // This cast cannot fail here, because the same cast for flightView above has already
            // succeeded.
            return new TicketDetailsFlightViewBinding((LinearLayout) rootView, bottomMarginView, flightView,
                    headerView, ivAlert, ivCarrierLogo, ivDotArrival, ivDotDeparture, ivTransportationType,
                    llTechnicalStops, tvAircraftName, tvAlert, tvArrivalAirport, tvArrivalDate, tvArrivalName,
                    tvArrivalTime, tvCarrierInfo, tvDepartureAirport, tvDepartureDate, tvDepartureName,
                    tvDepartureTime, tvFlightDuration);
        }
        // Example: if tvAlert is absent, id still equals R.id.tvAlert, and getResourceName turns
        // it into the package:id/tvAlert form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException whose message carries the full resource
        // name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
