/*
 * Adapts a single-value slider's change callback to FiltersFragment's arrival-time handler. The
 * binding and fragment are captured when the listener is built and passed along with every change.
 */
package com.welvono.sdk.flights.ui.fragments;

import com.google.android.material.slider.Slider;

import app.ui.binding.FlightFilterBinding;

public final class FiltersSliderListenerJ implements Slider.OnChangeListener {
    public final FlightFilterBinding filtersHolder;
    public final FiltersFragment fragment;

    public FiltersSliderListenerJ(FlightFilterBinding filtersHolder, FiltersFragment fragment) {
        this.filtersHolder = filtersHolder;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // Every change is forwarded, including changes made in code. The handler receives fromUser
        // to tell the two apart.
        FiltersFragment.onArrivalTimeSliderChanged(this.filtersHolder, this.fragment, slider, value, fromUser);
    }
}
