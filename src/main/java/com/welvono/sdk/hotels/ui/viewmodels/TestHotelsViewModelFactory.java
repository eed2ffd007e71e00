/*
 * Builds a TestHotelsViewModel for Dagger from one TestApiUseCase provider. get() reads the
 * provider and passes the use case to newInstance, which constructs a new ViewModel each time.
 */
package com.welvono.sdk.hotels.ui.viewmodels;

import dagger.internal.Factory;
import com.welvono.sdk.hotels.usecases.TestApiUseCase;

public final class TestHotelsViewModelFactory implements Factory<TestHotelsViewModel> {
  private final javax.inject.Provider<TestApiUseCase> testApiUseCaseProvider;

  public TestHotelsViewModelFactory(javax.inject.Provider<TestApiUseCase> testApiUseCaseProvider) {
    this.testApiUseCaseProvider = testApiUseCaseProvider;
  }

  public static TestHotelsViewModelFactory create(javax.inject.Provider<TestApiUseCase> testApiUseCaseProvider) {
    return new TestHotelsViewModelFactory(testApiUseCaseProvider);
  }

  @Override
  public TestHotelsViewModel get() {
    return newInstance(testApiUseCaseProvider.get());
  }

  public static TestHotelsViewModel newInstance(TestApiUseCase testApiUseCase) {
    return new TestHotelsViewModel(testApiUseCase);
  }
}
