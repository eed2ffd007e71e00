/*
 * Adds one custom drawable state to a text view, so state lists in its colours can react to the
 * calendar cell's state attribute. setState stores the attribute and refreshes, and
 * onCreateDrawableState appends it.
 */
package com.ixdelia.ui.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The day number of a calendar cell; its text colour follows the cell's cdv_state_* state. */
public class DayTextView extends AppCompatTextView {

    private int state;

    public DayTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for the cell state.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        // Zero means no cell state, so nothing is added.
        if (state != 0) {
            mergeDrawableStates(drawableState, new int[]{state});
        }
        return drawableState;
    }
}
