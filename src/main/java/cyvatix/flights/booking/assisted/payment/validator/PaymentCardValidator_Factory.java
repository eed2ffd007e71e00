/*
 * Supplies PaymentCardValidator instances. create stores the DevSettings provider, and get
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package cyvatix.flights.booking.assisted.payment.validator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

/**
 * Dagger factory for PaymentCardValidator; each get() builds a new validator over the current
 * DevSettings.
 */
public final class PaymentCardValidator_Factory implements Factory<PaymentCardValidator> {
  public final Provider<DevSettings> devSettingsProvider;

  public PaymentCardValidator_Factory(Provider<DevSettings> devSettingsProvider) {
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public PaymentCardValidator get() {
    return newInstance(devSettingsProvider.get());
  }

  public static PaymentCardValidator_Factory create(Provider<DevSettings> devSettingsProvider) {
    return new PaymentCardValidator_Factory(devSettingsProvider);
  }

  /**
   * Builds a validator straight from a DevSettings value, with no provider involved.
   */
  public static PaymentCardValidator newInstance(DevSettings devSettings) {
    return new PaymentCardValidator(devSettings);
  }
}
