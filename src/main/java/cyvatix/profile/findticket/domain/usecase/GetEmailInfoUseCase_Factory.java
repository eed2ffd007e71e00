/*
 * Supplies GetEmailInfoUseCase instances built from an EventLogsRepository: get() obtains the
 * repository from the held provider and passes it to newInstance, which invokes the constructor.
 * create builds the factory around a provider, and newInstance accepts a ready repository.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.EventLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmailInfoUseCase_Factory implements Factory<GetEmailInfoUseCase> {
  public final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  public GetEmailInfoUseCase_Factory(
      Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
  }

  @Override
  public GetEmailInfoUseCase get() {
    // The repository is requested again and a separate use case is created on every call.
    return newInstance(eventLogsRepositoryProvider.get());
  }

  public static GetEmailInfoUseCase_Factory create(
      Provider<EventLogsRepository> eventLogsRepositoryProvider) {
    return new GetEmailInfoUseCase_Factory(eventLogsRepositoryProvider);
  }

  public static GetEmailInfoUseCase newInstance(EventLogsRepository eventLogsRepository) {
    return new GetEmailInfoUseCase(eventLogsRepository);
  }
}
