/*
 * Assembles the confirmation sheet's presenter from bindings exposed by AppComponent. The builder
 * takes an AppComponent and a FragmentModule, build checks that the AppComponent was given and
 * wraps it, and each getPresenter call first creates a new interactor from four AppComponent
 * bindings and then a presenter around it. Nothing is cached, so two calls give two presenters
 * with separate state.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;

/**
 * Component for the subscription confirmation sheet; every call builds a new interactor and
 * presenter from AppComponent's bindings.
 */
public final class DaggerSubscriptionConfirmationComponent implements SubscriptionConfirmationComponent {
  public final AppComponent appComponent;

  private DaggerSubscriptionConfirmationComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static SubscriptionConfirmationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each binding passes through checkNotNullFromComponent, so a null from AppComponent throws here
   * rather than reaching the interactor.
   */
  public final SubscriptionConfirmationInteractor subscriptionConfirmationInteractor() {
    return new SubscriptionConfirmationInteractor(
        Preconditions.checkNotNullFromComponent(appComponent.searchParamsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.placesRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.directionSubscriptionsRepository()),
        Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  @Override
  public SubscriptionConfirmationPresenter getPresenter() {
    return new SubscriptionConfirmationPresenter(
        subscriptionConfirmationInteractor(),
        Preconditions.checkNotNullFromComponent(appComponent.appRouter()),
        Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()),
        Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public static final class Builder implements SubscriptionConfirmationComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws at once instead of surfacing later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /** The fragment module provides nothing this component uses. */
    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public SubscriptionConfirmationComponent build() {
      // Fails when appComponent was never called; a missing fragment module is not checked.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubscriptionConfirmationComponent(appComponent);
    }
  }
}
