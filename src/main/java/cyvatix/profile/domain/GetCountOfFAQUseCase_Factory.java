/*
 * Supplies GetCountOfFAQUseCase instances to the injection graph by asking the stored
 * FaqInteractor provider for a value and passing it to newInstance, which calls the constructor.
 * The static create method wraps a provider in a factory, and newInstance lets callers build the
 * use case directly from an interactor they already hold.
 */
package cyvatix.profile.domain;

import cyvatix.profile.old.screen.faq.FaqInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountOfFAQUseCase_Factory implements Factory<GetCountOfFAQUseCase> {
  public final Provider<FaqInteractor> faqInteractorProvider;

  public GetCountOfFAQUseCase_Factory(Provider<FaqInteractor> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public GetCountOfFAQUseCase get() {
    // The interactor is requested again and a new use case is constructed on every call; any
    // sharing depends only on what the provider returns.
    return newInstance(faqInteractorProvider.get());
  }

  public static GetCountOfFAQUseCase_Factory create(
      Provider<FaqInteractor> faqInteractorProvider) {
    return new GetCountOfFAQUseCase_Factory(faqInteractorProvider);
  }

  public static GetCountOfFAQUseCase newInstance(FaqInteractor faqInteractor) {
    return new GetCountOfFAQUseCase(faqInteractor);
  }
}
