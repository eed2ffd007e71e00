/*
 * Supplies SupportViewModel through Dagger's Factory contract. The constructor stores ten
 * providers, one per constructor parameter of the view model, and nothing is resolved yet. Each
 * get reads all ten, in the same order, and passes the values to newInstance. newInstance calls
 * the view model's constructor directly. The static create mirrors the constructor for callers
 * that hold providers, and newInstance serves callers that already hold the values.
 */
package cyvatix.profile.home.support;

import cyvatix.profile.auth.api.AuthRouter;
import cyvatix.profile.domain.GetCountOfFAQUseCase;
import cyvatix.profile.domain.GetQuickFaqCategoriesUseCase;
import cyvatix.profile.domain.IsFindTicketAlgorithmAvailableUseCase;
import cyvatix.profile.domain.IsFindTicketAppealBeingProcessedUseCase;
import cyvatix.profile.old.screen.faq.FaqInteractor;
import cyvatix.profile.old.support.ProfileSupportContactsInteractor;
import cyvatix.profile.support.statistics.SupportStatistics;
import ru.cyvatix.screen.profile.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  /**
   * Each provider field is private and final, set once in the constructor and read only in get.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ProfileSupportContactsInteractor> supportContactsInteractorProvider;

  private final Provider<FaqInteractor> faqInteractorProvider;

  private final Provider<SupportRouter> routerProvider;

  private final Provider<SupportStatistics> statisticsProvider;

  private final Provider<AuthRouter> authRouterProvider;

  private final Provider<IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedProvider;

  private final Provider<IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableProvider;

  private final Provider<GetQuickFaqCategoriesUseCase> getQuickFaqCategoriesProvider;

  private final Provider<GetCountOfFAQUseCase> getCountOfFAQProvider;

  /**
   * Stores the ten providers as given; none is read here, so a binding that fails surfaces only
   * when get runs.
   */
  public SupportViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider, Provider<ProfileSupportContactsInteractor> supportContactsInteractorProvider, Provider<FaqInteractor> faqInteractorProvider, Provider<SupportRouter> routerProvider, Provider<SupportStatistics> statisticsProvider, Provider<AuthRouter> authRouterProvider, Provider<IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedProvider, Provider<IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableProvider, Provider<GetQuickFaqCategoriesUseCase> getQuickFaqCategoriesProvider, Provider<GetCountOfFAQUseCase> getCountOfFAQProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.supportContactsInteractorProvider = supportContactsInteractorProvider;
    this.faqInteractorProvider = faqInteractorProvider;
    this.routerProvider = routerProvider;
    this.statisticsProvider = statisticsProvider;
    this.authRouterProvider = authRouterProvider;
    this.isFindTicketAppealBeingProcessedProvider = isFindTicketAppealBeingProcessedProvider;
    this.isFindTicketAlgorithmAvailableProvider = isFindTicketAlgorithmAvailableProvider;
    this.getQuickFaqCategoriesProvider = getQuickFaqCategoriesProvider;
    this.getCountOfFAQProvider = getCountOfFAQProvider;
  }

  @Override
  public SupportViewModel get() {
    // Reads all ten providers on every call, in parameter order, and returns a new view model. If
    // any provider throws, the build stops before the constructor runs, and the providers read
    // earlier in the list have already been queried.
    return newInstance(profileInteractorProvider.get(), supportContactsInteractorProvider.get(), faqInteractorProvider.get(), routerProvider.get(), statisticsProvider.get(), authRouterProvider.get(), isFindTicketAppealBeingProcessedProvider.get(), isFindTicketAlgorithmAvailableProvider.get(), getQuickFaqCategoriesProvider.get(), getCountOfFAQProvider.get());
  }

  /**
   * Static form of the constructor, taking the same ten providers in the same order.
   */
  public static SupportViewModel_Factory create(Provider<ProfileInteractor> profileInteractorProvider, Provider<ProfileSupportContactsInteractor> supportContactsInteractorProvider, Provider<FaqInteractor> faqInteractorProvider, Provider<SupportRouter> routerProvider, Provider<SupportStatistics> statisticsProvider, Provider<AuthRouter> authRouterProvider, Provider<IsFindTicketAppealBeingProcessedUseCase> isFindTicketAppealBeingProcessedProvider, Provider<IsFindTicketAlgorithmAvailableUseCase> isFindTicketAlgorithmAvailableProvider, Provider<GetQuickFaqCategoriesUseCase> getQuickFaqCategoriesProvider, Provider<GetCountOfFAQUseCase> getCountOfFAQProvider) {
    return new SupportViewModel_Factory(profileInteractorProvider, supportContactsInteractorProvider, faqInteractorProvider, routerProvider, statisticsProvider, authRouterProvider, isFindTicketAppealBeingProcessedProvider, isFindTicketAlgorithmAvailableProvider, getQuickFaqCategoriesProvider, getCountOfFAQProvider);
  }

  /**
   * Arguments go by position into SupportViewModel's primary constructor, so a change to that
   * constructor's parameter order has to be repeated here, in get and in the fields above.
   */
  public static SupportViewModel newInstance(ProfileInteractor profileInteractor, ProfileSupportContactsInteractor supportContactsInteractor, FaqInteractor faqInteractor, SupportRouter router, SupportStatistics statistics, AuthRouter authRouter, IsFindTicketAppealBeingProcessedUseCase isFindTicketAppealBeingProcessed, IsFindTicketAlgorithmAvailableUseCase isFindTicketAlgorithmAvailable, GetQuickFaqCategoriesUseCase getQuickFaqCategories, GetCountOfFAQUseCase getCountOfFAQ) {
    return new SupportViewModel(profileInteractor, supportContactsInteractor, faqInteractor, router, statistics, authRouter, isFindTicketAppealBeingProcessed, isFindTicketAlgorithmAvailable, getQuickFaqCategories, getCountOfFAQ);
  }
}
