/*
 * Gives typed references to the child views of one layout whose root is a ConstraintLayout, so
 * callers read a final field instead of calling findViewById themselves. The static bind method is
 * where instances come from: it looks up 90 child IDs under a given root in a fixed order, casts
 * each result to the declared type of its field, and passes them with the root to the private
 * constructor, which only stores them. If a lookup returns null, bind skips the remaining lookups
 * and throws a NullPointerException naming the resource of that first missing ID. getRoot returns
 * the root the object was bound to, and the stored references are the object's only state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.welvono.sdk.R;
import com.welvono.sdk.internal.ui.views.TAButton;

/**
 * Implementing ViewBinding lets any code that accepts that interface call getRoot on this object.
 * The class is final and its constructor private, so the shown code builds instances only through
 * bind, and every instance has therefore passed the null checks bind makes for all 90 children.
 */
public final class FlightFilterBinding implements ViewBinding {
    /**
     * Root handed to bind, kept private and exposed through getRoot. bind casts it to
     * ConstraintLayout only in the final constructor call, after every child lookup, so a root of
     * another class shows up as a ClassCastException and only once all 90 children were found.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * First view bind asks for. If it is absent, id still holds R.id.agencies when control reaches
     * the error path, so the exception names that resource and none of the later lookups run.
     */
    @NonNull
    public final ConstraintLayout agencies;
    /**
     * A Barrier is a ConstraintLayout helper that is itself a View subclass, which is why the same
     * child lookup returns it. bind treats it as required exactly like the visible views, so a
     * layout without this ID makes bind throw.
     */
    @NonNull
    public final Barrier agenciesBarrier;
    /**
     * Cast to TextView in bind. A view under this ID whose class neither is nor extends TextView
     * makes bind throw ClassCastException at the cast, not the missing-view NullPointerException.
     */
    @NonNull
    public final TextView agenciesCount;
    /**
     * Looked up fourth, after the three agencies views. If agencies and airlines are both absent,
     * the exception names only agencies, because the first failed check ends the search.
     */
    @NonNull
    public final ConstraintLayout airlines;
    /**
     * The field is final, so the reference set in the constructor stays for the life of the
     * object, although the Barrier's own properties can still be changed through it.
     */
    @NonNull
    public final Barrier airlinesBarrier;
    @NonNull
    public final TextView airlinesCount;
    /**
     * Declared as plain View, so bind stores the lookup result with no cast; a view of any class
     * under R.id.airlinesDivider is accepted, and only its absence makes bind throw.
     */
    @NonNull
    public final View airlinesDivider;
    /**
     * Third ConstraintLayout container after agencies and airlines. bind casts the lookup result,
     * so another layout class under this ID throws ClassCastException even though the view exists.
     */
    @NonNull
    public final ConstraintLayout airports;
    /**
     * Required lookup like the agencies and airlines barriers, so removing this helper from the
     * layout makes bind throw at this ID.
     */
    @NonNull
    public final Barrier airportsBarrier;
    /**
     * Checked tenth in bind's order. Its position decides which ID the exception reports when it
     * and any later view are both missing: this one wins.
     */
    @NonNull
    public final TextView airportsCount;
    /**
     * Another plain View stored without a cast. bind checks it eleventh, just before the
     * departDeparture views.
     */
    @NonNull
    public final View airportsDivider;
    /**
     * Cast to LinearLayout. A view of another ViewGroup class under this ID, such as a
     * ConstraintLayout, is not a LinearLayout and would make bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout departDepartureDaysLayout;
    /**
     * Sorts before departDepartureTimeLayout because bind's order, and the field and parameter
     * order, follow the names by character code with a shorter prefix first.
     */
    @NonNull
    public final TextView departDepartureTime;
    /**
     * The lookup searches the subtrees beneath the root, so this layout may sit at any depth below
     * it rather than only as a direct child.
     */
    @NonNull
    public final LinearLayout departDepartureTimeLayout;
    /**
     * RangeSlider keeps a list of thumb values read with getValues, unlike the single-value Slider
     * fields. The cast in bind needs a RangeSlider or subclass under this ID, so replacing it with
     * a plain Slider in the layout would throw ClassCastException.
     */
    @NonNull
    public final RangeSlider departDepartureTimeSlider;
    /**
     * Sixteenth lookup and the last of the departDepartureTime views before departDivider.
     */
    @NonNull
    public final TextView departDepartureTimeTitle;
    /**
     * Plain View with no cast. It sorts after departDepartureTimeTitle because, at the first
     * differing character of departDe and departDi, 'e' comes before 'i'.
     */
    @NonNull
    public final View departDivider;
    /**
     * Comes before departReturnSliderStart in the fields, the constructor parameters and the
     * lookups, because End sorts before Start. Both are TextViews, so swapping them at the
     * constructor call would still compile and exchange the two references.
     */
    @NonNull
    public final TextView departReturnSliderEnd;
    /**
     * Adjacent to its End counterpart with the same type, so the argument order in bind must match
     * the constructor exactly; the compiler cannot catch a swap.
     */
    @NonNull
    public final TextView departReturnSliderStart;
    /**
     * Checked twentieth, after both slider labels, since the names compare equal up to
     * departReturn and then 'S' precedes 'T'.
     */
    @NonNull
    public final TextView departReturnTime;
    /**
     * Cast to LinearLayout; reached only if departReturnTime was found.
     */
    @NonNull
    public final LinearLayout departReturnTimeLayout;
    /**
     * Second of the four RangeSlider fields; its values come back from getValues as a list with
     * one entry per thumb.
     */
    @NonNull
    public final RangeSlider departReturnTimeSlider;
    /**
     * Closes the departReturnTime views; in bind it is the twenty-third check.
     */
    @NonNull
    public final TextView departReturnTimeTitle;
    /**
     * Sorts after all departReturn views because 'T' follows 'R'; bind checks it twenty-fourth.
     */
    @NonNull
    public final TextView departTitle;
    /**
     * Checked twenty-fifth. departTitle precedes it because after departT the next characters are
     * 'i' and 'r'.
     */
    @NonNull
    public final TextView departTransferCount;
    /**
     * Plain View under R.id.divider, stored uncast. Like the other divider fields it is required
     * by bind even though no particular class is demanded of it.
     */
    @NonNull
    public final View divider;
    /**
     * BottomSheetDragHandleView is a Material component meant for bottom sheets. bind casts the
     * view under R.id.dragHandle to it, so a plain View under that ID throws ClassCastException.
     */
    @NonNull
    public final BottomSheetDragHandleView dragHandle;
    /**
     * Twenty-eighth lookup. flightTime and its Divider, Layout, Slider and Title siblings are
     * checked back to back in that order.
     */
    @NonNull
    public final TextView flightTime;
    /**
     * Plain View, stored without a cast, so any view class under this ID passes.
     */
    @NonNull
    public final View flightTimeDivider;
    /**
     * Cast to LinearLayout in bind; the check for it runs only when flightTime and
     * flightTimeDivider were found.
     */
    @NonNull
    public final LinearLayout flightTimeLayout;
    /**
     * Single-value Slider read with getValue, so code holding this field cannot call getValues as
     * it can on the RangeSlider fields.
     */
    @NonNull
    public final Slider flightTimeSlider;
    /**
     * Ends the flightTime views as bind's thirty-second lookup.
     */
    @NonNull
    public final TextView flightTimeTitle;
    /**
     * Checked thirty-third, right before layoverSwitch, since layover is a prefix of that name.
     */
    @NonNull
    public final TextView layover;
    /**
     * MaterialSwitch is a checkable Material component, so its state is read with isChecked and
     * changes arrive through a checked-change listener. bind casts the lookup result to it.
     */
    @NonNull
    public final MaterialSwitch layoverSwitch;
    /**
     * Thirty-fifth lookup, cast to TextView.
     */
    @NonNull
    public final TextView luggage;
    /**
     * Plain View without a cast, checked between luggage and luggageSwitch.
     */
    @NonNull
    public final View luggageDivider;
    /**
     * Second MaterialSwitch field; a view under this ID that does not extend MaterialSwitch makes
     * the cast in bind throw.
     */
    @NonNull
    public final MaterialSwitch luggageSwitch;
    /**
     * Sorts before noAirportsChangeSwitch because, at the first differing character, 'C' precedes
     * 's'; each field is bound only through its own ID as spelled.
     */
    @NonNull
    public final View noAirportChangeDivider;
    /**
     * Third MaterialSwitch field, checked thirty-ninth.
     */
    @NonNull
    public final MaterialSwitch noAirportsChangeSwitch;
    /**
     * Fortieth lookup; if only this view is missing, the exception names
     * R.id.noAirportsChangeTitle.
     */
    @NonNull
    public final TextView noAirportsChangeTitle;
    /**
     * Plain View, stored without a cast, checked forty-first.
     */
    @NonNull
    public final View noNightTransferDivider;
    /**
     * Fourth MaterialSwitch field; the cast in bind requires that class or a subclass.
     */
    @NonNull
    public final MaterialSwitch noNightTransferSwitch;
    /**
     * Forty-third lookup, closing the noNightTransfer views.
     */
    @NonNull
    public final TextView noNightTransferTitle;
    /**
     * Checked forty-fourth, after every name starting with n.
     */
    @NonNull
    public final TextView otherTitle;
    /**
     * Forty-fifth lookup; the price views that follow are checked in the order Layout, Slider,
     * Title.
     */
    @NonNull
    public final TextView price;
    /**
     * Cast to LinearLayout, so another ViewGroup class under this ID fails the cast in bind.
     */
    @NonNull
    public final LinearLayout priceLayout;
    /**
     * Single-value Slider read with getValue.
     */
    @NonNull
    public final Slider priceSlider;
    /**
     * Forty-eighth lookup, cast to TextView.
     */
    @NonNull
    public final TextView priceTitle;
    /**
     * Typed as TextView, so the cast in bind accepts any TextView subclass under R.id.reset,
     * including Button, which extends TextView.
     */
    @NonNull
    public final TextView reset;
    /**
     * ConstraintLayout container checked fiftieth. It is required like every other view, so a
     * layout that leaves it out makes bind throw even if no code reads this field.
     */
    @NonNull
    public final ConstraintLayout returnBlock;
    /**
     * Plain View, stored uncast, right after returnBlock because returnBlock is a prefix of its
     * name.
     */
    @NonNull
    public final View returnBlockDivider;
    /**
     * Cast to LinearLayout; checked fifty-second.
     */
    @NonNull
    public final LinearLayout returnDepartureDaysLayout;
    /**
     * Sorts after returnDepartureDaysLayout because, after returnDepartureD, 'a' precedes 'i'.
     */
    @NonNull
    public final View returnDepartureDivider;
    /**
     * Fifty-fourth lookup, cast to TextView.
     */
    @NonNull
    public final TextView returnDepartureTime;
    /**
     * Cast to LinearLayout; reached only if returnDepartureTime was found.
     */
    @NonNull
    public final LinearLayout returnDepartureTimeLayout;
    /**
     * Third of the four RangeSlider fields, so its thumbs are read as a list through getValues.
     */
    @NonNull
    public final RangeSlider returnDepartureTimeSlider;
    /**
     * Fifty-seventh lookup, ending the returnDepartureTime views.
     */
    @NonNull
    public final TextView returnDepartureTimeTitle;
    /**
     * Checked fifty-eighth, first of the returnFlightTime views.
     */
    @NonNull
    public final TextView returnFlightTime;
    /**
     * Plain View without a cast.
     */
    @NonNull
    public final View returnFlightTimeDivider;
    /**
     * Cast to LinearLayout in bind.
     */
    @NonNull
    public final LinearLayout returnFlightTimeLayout;
    /**
     * Single-value Slider, read with getValue rather than getValues.
     */
    @NonNull
    public final Slider returnFlightTimeSlider;
    /**
     * Sixty-second lookup, closing the returnFlightTime views.
     */
    @NonNull
    public final TextView returnFlightTimeTitle;
    /**
     * Precedes returnReturnSliderStart everywhere, since End sorts before Start. Both are
     * TextViews, so a swap at the constructor call would compile.
     */
    @NonNull
    public final TextView returnReturnSliderEnd;
    /**
     * Same type as its neighbour returnReturnSliderEnd, so only argument order keeps the two
     * references apart.
     */
    @NonNull
    public final TextView returnReturnSliderStart;
    /**
     * Checked sixty-fifth, after both slider labels.
     */
    @NonNull
    public final TextView returnReturnTime;
    /**
     * Cast to LinearLayout; checked sixty-sixth.
     */
    @NonNull
    public final LinearLayout returnReturnTimeLayout;
    /**
     * Fourth and last RangeSlider field; its cast is the sixty-seventh lookup.
     */
    @NonNull
    public final RangeSlider returnReturnTimeSlider;
    /**
     * Sixty-eighth lookup, cast to TextView.
     */
    @NonNull
    public final TextView returnReturnTimeTitle;
    /**
     * Checked sixty-ninth, after every longer name starting with returnR since 'T' follows 'R'.
     */
    @NonNull
    public final TextView returnTitle;
    /**
     * NestedScrollView extends FrameLayout and takes part in nested scrolling; a plain ScrollView
     * under this ID would fail the cast, as ScrollView is not in its class chain.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * bind casts the view under R.id.showButton to TAButton, so that class or a subclass must sit
     * under this ID.
     */
    @NonNull
    public final TAButton showButton;
    /**
     * ConstraintLayout container checked seventy-second.
     */
    @NonNull
    public final ConstraintLayout sort;
    /**
     * Fourth of the five Barrier fields, required like the rest.
     */
    @NonNull
    public final Barrier sortBarrier;
    /**
     * Cast to TextView, checked seventy-fourth.
     */
    @NonNull
    public final TextView sortBtn;
    /**
     * Sorts before sortingDivider because uppercase 'T' has a lower character code than lowercase
     * 'i'.
     */
    @NonNull
    public final TextView sortTitle;
    /**
     * Plain View, stored uncast, checked seventy-sixth.
     */
    @NonNull
    public final View sortingDivider;
    /**
     * Seventy-seventh lookup, placed before every transfer name since 'i' precedes 'r'.
     */
    @NonNull
    public final TextView title;
    /**
     * ConstraintLayout container, the last of the container fields in bind's order.
     */
    @NonNull
    public final ConstraintLayout transferAirports;
    /**
     * Fifth and last Barrier field; bind requires it like the visible views.
     */
    @NonNull
    public final Barrier transferAirportsBarrier;
    /**
     * Cast to TextView, so any TextView subclass under this ID passes.
     */
    @NonNull
    public final TextView transferAirportsBtn;
    /**
     * Eighty-first lookup, closing the transferAirports views.
     */
    @NonNull
    public final TextView transferAirportsTitle;
    /**
     * Single-value Slider read with getValue.
     */
    @NonNull
    public final Slider transferCountSlider;
    /**
     * Checked eighty-third, after transferCountSlider because 'S' precedes 'T'.
     */
    @NonNull
    public final TextView transferCountTitle;
    /**
     * Eighty-fourth lookup, first of the transferTime views.
     */
    @NonNull
    public final TextView transferTime;
    /**
     * Plain View without a cast.
     */
    @NonNull
    public final View transferTimeDivider;
    /**
     * Cast to LinearLayout in bind.
     */
    @NonNull
    public final LinearLayout transferTimeLayout;
    /**
     * Last of the five Slider fields, read with getValue.
     */
    @NonNull
    public final Slider transferTimeSlider;
    /**
     * Eighty-eighth lookup, cast to TextView.
     */
    @NonNull
    public final TextView transferTimeTitle;
    /**
     * Checked eighty-ninth; it sorts before transferlayout because uppercase letters have lower
     * character codes than lowercase ones.
     */
    @NonNull
    public final TextView transferTitle;
    /**
     * Ninetieth and last lookup in bind; only when it succeeds does bind reach the constructor
     * call.
     */
    @NonNull
    public final LinearLayout transferlayout;

