/*
 * A Dagger component that wires the documents-list presenter from an AppComponent and a ViewModule
 * passed to its Builder. The presenter combines three parts: an interactor over five app-wide
 * dependencies, a statistics interactor, and a router fed by the view module's main-activity
 * provider. Each accessor creates new instances on every call. App-level values are null-checked,
 * throwing NullPointerException if the parent component returns null.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.documents.interactor.DocumentsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter;
import ru.cyvatix.screen.documents.router.DocumentsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;

public final class DaggerDocumentsComponent implements DocumentsComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerDocumentsComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;

  }

  public static DocumentsComponent.Builder builder() {
    return new Builder();
  }

  public final DocumentsInteractor documentsInteractor() {
    return new DocumentsInteractor(Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.countryRepository()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  public final DocumentsStatisticsInteractor documentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  /**
   * The router depends only on the view module's main-activity provider, not on AppComponent.
   */
  public final DocumentsRouter documentsRouter() {
    return new DocumentsRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule));
  }

  @Override
  public DocumentsPresenter getPassengersPresenter() {
    return new DocumentsPresenter(documentsInteractor(), documentsStatisticsInteractor(), documentsRouter());
  }

  /**
   * Passing null to a setter fails at once with NullPointerException. build fails with
   * IllegalStateException if either setter was skipped.
   */
  public static final class Builder implements DocumentsComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public DocumentsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerDocumentsComponent(viewModule, appComponent);
    }
  }
}
