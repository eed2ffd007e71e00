/*
 * Builds the presenter of the payment success dev settings from two values of the app's
 * dependencies: the dev settings and the payment success router. Factory rejects a null argument,
 * and the component keeps only those dependencies.
 */
package cyvatix.common.devsettings.di;

import cyvatix.common.devsettings.ui.payment.PaymentSuccessDevSettingsPresenter;
import dagger.internal.Preconditions;
import ru.cyvatix.dependencies.CyvatixDependencies;

public final class DaggerPaymentSuccessDevSettingsComponent implements PaymentSuccessDevSettingsComponent {
  private final CyvatixDependencies dependencies;

  private DaggerPaymentSuccessDevSettingsComponent(CyvatixDependencies dependenciesParam) {
    this.dependencies = dependenciesParam;
  }

  public static PaymentSuccessDevSettingsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public PaymentSuccessDevSettingsPresenter getPresenter() {
    // Each call makes a new presenter and reads both values again; a null from either fails with a
    // NullPointerException.
    return new PaymentSuccessDevSettingsPresenter(Preconditions.checkNotNullFromComponent(dependencies.devSettings()), Preconditions.checkNotNullFromComponent(dependencies.PaymentSuccessRouter()));
  }

  private static final class Factory implements PaymentSuccessDevSettingsComponent.Factory {
    @Override
    public PaymentSuccessDevSettingsComponent create(CyvatixDependencies dependencies) {
      Preconditions.checkNotNull(dependencies);
      return new DaggerPaymentSuccessDevSettingsComponent(dependencies);
    }
  }
}
