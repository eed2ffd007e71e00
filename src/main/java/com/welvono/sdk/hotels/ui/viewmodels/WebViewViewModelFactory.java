/*
 * Builds WebViewViewModel objects for Dagger from three providers: an Android Context,
 * CommonPreferences and a GetDeeplinkUseCase. create stores them, get() reads each one once per
 * call, and newInstance passes the values in that order to the ViewModel constructor.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import android.content.Context;
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences;
import dagger.internal.Factory;
import com.welvono.sdk.hotels.usecases.GetDeeplinkUseCase;

public final class WebViewViewModelFactory implements Factory<WebViewViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<CommonPreferences> prefsProvider;

  private final javax.inject.Provider<GetDeeplinkUseCase> deeplinkUseCaseProvider;

  /**
   * Stores the providers only; no Context or use case is obtained until get() runs.
   */
  public WebViewViewModelFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<CommonPreferences> prefsProvider,
      javax.inject.Provider<GetDeeplinkUseCase> deeplinkUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
  }

  public static WebViewViewModelFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CommonPreferences> prefsProvider, javax.inject.Provider<GetDeeplinkUseCase> deeplinkUseCaseProvider) {
    return new WebViewViewModelFactory(contextProvider, prefsProvider, deeplinkUseCaseProvider);
  }

  @Override
  public WebViewViewModel get() {
    return newInstance(contextProvider.get(), prefsProvider.get(), deeplinkUseCaseProvider.get());
  }

  /**
   * Static, so a caller holding the three dependencies can build the ViewModel directly. Argument
   * order must match the constructor.
   */
  public static WebViewViewModel newInstance(Context context, CommonPreferences prefs,
      GetDeeplinkUseCase deeplinkUseCase) {
    return new WebViewViewModel(context, prefs, deeplinkUseCase);
  }
}
