/*
 * Provides a FeedbackEmailComposer built from a CoreFeedbackEmailModule and a
 * CoreFeedbackEmailDependencies, both supplied through the Builder. Two adapter providers forward
 * application() and token() from the dependencies, and the module's provide-method factory
 * combines them with the module instance to make the composer. A DoubleCheck wrapper caches the
 * result, so the first feedbackEmailComposer() call creates the composer and later calls on the
 * same component return that instance. The adapters query the dependencies when get() is called,
 * not during initialize(), so a null Application or token shows up at first composer creation
 * rather than at build().
 */
package com.calbelor.core.email.di;

import android.app.Application;

import com.calbelor.core.email.composer.FeedbackEmailComposer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreFeedbackEmailComponent implements CoreFeedbackEmailComponent {
  /**
   * Reads application() from the dependencies on each get().
   */
  public Provider<Application> applicationProvider;

  /**
   * Reads token() from the dependencies on each get(); a null token throws NullPointerException
   * inside its get().
   */
  public Provider<String> tokenProvider;

  public Provider<FeedbackEmailComposer> provideEmailComposerProvider;

  private DaggerCoreFeedbackEmailComponent(
      CoreFeedbackEmailModule coreFeedbackEmailModuleParam,
      CoreFeedbackEmailDependencies coreFeedbackEmailDependenciesParam) {
    initialize(coreFeedbackEmailModuleParam, coreFeedbackEmailDependenciesParam);
  }

  public static CoreFeedbackEmailComponent.Builder builder() {
    return new Builder();
  }

  public final void initialize(
      final CoreFeedbackEmailModule coreFeedbackEmailModuleParam,
      final CoreFeedbackEmailDependencies coreFeedbackEmailDependenciesParam) {
    this.applicationProvider =
        new com_calbelor_core_email_di_CoreFeedbackEmailDependencies_application(
            coreFeedbackEmailDependenciesParam);
    this.tokenProvider =
        new com_calbelor_core_email_di_CoreFeedbackEmailDependencies_token(
            coreFeedbackEmailDependenciesParam);
    // Both adapter providers must be assigned before this line, since the factory keeps references
    // to them; DoubleCheck makes the composer a per-component single instance.
    this.provideEmailComposerProvider =
        DoubleCheck.provider(
            CoreFeedbackEmailModule_ProvideEmailComposerFactory.create(
                coreFeedbackEmailModuleParam, applicationProvider, tokenProvider));
  }

  @Override
  public FeedbackEmailComposer feedbackEmailComposer() {
    return provideEmailComposerProvider.get();
  }

  public static final class Builder implements CoreFeedbackEmailComponent.Builder {
    public CoreFeedbackEmailModule coreFeedbackEmailModule;
    public CoreFeedbackEmailDependencies coreFeedbackEmailDependencies;

    private Builder() {}

    @Override
    public CoreFeedbackEmailComponent build() {
      // Both inputs are mandatory; a missing one throws IllegalStateException naming its type,
      // with the dependencies checked before the module.
      Preconditions.checkBuilderRequirement(coreFeedbackEmailDependencies,
          CoreFeedbackEmailDependencies.class);
      Preconditions.checkBuilderRequirement(coreFeedbackEmailModule,
          CoreFeedbackEmailModule.class);
      return new DaggerCoreFeedbackEmailComponent(coreFeedbackEmailModule,
          coreFeedbackEmailDependencies);
    }

    @Override
    public Builder coreFeedbackEmailModule(CoreFeedbackEmailModule coreFeedbackEmailModule) {
      // Null is rejected here with NullPointerException, so a missing value reaches build() only
      // when the setter was never called.
      this.coreFeedbackEmailModule = Preconditions.checkNotNull(coreFeedbackEmailModule);
      return this;
    }

    @Override
    public Builder coreFeedbackEmailDependencies(
        CoreFeedbackEmailDependencies coreFeedbackEmailDependencies) {
      // Same immediate null rejection as the module setter.
      this.coreFeedbackEmailDependencies = Preconditions.checkNotNull(coreFeedbackEmailDependencies);
      return this;
    }
  }

  public static class com_calbelor_core_email_di_CoreFeedbackEmailDependencies_application
      implements Provider<Application> {
    public final CoreFeedbackEmailDependencies coreFeedbackEmailDependencies;

    public com_calbelor_core_email_di_CoreFeedbackEmailDependencies_application(
        CoreFeedbackEmailDependencies coreFeedbackEmailDependencies) {
      this.coreFeedbackEmailDependencies = coreFeedbackEmailDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(
          coreFeedbackEmailDependencies.application());
    }
  }

  public static class com_calbelor_core_email_di_CoreFeedbackEmailDependencies_token
      implements Provider<String> {
    public final CoreFeedbackEmailDependencies coreFeedbackEmailDependencies;

    public com_calbelor_core_email_di_CoreFeedbackEmailDependencies_token(
        CoreFeedbackEmailDependencies coreFeedbackEmailDependencies) {
      this.coreFeedbackEmailDependencies = coreFeedbackEmailDependencies;
    }

    @Override
    public String get() {
      // checkNotNullFromComponent turns a null token() into a NullPointerException at the moment
      // the composer factory asks for it.
      return Preconditions.checkNotNullFromComponent(
          coreFeedbackEmailDependencies.token());
    }
  }
}
