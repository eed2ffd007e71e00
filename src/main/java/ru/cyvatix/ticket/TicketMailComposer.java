/*
 * Builds the subject, the HTML body and a short share text for one flight proposal, using the
 * search parameters behind it, an airline-code map and city names looked up by IATA code.
 * Localized string resources act as templates, and String.replace swaps literal tokens such as
 * ORIGIN, PRICE or URL for values. The body pairs the i-th search segment with the i-th flight
 * list of the proposal, so both must keep the same route order. Flight times are local-time values
 * in seconds and are formatted in UTC, so no zone offset shifts them.
 */
package ru.cyvatix.ticket;

import android.content.Context;
import android.text.format.DateFormat;

import cyvatix.common.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import ru.cyvatix.core.R;
import ru.cyvatix.core.search.object.AirlineData;
import ru.cyvatix.core.search.object.Flight;
import ru.cyvatix.core.search.object.Proposal;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.params.Segment;
import ru.cyvatix.dependencies.CyvatixDependencies;
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.PriceUtil;
import ru.cyvatix.utils.StringUtils;

/**
 * Holds its inputs in public, mutable fields that every method reads directly, so changing one
 * between calls changes later output.
 */
public class TicketMailComposer {
    public final BlockingPlacesRepository blockingPlacesRepository;
    public Context context;
    public Proposal proposal;
    public SearchParams searchParams;
    public AppBuildInfo buildInfo;
    public Map<String, AirlineData> airlines;

    public TicketMailComposer(Context context, Map<String, AirlineData> airlines, Proposal proposal, SearchParams searchParams) {
        // Keeps the application context rather than the caller's, so the composer does not hold on
        // to an Activity.
        this.context = context.getApplicationContext();
        this.proposal = proposal;
        this.searchParams = searchParams;
        this.airlines = airlines;
        // Both repository and build info come from the shared CyvatixDependencies container once,
        // at construction.
        this.blockingPlacesRepository = CyvatixDependencies.Companion.get().blockingPlacesRepository();
        buildInfo = CyvatixDependencies.Companion.get().appBuildInfo();
    }

    /**
     * Builds the subject as start text, a route part and end text carrying the app name. It uses
     * raw segment codes, not city names.
     */
    public String getLetterSubject() {
        List<Segment> segments = searchParams.getSegments();
        StringBuilder result = new StringBuilder();
        result.append(context.getString(R.string.ticket_mail_subject_start));

        // search type 1 lists every segment of the route
        if (searchParams.getType() == SearchParams.TYPE_OPEN_JAW_SEARCH) {
            // The divider is empty for the first segment and a comma afterwards, so commas fall
            // only between segments.
            String divider = "";
            for (Segment segment : segments) {
                result.append(divider).append(" ").append(context.getString(R.string.ticket_mail_subject_oneway_directions,
                        segment.getOrigin(), segment.getDestination()));
                divider = ",";
            }
        } else {
            // Any other search with more than one segment gets the round-trip wording, built from
            // its first segment alone.
            if (segments.size() == 1) {
                result.append(" ").append(context.getString(R.string.ticket_mail_subject_oneway_directions,
                        segments.get(0).getOrigin(), segments.get(0).getDestination())).append(" ");
            } else {
                result.append(" ").append(context.getString(R.string.ticket_mail_subject_twoway_directions,
                        segments.get(0).getOrigin(), segments.get(0).getDestination())).append(" ");
            }
        }

        result.append(" ").append(context.getString(R.string.ticket_mail_subject_end, buildInfo.getAppName()));

        return result.toString();
    }

    /**
     * Throws when context is null; getLetterBody runs this before it reads any resource.
     */
    public final void checkForInit() {
        if (context == null) {
            throw new RuntimeException("Do not forget to init first, and reset after use!");
        }
    }

