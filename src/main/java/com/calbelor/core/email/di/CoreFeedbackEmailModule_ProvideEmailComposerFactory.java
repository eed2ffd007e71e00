/*
 * Produces the feedback email composer for the dependency graph. The static provideEmailComposer
 * does the work, and get() only supplies its arguments. Each get() calls the module method again,
 * so keeping a single instance is left to whatever holds this factory.
 */
package com.calbelor.core.email.di;

import android.app.Application;
import com.calbelor.core.email.composer.FeedbackEmailComposer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that asks CoreFeedbackEmailModule.provideEmailComposer for a FeedbackEmailComposer, reading its inputs from their providers on each get().
 */
public final class CoreFeedbackEmailModule_ProvideEmailComposerFactory implements Factory<FeedbackEmailComposer> {
  private final CoreFeedbackEmailModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<String> tokenProvider;

  public CoreFeedbackEmailModule_ProvideEmailComposerFactory(CoreFeedbackEmailModule module, Provider<Application> applicationProvider, Provider<String> tokenProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public FeedbackEmailComposer get() {
    // Both providers are read even when the module already holds a composer and ignores them.
    return provideEmailComposer(module, applicationProvider.get(), tokenProvider.get());
  }

  public static CoreFeedbackEmailModule_ProvideEmailComposerFactory create(CoreFeedbackEmailModule module, Provider<Application> applicationProvider, Provider<String> tokenProvider) {
    return new CoreFeedbackEmailModule_ProvideEmailComposerFactory(module, applicationProvider, tokenProvider);
  }

  public static FeedbackEmailComposer provideEmailComposer(CoreFeedbackEmailModule instance, Application application, String token) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a composer is always returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailComposer(application, token));
  }
}
