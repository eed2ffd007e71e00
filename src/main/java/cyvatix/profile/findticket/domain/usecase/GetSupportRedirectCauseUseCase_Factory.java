/*
 * Creates GetSupportRedirectCauseUseCase objects for injection from an EventLogsRepository. get()
 * pulls the repository from the stored provider and forwards it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory, while newInstance lets callers build the
 * use case from a repository they already have.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSupportRedirectCauseUseCase_Factory
    implements Factory<GetSupportRedirectCauseUseCase> {
  public final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  public GetSupportRedirectCauseUseCase_Factory(
      Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
  }

  @Override
  public GetSupportRedirectCauseUseCase get() {
    // Both the repository lookup and the construction repeat on every call.
    return newInstance(eventLogsRepositoryProvider.get());
  }

  public static GetSupportRedirectCauseUseCase_Factory create(
      Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    return new GetSupportRedirectCauseUseCase_Factory(eventLogsRepositoryProvider);
  }

  public static GetSupportRedirectCauseUseCase newInstance(
      EventLogsRepository eventLogsRepository) {
    return new GetSupportRedirectCauseUseCase(eventLogsRepository);
  }
}
