/*
 * Creates LocationPickerPresenter instances from two providers of its constructor inputs. get()
 * pulls a fresh value from each provider and builds a new presenter every call, so instance
 * sharing depends on the caller, for example the DoubleCheck wrapper in the component. newInstance
 * builds directly from plain values and bypasses the providers.
 */
package com.calbelor.feature.locationpicker;

import com.ixdelia.maps.model.LatLng;

import dagger.internal.Factory;

import io.reactivex.SingleEmitter;

import javax.inject.Provider;

public final class LocationPickerPresenter_Factory implements Factory<LocationPickerPresenter> {
    public final Provider<LocationPickerInitialData> initialDataProvider;

    public final Provider<SingleEmitter<LatLng>> resultEmitterProvider;

    public LocationPickerPresenter_Factory(Provider<LocationPickerInitialData> initialDataProvider, Provider<SingleEmitter<LatLng>> resultEmitterProvider) {
        this.initialDataProvider = initialDataProvider;
        this.resultEmitterProvider = resultEmitterProvider;
    }

    @Override
    public LocationPickerPresenter get() {
        // Arguments evaluate left to right, so initial data is fetched before the result emitter.
        return newInstance(initialDataProvider.get(), resultEmitterProvider.get());
    }

    public static LocationPickerPresenter_Factory create(Provider<LocationPickerInitialData> initialDataProvider, Provider<SingleEmitter<LatLng>> resultEmitterProvider) { return new LocationPickerPresenter_Factory(initialDataProvider, resultEmitterProvider); }

    /**
     * Each call makes a new presenter and caches nothing.
     */
    public static LocationPickerPresenter newInstance(LocationPickerInitialData initialData, SingleEmitter<LatLng> resultEmitter) {
        return new LocationPickerPresenter(initialData, resultEmitter);
    }
}