    /**
     * Assembles the HTML body: header, route line, passengers, per-segment details, price with
     * link, search time, then fixed social and about blocks. Returns null when no search
     * parameters are set; searchStartTime is in milliseconds.
     */
    public String getLetterBody(long searchStartTime, String ticketUrl) {
        checkForInit();
        if (searchParams == null) {
            return null;
        }
        List<Segment> segments = searchParams.getSegments();
        StringBuilder result = new StringBuilder();
        result.append(context.getString(R.string.ticket_mail_header));
        // search type 1 lists every segment of the route
        if (searchParams.getType() == SearchParams.TYPE_OPEN_JAW_SEARCH) {
            String divider = "";
            for (Segment segment : segments) {
                result.append(divider).append(getOriginAndDestinationString(context.getString(R.string.ticket_mail_oneway), segment));
                divider = ",";
            }
        } else {
            if (segments.size() == 1) {
                result.append(getOriginAndDestinationString(context.getString(R.string.ticket_mail_oneway), segments.get(0)));
            } else {
                result.append(getOriginAndDestinationString(context.getString(R.string.ticket_mail_twoway), segments.get(0)));
            }
        }
        Passengers passengers = searchParams.getPassengers();
        String passengersDetail = StringUtils.getDetailPassengersText(context, passengers);

        result.append(context.getString(R.string.ticket_mail_passengers).replace("PASSENGERS", passengersDetail));

        // Search segment i is matched with the proposal's flight list at the same index.
        for (int i = 0; i < segments.size(); i++) {
            appendRouteInfo(result, segments.get(i), proposal.getSegmentFlights(i));
        }

        // PRICE gets the proposal's pure price formatted for these passengers, AVG_TEXT the
        // per-passenger note or an empty string, and URL the ticket link.
        result.append(context.getString(R.string.ticket_mail_price).replace("PRICE", PriceUtil.formatPriceWithCurrency(proposal.getPurePrice(), passengers))
                .replace("AVG_TEXT", getAvgPriceText(passengers))
                .replace("URL", ticketUrl));


        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(searchStartTime);
        // The search time is a device-clock instant, so it stays in the default time zone with its
        // offset (Z). It uses 24- or 12-hour style to match the device setting.
        SimpleDateFormat format = new SimpleDateFormat(DateFormat.is24HourFormat(context) ? "dd.MM.yyyy, HH:mm Z" : "dd.MM.yyyy, hh:mm a Z", Locale.getDefault());
        String date = format.format(cal.getTime());
        result.append(context.getString(R.string.ticket_mail_search_time).replace("TIME", date));

        // Each social line ends with <br> because the body is HTML, where plain newlines would not
        // break lines.
        result.append(context.getString(R.string.ticket_mail_social)).append(" ").append("<br>");
        result.append(context.getString(R.string.ticket_mail_vk)).append("<br>");
        result.append(context.getString(R.string.ticket_mail_fb)).append("<br>");
        result.append(context.getString(R.string.ticket_mail_go)).append("<br>");
        result.append(context.getString(R.string.ticket_mail_tw)).append("<br>");
        result.append("<br>").append(context.getString(R.string.ticket_mail_about));

        return result.toString();
    }

    /**
     * Returns the per-passenger note only when PriceUtil says an average price should be shown.
     * Otherwise it returns an empty string, so the AVG_TEXT token simply vanishes.
     */
    public final String getAvgPriceText(Passengers passengers) {
        if (PriceUtil.needShowAvgPrice(passengers)) {
            return context.getResources().getString(R.string.price_for_single_passenger);
        }
        return "";
    }

    /**
     * Puts city names in place of ORIGIN and DESTINATION in the given template; when a lookup
     * returns an empty name, the raw code is used instead.
     */
    public final String getOriginAndDestinationString(String originalString, Segment segment) {
        String originCity = blockingPlacesRepository.getCityNameForIataSync(segment.getOrigin());
        String destinationCity = blockingPlacesRepository.getCityNameForIataSync(segment.getDestination());
        return originalString.replace("ORIGIN", originCity.isEmpty() ? segment.getOrigin() : originCity)
                .replace("DESTINATION", destinationCity.isEmpty() ? segment.getDestination() : destinationCity);
    }

