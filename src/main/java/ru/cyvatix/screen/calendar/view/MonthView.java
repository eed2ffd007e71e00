/*
 * A calendar month widget: a title, an optional average-price line and a grid of up to six week
 * rows of day cells. It is bound from a MonthDescriptor and a list of weeks of
 * MonthCellDescriptor. The static create methods inflate the layout, which runs onFinishInflate to
 * look up the child views. They then apply styling and store the listener, the locale direction
 * and the price flag. init must come after create, since it reads those fields while filling each
 * cell's text, state flags and accessibility text.
 */
package ru.cyvatix.screen.calendar.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cyvatix.common.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import ru.cyvatix.base.R;
import ru.cyvatix.utils.PriceUtil;
import ru.cyvatix.utils.talkback.TalkBackDescriptionUtil;

public class MonthView extends LinearLayout {
    /**
     * Holds the weekday name pattern from a string resource and the short symbol set from
     * DateUtils, and is handed to the week-day header on each init.
     */
    public final SimpleDateFormat weekdayNameFormat;
    /**
     * Passed to the week rows during init, so it must be set before init for clicks to reach it.
     */
    public Listener listener;

    public CalendarGridView grid;
    public TextView title;
    public TextView averagePrice;
    public WeekDaysRowView weekDaysView;