    private FlightFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout agencies,
                                @NonNull Barrier agenciesBarrier, @NonNull TextView agenciesCount, @NonNull ConstraintLayout airlines,
                                @NonNull Barrier airlinesBarrier, @NonNull TextView airlinesCount, @NonNull View airlinesDivider,
                                @NonNull ConstraintLayout airports, @NonNull Barrier airportsBarrier, @NonNull TextView airportsCount,
                                @NonNull View airportsDivider, @NonNull LinearLayout departDepartureDaysLayout,
                                @NonNull TextView departDepartureTime, @NonNull LinearLayout departDepartureTimeLayout,
                                @NonNull RangeSlider departDepartureTimeSlider, @NonNull TextView departDepartureTimeTitle,
                                @NonNull View departDivider, @NonNull TextView departReturnSliderEnd,
                                @NonNull TextView departReturnSliderStart, @NonNull TextView departReturnTime,
                                @NonNull LinearLayout departReturnTimeLayout, @NonNull RangeSlider departReturnTimeSlider,
                                @NonNull TextView departReturnTimeTitle, @NonNull TextView departTitle,
                                @NonNull TextView departTransferCount, @NonNull View divider,
                                @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView flightTime,
                                @NonNull View flightTimeDivider, @NonNull LinearLayout flightTimeLayout,
                                @NonNull Slider flightTimeSlider, @NonNull TextView flightTimeTitle,
                                @NonNull TextView layover, @NonNull MaterialSwitch layoverSwitch,
                                @NonNull TextView luggage, @NonNull View luggageDivider,
                                @NonNull MaterialSwitch luggageSwitch, @NonNull View noAirportChangeDivider,
                                @NonNull MaterialSwitch noAirportsChangeSwitch, @NonNull TextView noAirportsChangeTitle,
                                @NonNull View noNightTransferDivider, @NonNull MaterialSwitch noNightTransferSwitch,
                                @NonNull TextView noNightTransferTitle, @NonNull TextView otherTitle,
                                @NonNull TextView price, @NonNull LinearLayout priceLayout,
                                @NonNull Slider priceSlider, @NonNull TextView priceTitle, @NonNull TextView reset,
                                @NonNull ConstraintLayout returnBlock, @NonNull View returnBlockDivider,
                                @NonNull LinearLayout returnDepartureDaysLayout, @NonNull View returnDepartureDivider,
                                @NonNull TextView returnDepartureTime, @NonNull LinearLayout returnDepartureTimeLayout,
                                @NonNull RangeSlider returnDepartureTimeSlider, @NonNull TextView returnDepartureTimeTitle,
                                @NonNull TextView returnFlightTime, @NonNull View returnFlightTimeDivider,
                                @NonNull LinearLayout returnFlightTimeLayout, @NonNull Slider returnFlightTimeSlider,
                                @NonNull TextView returnFlightTimeTitle, @NonNull TextView returnReturnSliderEnd,
                                @NonNull TextView returnReturnSliderStart, @NonNull TextView returnReturnTime,
                                @NonNull LinearLayout returnReturnTimeLayout, @NonNull RangeSlider returnReturnTimeSlider,
                                @NonNull TextView returnReturnTimeTitle, @NonNull TextView returnTitle,
                                @NonNull NestedScrollView scrollView, @NonNull TAButton showButton,
                                @NonNull ConstraintLayout sort, @NonNull Barrier sortBarrier,
                                @NonNull TextView sortBtn, @NonNull TextView sortTitle, @NonNull View sortingDivider,
                                @NonNull TextView title, @NonNull ConstraintLayout transferAirports,
                                @NonNull Barrier transferAirportsBarrier, @NonNull TextView transferAirportsBtn,
                                @NonNull TextView transferAirportsTitle, @NonNull Slider transferCountSlider,
                                @NonNull TextView transferCountTitle, @NonNull TextView transferTime,
                                @NonNull View transferTimeDivider, @NonNull LinearLayout transferTimeLayout,
                                @NonNull Slider transferTimeSlider, @NonNull TextView transferTimeTitle,
                                @NonNull TextView transferTitle, @NonNull LinearLayout transferlayout) {
        // rootView is the one private field; the other 90 are public and reach callers directly,
        // while this one goes out only through getRoot.
        this.rootView = rootView;
        this.agencies = agencies;
        this.agenciesBarrier = agenciesBarrier;
        this.agenciesCount = agenciesCount;
        this.airlines = airlines;
        this.airlinesBarrier = airlinesBarrier;
        this.airlinesCount = airlinesCount;
        this.airlinesDivider = airlinesDivider;
        this.airports = airports;
        this.airportsBarrier = airportsBarrier;
        this.airportsCount = airportsCount;
        this.airportsDivider = airportsDivider;
        this.departDepartureDaysLayout = departDepartureDaysLayout;
        this.departDepartureTime = departDepartureTime;
        this.departDepartureTimeLayout = departDepartureTimeLayout;
        this.departDepartureTimeSlider = departDepartureTimeSlider;
        this.departDepartureTimeTitle = departDepartureTimeTitle;
        this.departDivider = departDivider;
        // End is assigned before Start, mirroring the parameter order; both fields are TextViews,
        // so the assignment has to match the name of the parameter, not its position.
        this.departReturnSliderEnd = departReturnSliderEnd;
        this.departReturnSliderStart = departReturnSliderStart;
        this.departReturnTime = departReturnTime;
        this.departReturnTimeLayout = departReturnTimeLayout;
        this.departReturnTimeSlider = departReturnTimeSlider;
        this.departReturnTimeTitle = departReturnTimeTitle;
        this.departTitle = departTitle;
        this.departTransferCount = departTransferCount;
        this.divider = divider;
        // The drag handle reference is stored as received; the cast to BottomSheetDragHandleView
        // already happened in bind.
        this.dragHandle = dragHandle;
        this.flightTime = flightTime;
        this.flightTimeDivider = flightTimeDivider;
        this.flightTimeLayout = flightTimeLayout;
        this.flightTimeSlider = flightTimeSlider;
        this.flightTimeTitle = flightTimeTitle;
        this.layover = layover;
        this.layoverSwitch = layoverSwitch;
        this.luggage = luggage;
        this.luggageDivider = luggageDivider;
        this.luggageSwitch = luggageSwitch;
        this.noAirportChangeDivider = noAirportChangeDivider;
        this.noAirportsChangeSwitch = noAirportsChangeSwitch;
        this.noAirportsChangeTitle = noAirportsChangeTitle;
        this.noNightTransferDivider = noNightTransferDivider;
        this.noNightTransferSwitch = noNightTransferSwitch;
        this.noNightTransferTitle = noNightTransferTitle;
        this.otherTitle = otherTitle;
        this.price = price;
        this.priceLayout = priceLayout;
        this.priceSlider = priceSlider;
        this.priceTitle = priceTitle;
        this.reset = reset;
        this.returnBlock = returnBlock;
        this.returnBlockDivider = returnBlockDivider;
        this.returnDepartureDaysLayout = returnDepartureDaysLayout;
        this.returnDepartureDivider = returnDepartureDivider;
        this.returnDepartureTime = returnDepartureTime;
        this.returnDepartureTimeLayout = returnDepartureTimeLayout;
        this.returnDepartureTimeSlider = returnDepartureTimeSlider;
        this.returnDepartureTimeTitle = returnDepartureTimeTitle;
        this.returnFlightTime = returnFlightTime;
        this.returnFlightTimeDivider = returnFlightTimeDivider;
        this.returnFlightTimeLayout = returnFlightTimeLayout;
        this.returnFlightTimeSlider = returnFlightTimeSlider;
        this.returnFlightTimeTitle = returnFlightTimeTitle;
        // Same End-before-Start pairing as the departReturn labels; keeping name-to-name
        // assignments avoids mixing up the two same-typed views.
        this.returnReturnSliderEnd = returnReturnSliderEnd;
        this.returnReturnSliderStart = returnReturnSliderStart;
        this.returnReturnTime = returnReturnTime;
        this.returnReturnTimeLayout = returnReturnTimeLayout;
        this.returnReturnTimeSlider = returnReturnTimeSlider;
        this.returnReturnTimeTitle = returnReturnTimeTitle;
        this.returnTitle = returnTitle;
        this.scrollView = scrollView;
        // The TAButton reference is stored uncast here, since bind already narrowed it to that
        // type.
        this.showButton = showButton;
        this.sort = sort;
        this.sortBarrier = sortBarrier;
        this.sortBtn = sortBtn;
        this.sortTitle = sortTitle;
        this.sortingDivider = sortingDivider;
        this.title = title;
        this.transferAirports = transferAirports;
        this.transferAirportsBarrier = transferAirportsBarrier;
        this.transferAirportsBtn = transferAirportsBtn;
        this.transferAirportsTitle = transferAirportsTitle;
        this.transferCountSlider = transferCountSlider;
        this.transferCountTitle = transferCountTitle;
        this.transferTime = transferTime;
        this.transferTimeDivider = transferTimeDivider;
        this.transferTimeLayout = transferTimeLayout;
        this.transferTimeSlider = transferTimeSlider;
        this.transferTimeTitle = transferTimeTitle;
        this.transferTitle = transferTitle;
        // Last assignment; after it every final field is set, as Java requires for final fields
        // before the constructor returns.
        this.transferlayout = transferlayout;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
     * root's layout class without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored reference, so every call yields the same root object that bind
        // received.
        return rootView;
    }

    /**
     * Looks up each child of rootView in a fixed order, each step nested inside the success of the
     * one before, and builds the binding only if all 90 were found. Failures take two forms: a
     * missing ID falls through to a NullPointerException naming that ID, and a view of the wrong
     * class throws ClassCastException at its cast. No view is created or changed here; it only
     * reads the existing tree.
     */
    @NonNull
    public static FlightFilterBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, on any failure, it still holds the ID that
        // came back null; the error path reads it after all the nested blocks close.
        int id = R.id.agencies;
        // findChildViewById returns a View or null; casting null is legal in Java, so a missing
        // view reaches the null check instead of failing at the cast. If two views share this ID,
        // the field gets whichever the search meets first.
        ConstraintLayout agencies = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each check wraps all remaining work; when one is false, control skips past every closing
        // brace and lands on the error path with id unchanged.
        if (agencies != null) {
            id = R.id.agenciesBarrier;
            // A Barrier is looked up by ID like any other view because it is a View subclass.
            Barrier agenciesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (agenciesBarrier != null) {
                id = R.id.agenciesCount;
                TextView agenciesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (agenciesCount != null) {
                    id = R.id.airlines;
                    ConstraintLayout airlines = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (airlines != null) {
                        id = R.id.airlinesBarrier;
                        Barrier airlinesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                        if (airlinesBarrier != null) {
                            id = R.id.airlinesCount;
                            TextView airlinesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (airlinesCount != null) {
                                id = R.id.airlinesDivider;
                                // No cast here because the field type is View, so any class under
                                // this ID is accepted and only null fails.
                                View airlinesDivider = ViewBindings.findChildViewById(rootView, id);
                                if (airlinesDivider != null) {
                                    id = R.id.airports;
                                    // Reached only after seven successful lookups; the cast to
                                    // ConstraintLayout throws if another class sits under
                                    // R.id.airports.
                                    ConstraintLayout airports = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (airports != null) {
                                        id = R.id.airportsBarrier;
                                        Barrier airportsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                        if (airportsBarrier != null) {
                                            id = R.id.airportsCount;
                                            TextView airportsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (airportsCount != null) {
                                                id = R.id.airportsDivider;
                                                View airportsDivider = ViewBindings.findChildViewById(rootView, id);
                                                if (airportsDivider != null) {
                                                    id = R.id.departDepartureDaysLayout;
                                                    // Cast to LinearLayout; a ViewGroup of another class
                                                    // under this ID throws ClassCastException before the
                                                    // null check is reached.
                                                    LinearLayout departDepartureDaysLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (departDepartureDaysLayout != null) {
                                                        id = R.id.departDepartureTime;
                                                        TextView departDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (departDepartureTime != null) {
                                                            id = R.id.departDepartureTimeLayout;
                                                            LinearLayout departDepartureTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (departDepartureTimeLayout != null) {
                                                                id = R.id.departDepartureTimeSlider;
                                                                // The RangeSlider cast needs that class or a
                                                                // subclass; a plain Slider under this ID would throw
                                                                // ClassCastException even though Slider and
                                                                // RangeSlider come from the same library.
                                                                RangeSlider departDepartureTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                if (departDepartureTimeSlider != null) {
                                                                    id = R.id.departDepartureTimeTitle;
                                                                    TextView departDepartureTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (departDepartureTimeTitle != null) {
                                                                        id = R.id.departDivider;
                                                                        View departDivider = ViewBindings.findChildViewById(rootView, id);
                                                                        if (departDivider != null) {
                                                                            id = R.id.departReturnSliderEnd;
                                                                            // End is looked up before Start, in the same order
                                                                            // as the constructor parameters.
                                                                            TextView departReturnSliderEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (departReturnSliderEnd != null) {
                                                                                id = R.id.departReturnSliderStart;
                                                                                TextView departReturnSliderStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (departReturnSliderStart != null) {
                                                                                    id = R.id.departReturnTime;
                                                                                    TextView departReturnTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (departReturnTime != null) {
                                                                                        id = R.id.departReturnTimeLayout;
                                                                                        LinearLayout departReturnTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (departReturnTimeLayout != null) {
                                                                                            id = R.id.departReturnTimeSlider;
                                                                                            // Second RangeSlider cast; if departReturnTime or
                                                                                            // departReturnTimeLayout was missing this line is
                                                                                            // not reached and the exception names that earlier
                                                                                            // ID.
                                                                                            RangeSlider departReturnTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (departReturnTimeSlider != null) {
                                                                                                id = R.id.departReturnTimeTitle;
                                                                                                TextView departReturnTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (departReturnTimeTitle != null) {
                                                                                                    id = R.id.departTitle;
                                                                                                    TextView departTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (departTitle != null) {
                                                                                                        id = R.id.departTransferCount;
                                                                                                        TextView departTransferCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (departTransferCount != null) {
                                                                                                            id = R.id.divider;
                                                                                                            // Another uncast View; a missing divider stops bind
                                                                                                            // exactly as a missing control would.
                                                                                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (divider != null) {
                                                                                                                id = R.id.dragHandle;
                                                                                                                // Cast to the Material drag handle class, so only
                                                                                                                // that class or a subclass under R.id.dragHandle
                                                                                                                // passes.
                                                                                                                BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (dragHandle != null) {
                                                                                                                    id = R.id.flightTime;
                                                                                                                    TextView flightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (flightTime != null) {
                                                                                                                        id = R.id.flightTimeDivider;
                                                                                                                        View flightTimeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (flightTimeDivider != null) {
                                                                                                                            id = R.id.flightTimeLayout;
                                                                                                                            LinearLayout flightTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (flightTimeLayout != null) {
                                                                                                                                id = R.id.flightTimeSlider;
                                                                                                                                // Cast to the single-value Slider; a RangeSlider is
                                                                                                                                // itself a Slider subclass only if the library makes
                                                                                                                                // it one, so the layout should keep the declared
                                                                                                                                // class under this ID.
                                                                                                                                Slider flightTimeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (flightTimeSlider != null) {
                                                                                                                                    id = R.id.flightTimeTitle;
                                                                                                                                    TextView flightTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (flightTimeTitle != null) {
                                                                                                                                        id = R.id.layover;
                                                                                                                                        TextView layover = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (layover != null) {
                                                                                                                                            id = R.id.layoverSwitch;
                                                                                                                                            // MaterialSwitch cast; a CompoundButton of another
                                                                                                                                            // class under this ID fails the cast in bind.
                                                                                                                                            MaterialSwitch layoverSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (layoverSwitch != null) {
                                                                                                                                                id = R.id.luggage;
                                                                                                                                                TextView luggage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (luggage != null) {
                                                                                                                                                    id = R.id.luggageDivider;
                                                                                                                                                    View luggageDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (luggageDivider != null) {
                                                                                                                                                        id = R.id.luggageSwitch;
                                                                                                                                                        MaterialSwitch luggageSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (luggageSwitch != null) {
                                                                                                                                                            id = R.id.noAirportChangeDivider;
                                                                                                                                                            // Looked up with the ID as spelled, noAirportChange,
                                                                                                                                                            // which differs from the two following
                                                                                                                                                            // noAirportsChange IDs; each field uses its own ID.
                                                                                                                                                            View noAirportChangeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (noAirportChangeDivider != null) {
                                                                                                                                                                id = R.id.noAirportsChangeSwitch;
                                                                                                                                                                MaterialSwitch noAirportsChangeSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (noAirportsChangeSwitch != null) {
                                                                                                                                                                    id = R.id.noAirportsChangeTitle;
                                                                                                                                                                    TextView noAirportsChangeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (noAirportsChangeTitle != null) {
                                                                                                                                                                        id = R.id.noNightTransferDivider;
                                                                                                                                                                        View noNightTransferDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (noNightTransferDivider != null) {
                                                                                                                                                                            id = R.id.noNightTransferSwitch;
                                                                                                                                                                            MaterialSwitch noNightTransferSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (noNightTransferSwitch != null) {
                                                                                                                                                                                id = R.id.noNightTransferTitle;
                                                                                                                                                                                TextView noNightTransferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (noNightTransferTitle != null) {
                                                                                                                                                                                    id = R.id.otherTitle;
                                                                                                                                                                                    TextView otherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (otherTitle != null) {
                                                                                                                                                                                        id = R.id.price;
                                                                                                                                                                                        TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (price != null) {
                                                                                                                                                                                            id = R.id.priceLayout;
                                                                                                                                                                                            LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (priceLayout != null) {
                                                                                                                                                                                                id = R.id.priceSlider;
                                                                                                                                                                                                // Slider cast for the price control, forty-seventh
                                                                                                                                                                                                // lookup.
                                                                                                                                                                                                Slider priceSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (priceSlider != null) {
                                                                                                                                                                                                    id = R.id.priceTitle;
                                                                                                                                                                                                    TextView priceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (priceTitle != null) {
                                                                                                                                                                                                        id = R.id.reset;
                                                                                                                                                                                                        // Cast to TextView, so a Button under R.id.reset
                                                                                                                                                                                                        // would pass since Button extends TextView.
                                                                                                                                                                                                        TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (reset != null) {
                                                                                                                                                                                                            id = R.id.returnBlock;
                                                                                                                                                                                                            // Fiftieth lookup; a missing returnBlock means the
                                                                                                                                                                                                            // exception names R.id.returnBlock and the forty
                                                                                                                                                                                                            // remaining lookups never run.
                                                                                                                                                                                                            ConstraintLayout returnBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (returnBlock != null) {
                                                                                                                                                                                                                id = R.id.returnBlockDivider;
                                                                                                                                                                                                                View returnBlockDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (returnBlockDivider != null) {
                                                                                                                                                                                                                    id = R.id.returnDepartureDaysLayout;
                                                                                                                                                                                                                    LinearLayout returnDepartureDaysLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (returnDepartureDaysLayout != null) {
                                                                                                                                                                                                                        id = R.id.returnDepartureDivider;
                                                                                                                                                                                                                        View returnDepartureDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (returnDepartureDivider != null) {
                                                                                                                                                                                                                            id = R.id.returnDepartureTime;
                                                                                                                                                                                                                            TextView returnDepartureTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (returnDepartureTime != null) {
                                                                                                                                                                                                                                id = R.id.returnDepartureTimeLayout;
                                                                                                                                                                                                                                LinearLayout returnDepartureTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (returnDepartureTimeLayout != null) {
                                                                                                                                                                                                                                    id = R.id.returnDepartureTimeSlider;
                                                                                                                                                                                                                                    // Third RangeSlider cast in bind's order.
                                                                                                                                                                                                                                    RangeSlider returnDepartureTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (returnDepartureTimeSlider != null) {
                                                                                                                                                                                                                                        id = R.id.returnDepartureTimeTitle;
                                                                                                                                                                                                                                        TextView returnDepartureTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (returnDepartureTimeTitle != null) {
                                                                                                                                                                                                                                            id = R.id.returnFlightTime;
                                                                                                                                                                                                                                            TextView returnFlightTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (returnFlightTime != null) {
                                                                                                                                                                                                                                                id = R.id.returnFlightTimeDivider;
                                                                                                                                                                                                                                                View returnFlightTimeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (returnFlightTimeDivider != null) {
                                                                                                                                                                                                                                                    id = R.id.returnFlightTimeLayout;
                                                                                                                                                                                                                                                    LinearLayout returnFlightTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (returnFlightTimeLayout != null) {
                                                                                                                                                                                                                                                        id = R.id.returnFlightTimeSlider;
                                                                                                                                                                                                                                                        // Slider cast for returnFlightTimeSlider,
                                                                                                                                                                                                                                                        // sixty-first lookup.
                                                                                                                                                                                                                                                        Slider returnFlightTimeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (returnFlightTimeSlider != null) {
                                                                                                                                                                                                                                                            id = R.id.returnFlightTimeTitle;
                                                                                                                                                                                                                                                            TextView returnFlightTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (returnFlightTimeTitle != null) {
                                                                                                                                                                                                                                                                id = R.id.returnReturnSliderEnd;
                                                                                                                                                                                                                                                                // End again before Start, matching the constructor
                                                                                                                                                                                                                                                                // order for this pair of TextViews.
                                                                                                                                                                                                                                                                TextView returnReturnSliderEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (returnReturnSliderEnd != null) {
                                                                                                                                                                                                                                                                    id = R.id.returnReturnSliderStart;
                                                                                                                                                                                                                                                                    TextView returnReturnSliderStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (returnReturnSliderStart != null) {
                                                                                                                                                                                                                                                                        id = R.id.returnReturnTime;
                                                                                                                                                                                                                                                                        TextView returnReturnTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (returnReturnTime != null) {
                                                                                                                                                                                                                                                                            id = R.id.returnReturnTimeLayout;
                                                                                                                                                                                                                                                                            LinearLayout returnReturnTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (returnReturnTimeLayout != null) {
                                                                                                                                                                                                                                                                                id = R.id.returnReturnTimeSlider;
                                                                                                                                                                                                                                                                                // Fourth and last RangeSlider cast.
                                                                                                                                                                                                                                                                                RangeSlider returnReturnTimeSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (returnReturnTimeSlider != null) {
                                                                                                                                                                                                                                                                                    id = R.id.returnReturnTimeTitle;
                                                                                                                                                                                                                                                                                    TextView returnReturnTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (returnReturnTimeTitle != null) {
                                                                                                                                                                                                                                                                                        id = R.id.returnTitle;
                                                                                                                                                                                                                                                                                        TextView returnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (returnTitle != null) {
                                                                                                                                                                                                                                                                                            id = R.id.scrollView;
                                                                                                                                                                                                                                                                                            // Cast to NestedScrollView; a plain ScrollView under
                                                                                                                                                                                                                                                                                            // this ID throws ClassCastException.
                                                                                                                                                                                                                                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                                                                                                                                id = R.id.showButton;
                                                                                                                                                                                                                                                                                                // Cast to TAButton; a view of another class under
                                                                                                                                                                                                                                                                                                // R.id.showButton throws ClassCastException at this
                                                                                                                                                                                                                                                                                                // line.
                                                                                                                                                                                                                                                                                                TAButton showButton = (TAButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (showButton != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.sort;
                                                                                                                                                                                                                                                                                                    ConstraintLayout sort = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (sort != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.sortBarrier;
                                                                                                                                                                                                                                                                                                        // Fourth Barrier lookup, required like the others.
                                                                                                                                                                                                                                                                                                        Barrier sortBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (sortBarrier != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.sortBtn;
                                                                                                                                                                                                                                                                                                            TextView sortBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (sortBtn != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.sortTitle;
                                                                                                                                                                                                                                                                                                                TextView sortTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (sortTitle != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.sortingDivider;
                                                                                                                                                                                                                                                                                                                    // Uncast View, checked after sortTitle because
                                                                                                                                                                                                                                                                                                                    // uppercase letters sort before lowercase.
                                                                                                                                                                                                                                                                                                                    View sortingDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (sortingDivider != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.title;
                                                                                                                                                                                                                                                                                                                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (title != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.transferAirports;
                                                                                                                                                                                                                                                                                                                            ConstraintLayout transferAirports = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (transferAirports != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.transferAirportsBarrier;
                                                                                                                                                                                                                                                                                                                                // Fifth and last Barrier lookup.
                                                                                                                                                                                                                                                                                                                                Barrier transferAirportsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (transferAirportsBarrier != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.transferAirportsBtn;
                                                                                                                                                                                                                                                                                                                                    TextView transferAirportsBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (transferAirportsBtn != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.transferAirportsTitle;
                                                                                                                                                                                                                                                                                                                                        TextView transferAirportsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (transferAirportsTitle != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.transferCountSlider;
                                                                                                                                                                                                                                                                                                                                            // Slider cast for transferCountSlider, eighty-second
                                                                                                                                                                                                                                                                                                                                            // lookup.
                                                                                                                                                                                                                                                                                                                                            Slider transferCountSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (transferCountSlider != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.transferCountTitle;
                                                                                                                                                                                                                                                                                                                                                TextView transferCountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (transferCountTitle != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.transferTime;
                                                                                                                                                                                                                                                                                                                                                    TextView transferTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (transferTime != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.transferTimeDivider;
                                                                                                                                                                                                                                                                                                                                                        View transferTimeDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (transferTimeDivider != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.transferTimeLayout;
                                                                                                                                                                                                                                                                                                                                                            LinearLayout transferTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (transferTimeLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.transferTimeSlider;
                                                                                                                                                                                                                                                                                                                                                                // Last Slider cast, eighty-seventh lookup.
                                                                                                                                                                                                                                                                                                                                                                Slider transferTimeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (transferTimeSlider != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.transferTimeTitle;
                                                                                                                                                                                                                                                                                                                                                                    TextView transferTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (transferTimeTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.transferTitle;
                                                                                                                                                                                                                                                                                                                                                                        TextView transferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (transferTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                            // Final ID set before the last lookup; if this one
                                                                                                                                                                                                                                                                                                                                                                            // is missing, the exception names
                                                                                                                                                                                                                                                                                                                                                                            // R.id.transferlayout after 89 successful lookups.
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.transferlayout;
                                                                                                                                                                                                                                                                                                                                                                            LinearLayout transferlayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            // Innermost check; only here are all 90 children
                                                                                                                                                                                                                                                                                                                                                                            // known to be non-null.
                                                                                                                                                                                                                                                                                                                                                                            if (transferlayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                // The root is cast to ConstraintLayout only at this
                                                                                                                                                                                                                                                                                                                                                                                // point, so a root of another class passes every
                                                                                                                                                                                                                                                                                                                                                                                // child lookup and then throws ClassCastException
                                                                                                                                                                                                                                                                                                                                                                                // here.
                                                                                                                                                                                                                                                                                                                                                                                return new FlightFilterBinding((ConstraintLayout) rootView, agencies,
                                                                                                                                                                                                                                                                                                                                                                                        agenciesBarrier, agenciesCount, airlines, airlinesBarrier,
                                                                                                                                                                                                                                                                                                                                                                                        airlinesCount, airlinesDivider, airports, airportsBarrier,
                                                                                                                                                                                                                                                                                                                                                                                        airportsCount, airportsDivider, departDepartureDaysLayout,
                                                                                                                                                                                                                                                                                                                                                                                        departDepartureTime, departDepartureTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                                        departDepartureTimeSlider, departDepartureTimeTitle,
                                                                                                                                                                                                                                                                                                                                                                                        departDivider, departReturnSliderEnd, departReturnSliderStart,
                                                                                                                                                                                                                                                                                                                                                                                        departReturnTime, departReturnTimeLayout, departReturnTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                                        departReturnTimeTitle, departTitle, departTransferCount, divider,
                                                                                                                                                                                                                                                                                                                                                                                        dragHandle, flightTime, flightTimeDivider, flightTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                                        flightTimeSlider, flightTimeTitle, layover, layoverSwitch, luggage,
                                                                                                                                                                                                                                                                                                                                                                                        luggageDivider, luggageSwitch, noAirportChangeDivider,
                                                                                                                                                                                                                                                                                                                                                                                        noAirportsChangeSwitch, noAirportsChangeTitle,
                                                                                                                                                                                                                                                                                                                                                                                        noNightTransferDivider, noNightTransferSwitch, noNightTransferTitle,
                                                                                                                                                                                                                                                                                                                                                                                        otherTitle, price, priceLayout, priceSlider, priceTitle, reset,
                                                                                                                                                                                                                                                                                                                                                                                        returnBlock, returnBlockDivider, returnDepartureDaysLayout,
                                                                                                                                                                                                                                                                                                                                                                                        returnDepartureDivider, returnDepartureTime, returnDepartureTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                                        returnDepartureTimeSlider, returnDepartureTimeTitle, returnFlightTime,
                                                                                                                                                                                                                                                                                                                                                                                        returnFlightTimeDivider, returnFlightTimeLayout, returnFlightTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                                        returnFlightTimeTitle, returnReturnSliderEnd, returnReturnSliderStart,
                                                                                                                                                                                                                                                                                                                                                                                        returnReturnTime, returnReturnTimeLayout, returnReturnTimeSlider,
                                                                                                                                                                                                                                                                                                                                                                                        returnReturnTimeTitle, returnTitle, scrollView, showButton, sort,
                                                                                                                                                                                                                                                                                                                                                                                        sortBarrier, sortBtn, sortTitle, sortingDivider, title,
                                                                                                                                                                                                                                                                                                                                                                                        transferAirports, transferAirportsBarrier, transferAirportsBtn,
                                                                                                                                                                                                                                                                                                                                                                                        transferAirportsTitle, transferCountSlider, transferCountTitle,
                                                                                                                                                                                                                                                                                                                                                                                        transferTime, transferTimeDivider, transferTimeLayout,
                                                                                                                                                                                                                                                                                                                                                                                        transferTimeSlider, transferTimeTitle, transferTitle, transferlayout);
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since the success path returns above. Example:
        // if the first 44 lookups succeed and R.id.price is missing, id holds R.id.price, and
        // getResourceName yields a name in the package:type/entry form ending in id/price;
        // getResourceName itself throws Resources.NotFoundException for an ID it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message by appending the resource name to the fixed prefix, so the message
        // carries only the first missing ID even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