    /**
     * Appends one segment: a direction line with names and codes, the total time from
     * getFlightsDuration, then one line per flight.
     */
    public final void appendRouteInfo(StringBuilder stringBuilder, Segment segment, List<Flight> flights) {
        SimpleDateFormat timeFormat = getTimeFormat();
        String originName = blockingPlacesRepository.getCityNameForIataSync(segment.getOrigin());
        String destinationName = blockingPlacesRepository.getCityNameForIataSync(segment.getDestination());
        stringBuilder.append(context.getString(R.string.ticket_mail_direction)
                .replace("ORIGIN_NAME", originName.isEmpty() ? segment.getOrigin() : originName)
                .replace("ORIGIN_IATA", segment.getOrigin())
                .replace("DESTINATION_NAME", destinationName.isEmpty() ? segment.getDestination() : destinationName)
                .replace("DESTINATION_IATA", segment.getDestination()));
        stringBuilder.append(context.getString(R.string.ticket_mail_direction_duration).replace("DURATION",
                StringUtils.getDurationString(context, getFlightsDuration(flights))));

        String originIata;
        String destinationIata;
        for (Flight flight : flights) {

            String direction = context.getString(R.string.ticket_mail_flight);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
            Calendar departure = Calendar.getInstance();
            // Timestamps are in seconds; multiplying by 1000 gives the milliseconds Calendar
            // expects, and the UTC formatters print the local value as stored.
            departure.setTimeInMillis(flight.getLocalDepartureTimestamp() * 1000);
            Calendar arrival = Calendar.getInstance();
            arrival.setTimeInMillis(flight.getLocalArrivalTimestamp() * 1000);

            originName = blockingPlacesRepository.getCityNameForIataSync(flight.getDeparture());
            destinationName = blockingPlacesRepository.getCityNameForIataSync(flight.getArrival());
            originIata = flight.getDeparture();
            destinationIata = flight.getArrival();

            // AIRLINE gets the operating carrier's name from the map, or its code when there is no
            // entry. FLIGHT joins carrier code and number with an en dash, so carrier XX and
            // number 123 give XX–123.
            direction = direction.replace("DEP_DATE", dateFormat.format(departure.getTime()))
                    .replace("DEP_TIME", timeFormat.format(departure.getTime()))
                    .replace("ORIGIN_NAME", originName.isEmpty() ? originIata : originName)
                    .replace("ORIGIN_IATA", originIata)
                    .replace("ARR_TIME", timeFormat.format(arrival.getTime()))
                    .replace("DESTINATION_NAME", destinationName.isEmpty() ? destinationIata : destinationName)
                    .replace("DESTINATION_IATA", destinationIata)
                    .replace("DURATION", StringUtils.getDurationString(context, flight.getDuration()))
                    .replace("AIRLINE", getAirlineName(airlines, flight.getOperatingCarrier()))
                    .replace("FLIGHT", flight.getOperatingCarrier() + "–" + flight.getNumber());
            stringBuilder.append(direction);
        }
    }

    /**
     * Adds every flight's duration, plus the delay of each flight after the first. For example,
     * durations 120 and 90 with a delay of 45 on the second give 120 + 90 + 45 = 255. A null list
     * gives 0.
     */
    public final int getFlightsDuration(List<Flight> flights) {
        if (flights == null) {
            return 0;
        }

        int duration = 0;
        for (int i = 0; i < flights.size(); i++) {
            Flight flight = flights.get(i);
            duration += flight.getDuration();
            if (i > 0) {
                duration += flight.getDelay();
            }
        }
        return duration;
    }

    /**
     * Returns the name stored for the code in the given map, or the code itself when the map has
     * no entry.
     */
    public final String getAirlineName(Map<String, AirlineData> airlines, String airlineCode) {
        AirlineData airline = airlines.get(airlineCode);
        if (airline != null) {
            return airline.getName();
        } else {
            return airlineCode;
        }
    }

    /**
     * Uses the app's default time pattern but sets UTC, so flight times built from local-time
     * seconds print without a zone shift.
     */
    public final SimpleDateFormat getTimeFormat() {
        SimpleDateFormat sdf = DateUtils.getDefaultTimeFormat(context);
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
        return sdf;
    }


    /**
     * Builds a plain-text share message: ticket label, validating airline, each segment's first
     * departure code joined by dashes, each segment's first departure date as dd.MM, the first
     * flight's departure time, then a newline and shortUrl. Index 0 is read directly, so every
     * segment needs at least one flight.
     */
    public String generateMessageStringWithUrl(String shortUrl) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM");
        dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
        SimpleDateFormat timeFormat = getTimeFormat();

        StringBuilder builder = new StringBuilder();

        builder.append(context.getString(R.string.ticket));
        // The airline lookup runs only when the map is non-empty; a map without the validating
        // carrier falls back to the raw carrier code.
        if (!airlines.isEmpty()) {
            builder.append(" ").append(getAirlineName(airlines, proposal.getValidatingCarrier()));
        }

        for (int i = 0; i < proposal.getSegments().size(); i++) {
            if (i != 0) {
                builder.append(context.getString(R.string.symbol_dash));
            }
            // Only the first flight's departure code of each segment is listed, so a round trip
            // A→B, B→A prints A, a dash, then B.
            builder.append(" ").append(proposal.getSegments().get(i).getFlights().get(0).getDeparture()).append(" ");
        }

        for (int i = 0; i < proposal.getSegments().size(); i++) {
            if (i != 0) {
                builder.append(context.getString(R.string.symbol_dash)).append(" ");
            }
            // Seconds times 1000L gives milliseconds as a long, formatted in UTC like the other
            // flight times.
            builder.append(dateFormat.format(proposal.getSegments().get(i).getFlights().get(0).getLocalDepartureTimestamp() * 1000L)).append(" ");
        }

        // The closing time is taken from the first flight of the first segment.
        builder.append(context.getString(R.string.ticket_send_at)).append(" ")
                .append(timeFormat.format(proposal.getSegmentFlights(0).get(0).getLocalDepartureTimestamp() * 1000L)).append("\n")
                .append(shortUrl);

        return builder.toString();
    }

}
