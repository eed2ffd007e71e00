/*
 * Dagger factory for SwitchFavoriteStateAuthProcessor. It holds one provider per constructor
 * argument and builds a processor from their current values on each get().
 */
package com.calbelor.ui.screen.hotel.main.auth;

import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SwitchFavoriteStateAuthProcessor_Factory implements Factory<SwitchFavoriteStateAuthProcessor> {
  private final Provider<AuthProcessor> authProcessorProvider;

  private final Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  public SwitchFavoriteStateAuthProcessor_Factory(Provider<AuthProcessor> authProcessorProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider) {
    this.authProcessorProvider = authProcessorProvider;
    this.hotelScreenInteractorProvider = hotelScreenInteractorProvider;
  }

  @Override
  public SwitchFavoriteStateAuthProcessor get() {
    // Each call asks both providers again, so whether the auth processor and the interactor are
    // shared depends on how they are provided.
    return newInstance(authProcessorProvider.get(), hotelScreenInteractorProvider.get());
  }

  public static SwitchFavoriteStateAuthProcessor_Factory create(Provider<AuthProcessor> authProcessorProvider, Provider<HotelScreenInteractor> hotelScreenInteractorProvider) {
    return new SwitchFavoriteStateAuthProcessor_Factory(authProcessorProvider, hotelScreenInteractorProvider);
  }

  /**
   * Builds directly from given instances without the providers; the argument order follows the
   * constructor.
   */
  public static SwitchFavoriteStateAuthProcessor newInstance(AuthProcessor authProcessor, HotelScreenInteractor hotelScreenInteractor) {
    return new SwitchFavoriteStateAuthProcessor(authProcessor, hotelScreenInteractor);
  }
}
