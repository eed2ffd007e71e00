/*
 * Holds only the AppComponent; the presenter's eight dependencies are fetched from it on each
 * getPresenter call.
 */
package ru.cyvatix.screen.currencies.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.screen.currencies.CurrenciesPresenter;

/**
 * Dagger component for CurrenciesFragment: takes everything from AppComponent and builds a new
 * presenter on every call.
 */
public final class DaggerCurrenciesComponent implements CurrenciesComponent {
  public final AppComponent appComponent;

  private DaggerCurrenciesComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Start here; appComponent must be given before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each dependency is checked for null as it comes from AppComponent, so a null provision fails
   * here rather than inside the presenter. Nothing is cached, so two calls give two presenters
   * built from whatever AppComponent returns.
   */
  @Override
  public CurrenciesPresenter getPresenter() {
    return new CurrenciesPresenter(
        Preconditions.checkNotNullFromComponent(appComponent.currencyRatesRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.currenciesRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.appPreferences()),
        Preconditions.checkNotNullFromComponent(appComponent.searchDashboard()),
        Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.hotelsSearchInteractor()),
        Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()),
        Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /** The fragment module provides nothing this component uses; it is accepted and dropped. */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module is still rejected, even though it is not kept.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CurrenciesComponent build() {
      // Throws when appComponent was never set; it is the only required input.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCurrenciesComponent(appComponent);
    }
  }
}
