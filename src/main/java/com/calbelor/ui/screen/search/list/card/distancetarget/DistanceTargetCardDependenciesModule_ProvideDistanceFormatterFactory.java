/*
 * Dagger factory for the card's DistanceFormatter: get() reads Resources from its provider and
 * builds a new formatter through the module each time.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget;

import android.content.res.Resources;

import com.calbelor.utils.DistanceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DistanceTargetCardDependenciesModule_ProvideDistanceFormatterFactory
    implements Factory<DistanceFormatter> {
  private final DistanceTargetCardDependenciesModule module;

  private final Provider<Resources> resourcesProvider;

  public DistanceTargetCardDependenciesModule_ProvideDistanceFormatterFactory(
      DistanceTargetCardDependenciesModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DistanceFormatter get() {
    return provideDistanceFormatter(module, resourcesProvider.get());
  }

  public static DistanceTargetCardDependenciesModule_ProvideDistanceFormatterFactory create(
      DistanceTargetCardDependenciesModule module, Provider<Resources> resourcesProvider) {
    return new DistanceTargetCardDependenciesModule_ProvideDistanceFormatterFactory(module, resourcesProvider);
  }

  /**
   * DaggerDistanceTargetCardDependenciesComponent calls this static method directly, with
   * resources it has already null-checked.
   */
  public static DistanceFormatter provideDistanceFormatter(
      DistanceTargetCardDependenciesModule instance, Resources resources) {
    // checkNotNullFromProvides throws if the module returns null; a Kotlin constructor call never
    // returns null, so here the check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideDistanceFormatter(resources));
  }
}
