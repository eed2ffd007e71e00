/*
 * Carries the two per-pick values of the location picker: the initial data and the SingleEmitter
 * through which the picked LatLng is returned. A caller gets a Builder from builder(), sets the
 * initial data, the emitter and the ApplicationApi in any order, then calls build(). build() fails
 * if any of the three was never set.
 */
package com.calbelor.dependencies.impl;

import com.calbelor.app.ApplicationApi;
import com.calbelor.feature.locationpicker.LocationPickerInitialData;
import com.ixdelia.maps.model.LatLng;

import dagger.internal.Preconditions;

import io.reactivex.SingleEmitter;

/**
 * Component for one map point pick: the initial data and the result emitter are bound as
 * instances and returned as they are.
 */
public final class DaggerLocationPickerFeatureDependenciesComponent implements LocationPickerFeatureDependenciesComponent {
  public final LocationPickerInitialData bindInitialData;

  /**
   * Returned as is, so a value passed to it reaches the subscriber of the Single that created this
   * emitter.
   */
  public final SingleEmitter<LatLng> bindResultEmitter;

  private DaggerLocationPickerFeatureDependenciesComponent(ApplicationApi applicationApiParam,
      LocationPickerInitialData bindInitialDataParam, SingleEmitter<LatLng> bindResultEmitterParam) {
    this.bindInitialData = bindInitialDataParam;
    this.bindResultEmitter = bindResultEmitterParam;
  }

  public static LocationPickerFeatureDependenciesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * No null check here, since build() refused to create the component without it.
   */
  @Override
  public LocationPickerInitialData initialData() {
    return bindInitialData;
  }

  @Override
  public SingleEmitter<LatLng> resultEmitter() {
    return bindResultEmitter;
  }

  /**
   * Mutable builder; setters may be called in any order and repeatedly, the last value wins.
   */
  public static final class Builder implements LocationPickerFeatureDependenciesComponent.Builder {
    public LocationPickerInitialData bindInitialData;

    public SingleEmitter<LatLng> bindResultEmitter;

    public ApplicationApi applicationApi;

    private Builder() {}

    @Override
    public Builder bindInitialData(LocationPickerInitialData initialData) {
      this.bindInitialData = Preconditions.checkNotNull(initialData);
      return this;
    }

    @Override
    public Builder bindResultEmitter(SingleEmitter<LatLng> emitter) {
      this.bindResultEmitter = Preconditions.checkNotNull(emitter);
      return this;
    }

    @Override
    public Builder applicationApi(ApplicationApi applicationApi) {
      this.applicationApi = Preconditions.checkNotNull(applicationApi);
      return this;
    }

    @Override
    public LocationPickerFeatureDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(bindInitialData, LocationPickerInitialData.class);
      Preconditions.checkBuilderRequirement(bindResultEmitter, SingleEmitter.class);
      Preconditions.checkBuilderRequirement(applicationApi, ApplicationApi.class);
      return new DaggerLocationPickerFeatureDependenciesComponent(applicationApi, bindInitialData, bindResultEmitter);
    }
  }
}
