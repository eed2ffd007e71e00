/*
 * Produces GetQuickFaqCategoriesUseCase objects for dependency injection: get() resolves a
 * FaqInteractor through the held provider and forwards it to newInstance, which invokes the
 * constructor. The static create builds the factory from a provider, while newInstance skips the
 * provider step entirely for callers that already have an interactor.
 */
package cyvatix.profile.domain;

import cyvatix.profile.old.screen.faq.FaqInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuickFaqCategoriesUseCase_Factory
    implements Factory<GetQuickFaqCategoriesUseCase> {
  public final Provider<FaqInteractor> faqInteractorProvider;

  public GetQuickFaqCategoriesUseCase_Factory(Provider<FaqInteractor> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public GetQuickFaqCategoriesUseCase get() {
    // Each get() yields a distinct use case object, because newInstance always uses new.
    return newInstance(faqInteractorProvider.get());
  }

  public static GetQuickFaqCategoriesUseCase_Factory create(
      Provider<FaqInteractor> faqInteractorProvider) {
    return new GetQuickFaqCategoriesUseCase_Factory(faqInteractorProvider);
  }

  public static GetQuickFaqCategoriesUseCase newInstance(FaqInteractor faqInteractor) {
    return new GetQuickFaqCategoriesUseCase(faqInteractor);
  }
}