    /**
     * Set by create; when false, init hides the average-price line whatever the month's average
     * is.
     */
    public boolean showPrices;
    /**
     * True when the locale passed to create reads right to left; init then mirrors the columns of
     * each week.
     */
    public boolean isRtl;
    public List<Object> decorators;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        weekdayNameFormat = new SimpleDateFormat(context.getString(R.string.format_day_name), Locale.getDefault());
        weekdayNameFormat.setDateFormatSymbols(DateUtils.getFormatSymbolsShort(getContext()));
    }

    /**
     * Receives the descriptor of a clicked day cell; init gives the same listener to every week
     * row.
     */
    public interface Listener {
        void handleClick(MonthCellDescriptor cell);
    }

    /**
     * These setters delegate to views found in onFinishInflate, so they only work after inflation;
     * create calls them right after inflate.
     */
    public void setDayBackground(int resId) {
        grid.setDayBackground(resId);
    }

    public void setDayTextColor(int resId) {
        grid.setDayTextColor(resId);
    }

    public void setCellHeight(int cellHeight) {
        grid.setRowHeight(cellHeight);
    }

    public void setTitleTextColor(int resId) {
        title.setTextColor(resId);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        title = (TextView) findViewById(R.id.title);
        averagePrice = (TextView) findViewById(R.id.avg_price);
        grid = (CalendarGridView) findViewById(R.id.calendar_grid);
        weekDaysView = (WeekDaysRowView) findViewById(R.id.week_days);
    }


    /**
     * Same as the full init, with clicks allowed and the views' current typefaces kept.
     */
    public void init(MonthDescriptor month, List<List<MonthCellDescriptor>> cells) {
        init(month, cells, false, null, null);
    }

    public void init(MonthDescriptor month, List<List<MonthCellDescriptor>> cells, boolean displayOnly,
                     Typeface titleTypeface, Typeface dateTypeface) {
        // Start time for the duration written to the log at the end.
        long start = System.currentTimeMillis();

        // Accessibility text for the whole month: the label, then the average-price sentence when
        // a price is shown.
        String contentDescription = month.getLabel() + ". ";
        this.title.setText(month.getLabel());

        if (showPrices) {
            final int averagePriceOfMonth = month.getAveragePrice();
            String priceStr = null;
            // A zero or negative average counts as no data. For example, 0 skips formatting,
            // priceStr stays null and the line goes GONE.
            if (averagePriceOfMonth > 0) {
                priceStr = PriceUtil.formatPriceWithCurrency(averagePriceOfMonth, 1);
            }
            if (priceStr != null) {
                this.averagePrice.setVisibility(VISIBLE);
                this.averagePrice.setText("~" + priceStr);
                contentDescription += getResources().getString(R.string.price_calendar_title_average_price, priceStr);
            } else {
                this.averagePrice.setVisibility(GONE);
            }
        } else {
            this.averagePrice.setVisibility(GONE);
        }

        this.setContentDescription(contentDescription);

        weekDaysView.init(weekdayNameFormat, Locale.getDefault());
        // The grid holds six row views, and rows past the number of weeks are hidden. For example,
        // a five-week month leaves row index 5 GONE. The listener is still set on all six rows.
        final int numRows = cells.size();
        grid.setNumRows(numRows);
        for (int i = 0; i < 6; i++) {
            CalendarRowView weekRow = (CalendarRowView) grid.getChildAt(i);
            weekRow.setListener(listener);
            if (i < numRows) {
                weekRow.setVisibility(VISIBLE);
                List<MonthCellDescriptor> week = cells.get(i);
                for (int c = 0; c < week.size(); c++) {
                    // In RTL, column c shows cell 6 - c, so column 0 gets the last day of the
                    // week; this indexing expects seven cells per week.
                    MonthCellDescriptor cell = week.get(isRtl ? 6 - c : c);

                    CalendarCellView cellView = (CalendarCellView) weekRow.getChildAt(c);

                    String cellDate = Integer.toString(cell.getValue());
                    // Text is replaced only when it differs, so rebinding skips setText for cells
                    // whose day number is unchanged.
                    if (!cellView.getText().equals(cellDate)) {
                        cellView.setText(cellDate);
                    }

                    // Days outside the displayed month are disabled; displayOnly turns off
                    // clicking for every cell whatever its own state.
                    cellView.setEnabled(cell.isCurrentMonth());

                    cellView.setClickable(!displayOnly);
                    cellView.setSelectable(cell.isSelectable());
                    cellView.setSelectableOutdated(cell.isSelectableOutdated());
                    cellView.setSelected(cell.isSelected());
                    cellView.setCurrentMonth(cell.isCurrentMonth());
                    cellView.setToday(cell.isToday());
                    cellView.setRangeState(cell.getRangeState());
                    cellView.setTag(cell);
                    cellView.setContentDescription(TalkBackDescriptionUtil.DateSelect.dayDescription(cell.getDate()));
                    cellView.setState(cell.getState());
                }
            } else {
                weekRow.setVisibility(GONE);
            }
        }

        // A null typeface leaves the title or grid with the typeface it already uses.
        if (titleTypeface != null) {
            title.setTypeface(titleTypeface);
        }

        if (dateTypeface != null) {
            grid.setTypeface(dateTypeface);
        }

        Logr.d("MonthView.init took %d ms", System.currentTimeMillis() - start);
    }

    /**
     * Unpacks the options object into the full create.
     */
    public static MonthView create(ViewGroup parent, LayoutInflater inflater, MonthViewOptions options) {
        return create(parent, inflater, options.listener, options.rowHeight, options.dayBackgroundResId,
                options.dayTextColorResId, options.titleTextColor, options.decorators, options.locale,
                options.showPrices);
    }

    public static MonthView create(ViewGroup parent, LayoutInflater inflater, Listener listener, int rowHeight,
                                   int dayBackgroundResId, int dayTextColorResId, int titleTextColor,
                                   List<Object> decorators, Locale locale, boolean showPrices) {
        // The view is inflated without attaching it to parent. Inflation runs onFinishInflate,
        // which binds grid and title before the setters below use them.
        final MonthView view = (MonthView) inflater.inflate(R.layout.month, parent, false);
        view.setDayTextColor(dayTextColorResId);
        view.setTitleTextColor(titleTextColor);

        // Zero means keep the layout's default row height or day background.
        if (rowHeight != 0) {
            view.setCellHeight(rowHeight);
        }
        if (dayBackgroundResId != 0) {
            view.setDayBackground(dayBackgroundResId);
        }

        view.isRtl = isRtl(locale);

        view.listener = listener;
        view.decorators = decorators;
        view.showPrices = showPrices;

        return view;
    }

    /**
     * Judges direction from the first character of the locale's name in its own language. A name
     * starting with a Hebrew or Arabic letter gives true, while "English" starts with a
     * left-to-right letter and gives false.
     */
    public static boolean isRtl(Locale locale) {
        byte dir = Character.getDirectionality(
                locale.getDisplayName(locale).charAt(0));

        return dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT || dir == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;
    }
}
