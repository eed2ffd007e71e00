/*
 * Builds the location picker's object graph from a caller-supplied dependencies object and hands
 * out its presenter. Callers go through factory().create(deps), which rejects a null deps and then
 * runs initialize once from the private constructor. initialize wraps deps in two small adapter
 * providers and feeds them to LocationPickerPresenter_Factory, whose result is memoized by
 * DoubleCheck. As a result, presenter() returns the same instance on every call for one component,
 * and deps is only queried when that presenter is first built.
 */
package com.calbelor.feature.locationpicker;

import com.ixdelia.maps.model.LatLng;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.SingleEmitter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLocationPickerFeatureComponent implements LocationPickerFeatureComponent {
    /**
     * Assigned exactly once in initialize and read only while wiring the presenter provider there.
     */
    public Provider<LocationPickerInitialData> initialDataProvider;

    public Provider<SingleEmitter<LatLng>> resultEmitterProvider;

    public Provider<LocationPickerPresenter> locationPickerPresenterProvider;

    private DaggerLocationPickerFeatureComponent(LocationPickerFeatureDependencies locationPickerFeatureDependenciesParam) {

        initialize(locationPickerFeatureDependenciesParam);
    }

    public static LocationPickerFeatureComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements LocationPickerFeatureComponent.Factory {
        private Factory() {}

        @Override
        public LocationPickerFeatureComponent create(LocationPickerFeatureDependencies locationPickerFeatureDependencies) {
            // Fails fast on a null dependencies object, before any provider holds a reference to
            // it.
            Preconditions.checkNotNull(locationPickerFeatureDependencies);
            return new DaggerLocationPickerFeatureComponent(locationPickerFeatureDependencies);
        }
    }

    /**
     * Order matters: both adapter fields must be set before the presenter provider is built,
     * because create captures the current provider references; swapping the lines would pass nulls
     * into the factory.
     */
    public final void initialize(final LocationPickerFeatureDependencies locationPickerFeatureDependenciesParam) {
        this.initialDataProvider = new com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData(locationPickerFeatureDependenciesParam);
        this.resultEmitterProvider = new com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter(locationPickerFeatureDependenciesParam);
        // DoubleCheck caches the first get(): the first presenter() call constructs the presenter
        // and later calls return that same object.
        this.locationPickerPresenterProvider = DoubleCheck.provider(LocationPickerPresenter_Factory.create(initialDataProvider, resultEmitterProvider));
    }

    @Override
    public LocationPickerPresenter presenter() {
        return locationPickerPresenterProvider.get();
    }

    public static class com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData implements Provider<LocationPickerInitialData> {
        public final LocationPickerFeatureDependencies locationPickerFeatureDependencies;

        public com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_initialData(LocationPickerFeatureDependencies locationPickerFeatureDependencies) {
            this.locationPickerFeatureDependencies = locationPickerFeatureDependencies;
        }

        @Override
        public LocationPickerInitialData get() {
            // Reads initialData() on demand, not at construction; a null return throws
            // NullPointerException from the component.
            return Preconditions.checkNotNullFromComponent(locationPickerFeatureDependencies.initialData());
        }
    }

    public static class com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter implements Provider<SingleEmitter<LatLng>> {
        public final LocationPickerFeatureDependencies locationPickerFeatureDependencies;

        public com_calbelor_feature_locationpicker_LocationPickerFeatureDependencies_resultEmitter(LocationPickerFeatureDependencies locationPickerFeatureDependencies) {
            this.locationPickerFeatureDependencies = locationPickerFeatureDependencies;
        }

        @Override
        public SingleEmitter<LatLng> get() {
            // Same lazy read as initialData, but for resultEmitter(); with the memoized presenter
            // above, it is reached only on the first presenter() call.
            return Preconditions.checkNotNullFromComponent(locationPickerFeatureDependencies.resultEmitter());
        }
    }
}
