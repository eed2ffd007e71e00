/*
 * A Dagger component that assembles the document-details presenter from an AppComponent and a
 * ViewModule given to its Builder. Each accessor builds new objects per call, so every
 * getDocumentDetailsPresenter call yields a separate presenter. That presenter has its own
 * interactor, MRZ recognizer and router, plus the app's Rx schedulers. App-level values pass
 * through checkNotNullFromComponent and fail with NullPointerException when the parent component
 * returns null.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;

public final class DaggerDocumentDetailsComponent implements DocumentDetailsComponent {
  public final AppComponent appComponent;

  public final ViewModule viewModule;

  private DaggerDocumentDetailsComponent(ViewModule viewModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.viewModule = viewModuleParam;

  }

  public static DocumentDetailsComponent.Builder builder() {
    return new Builder();
  }

  public final NamesRepository namesRepository() {
    // A new repository around the application instance on each call, shared with nothing else.
    return new NamesRepository(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final MrzRecognizer mrzRecognizer() {
    return new MrzRecognizer(Preconditions.checkNotNullFromComponent(appComponent.regulaService()), Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Combines the two locally built helpers above with six app-wide dependencies, all null-checked.
   */
  public final DocumentDetailsInteractor documentDetailsInteractor() {
    return new DocumentDetailsInteractor(namesRepository(), mrzRecognizer(), Preconditions.checkNotNullFromComponent(appComponent.countryRepository()), Preconditions.checkNotNullFromComponent(appComponent.localeRepository()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.profileRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * Takes the main-activity provider from the view module, the reason build insists on one.
   */
  public final DocumentDetailsRouter documentDetailsRouter() {
    return new DocumentDetailsRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  @Override
  public DocumentDetailsPresenter getDocumentDetailsPresenter() {
    return new DocumentDetailsPresenter(documentDetailsInteractor(), documentDetailsRouter(), Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers()));
  }

  /**
   * Setters throw NullPointerException on null. build throws IllegalStateException unless both the
   * app component and the view module were set.
   */
  public static final class Builder implements DocumentDetailsComponent.Builder {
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
    public DocumentDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      return new DaggerDocumentDetailsComponent(viewModule, appComponent);
    }
  }
}
