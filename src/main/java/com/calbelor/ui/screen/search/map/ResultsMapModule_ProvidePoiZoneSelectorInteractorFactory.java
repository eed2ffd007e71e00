/*
 * Creates the POI zone selector for the injection graph. It holds one provider for each argument
 * of ResultsMapModule.providePoiZoneSelectorInteractor, and each get() asks each provider for its
 * value and calls that method through the static helper. The helper passes the result through
 * Dagger's Preconditions, so a provides method that returns null fails right there rather than
 * later. The constructor and create() only store their arguments; nothing is resolved before
 * get().
 */
package com.calbelor.ui.screen.search.map;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.model.SearchParams;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory implements Factory<PoiZoneSelectorInteractor> {
  private final ResultsMapModule module;

  private final Provider<CalbelorApi> apiProvider;

  private final Provider<SearchParams> searchParamsProvider;

  private final Provider<StringProvider> stringProvider;

  public ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory(ResultsMapModule module,
      Provider<CalbelorApi> apiProvider, Provider<SearchParams> searchParamsProvider,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PoiZoneSelectorInteractor get() {
    // Nothing is cached here, so each call builds a new selector from whatever the providers
    // return.
    return providePoiZoneSelectorInteractor(module, apiProvider.get(), searchParamsProvider.get(), stringProvider.get());
  }

  public static ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory create(ResultsMapModule module,
      Provider<CalbelorApi> apiProvider, Provider<SearchParams> searchParamsProvider,
      Provider<StringProvider> stringProvider) {
    return new ResultsMapModule_ProvidePoiZoneSelectorInteractorFactory(module, apiProvider, searchParamsProvider, stringProvider);
  }

  public static PoiZoneSelectorInteractor providePoiZoneSelectorInteractor(ResultsMapModule instance,
      CalbelorApi api, SearchParams searchParams, StringProvider stringProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePoiZoneSelectorInteractor(api, searchParams, stringProvider));
  }
}
