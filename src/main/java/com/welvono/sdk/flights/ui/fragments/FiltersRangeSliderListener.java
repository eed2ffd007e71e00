/*
 * Adapts the range slider's change callback to a static handler on FiltersFragment. The binding
 * and fragment are captured when the listener is built and passed along unchanged with every value
 * change.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.RangeSlider;

import app.ui.binding.FlightFilterBinding;

public final class FiltersRangeSliderListener implements RangeSlider.OnChangeListener {
    public final FlightFilterBinding filtersHolder;
    public final FiltersFragment fragment;

    public FiltersRangeSliderListener(FlightFilterBinding filtersHolder, FiltersFragment fragment) {
        this.filtersHolder = filtersHolder;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(RangeSlider rangeSlider, float value, boolean fromUser) {
        // Every change is forwarded, including changes made in code. The handler receives fromUser
        // and can tell user drags apart from programmatic changes.
        FiltersFragment.onRangeSliderChanged(this.filtersHolder, this.fragment, rangeSlider, value, fromUser);
    }
}
