/*
 * A Dagger component that builds the document-creation presenter from an AppComponent and a
 * FragmentModule supplied through its Builder. Every accessor constructs new objects on each call,
 * with nothing cached, so each getPresenter call makes its own interactor, router and statistics
 * interactors. documentsStatisticsInteractor() is called for two of the presenter's constructor
 * arguments, which gives two distinct instances. Values taken from AppComponent go through
 * checkNotNullFromComponent, which throws NullPointerException if the parent component returns
 * null.
 */
package ru.cyvatix.screen.documents.dependencies;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.documents.NamesRepository;
import ru.cyvatix.repositories.documents.mrz.MrzRecognizer;
import ru.cyvatix.screen.documents.interactor.DocumentDetailsInteractor;
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter;
import ru.cyvatix.screen.documents.router.DocumentDetailsRouter;
import ru.cyvatix.screen.documents.statistics.DocumentsStatisticsInteractor;
import ru.cyvatix.screen.documents.view.DocumentCreationFragment;

public final class DaggerDocumentCreationComponent implements DocumentCreationComponent {
  /**
   * Source of all app-wide dependencies; it is queried again on every accessor call.
   */
  public final AppComponent appComponent;

  public final FragmentModule fragmentModule;

  private DaggerDocumentCreationComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;

  }

  public static DocumentCreationComponent.Builder builder() {
    return new Builder();
  }

  public final NamesRepository namesRepository() {
    // Wraps the application instance from AppComponent in a new repository on each call.
    return new NamesRepository(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  public final MrzRecognizer mrzRecognizer() {
    return new MrzRecognizer(Preconditions.checkNotNullFromComponent(appComponent.regulaService()), Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Combines a freshly built NamesRepository and MrzRecognizer from the methods above with six
   * app-wide dependencies.
   */
  public final DocumentDetailsInteractor documentDetailsInteractor() {
    return new DocumentDetailsInteractor(namesRepository(), mrzRecognizer(), Preconditions.checkNotNullFromComponent(appComponent.countryRepository()), Preconditions.checkNotNullFromComponent(appComponent.localeRepository()), Preconditions.checkNotNullFromComponent(appComponent.documentsRepository()), Preconditions.checkNotNullFromComponent(appComponent.profileStorage()), Preconditions.checkNotNullFromComponent(appComponent.profileRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
  }

  /**
   * The main-activity provider comes from the fragment module, which is why build requires one.
   */
  public final DocumentDetailsRouter documentDetailsRouter() {
    return new DocumentDetailsRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNullFromComponent(appComponent.appRouter()));
  }

  public final DocumentsStatisticsInteractor documentsStatisticsInteractor() {
    return new DocumentsStatisticsInteractor(Preconditions.checkNotNullFromComponent(appComponent.asAppStatistics()));
  }

  @Override
  public DocumentCreationPresenter getPresenter() {
    return new DocumentCreationPresenter(documentDetailsInteractor(), documentDetailsRouter(), documentsStatisticsInteractor(), Preconditions.checkNotNullFromComponent(appComponent.eventBus()), Preconditions.checkNotNullFromComponent(appComponent.workManager()), documentsStatisticsInteractor());
  }

  @Override
  public void inject(DocumentCreationFragment documentCreationFragment) {
  }

  /**
   * Both setters reject null at once with NullPointerException. build throws IllegalStateException
   * if either setter was never called, so both must run before build.
   */
  public static final class Builder implements DocumentCreationComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public DocumentCreationComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerDocumentCreationComponent(fragmentModule, appComponent);
    }
  }
}
