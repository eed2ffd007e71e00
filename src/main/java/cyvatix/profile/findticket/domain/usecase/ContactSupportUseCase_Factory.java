/*
 * Dagger factory for ContactSupportUseCase: each get() reads the event log repository and the
 * support repository from their providers and builds a new use case through newInstance. create
 * wraps the providers, and newInstance builds directly from instances.
 */
package cyvatix.profile.findticket.domain.usecase;

import cyvatix.profile.findticket.domain.repository.ContactSupportRepository;
import cyvatix.profile.findticket.domain.repository.EventLogsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportUseCase_Factory implements Factory<ContactSupportUseCase> {
  private final Provider<EventLogsRepository> eventLogsRepositoryProvider;

  private final Provider<ContactSupportRepository> contactSupportRepositoryProvider;

  public ContactSupportUseCase_Factory(Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<ContactSupportRepository> contactSupportRepositoryProvider) {
    this.eventLogsRepositoryProvider = eventLogsRepositoryProvider;
    this.contactSupportRepositoryProvider = contactSupportRepositoryProvider;
  }

  @Override
  public ContactSupportUseCase get() {
    // Provider order follows the constructor: event log repository first, support repository
    // second. No instance is kept between calls.
    return newInstance(eventLogsRepositoryProvider.get(), contactSupportRepositoryProvider.get());
  }

  public static ContactSupportUseCase_Factory create(Provider<EventLogsRepository> eventLogsRepositoryProvider, Provider<ContactSupportRepository> contactSupportRepositoryProvider) {
    return new ContactSupportUseCase_Factory(eventLogsRepositoryProvider, contactSupportRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from ready objects, with no providers involved.
   */
  public static ContactSupportUseCase newInstance(EventLogsRepository eventLogsRepository, ContactSupportRepository contactSupportRepository) {
    return new ContactSupportUseCase(eventLogsRepository, contactSupportRepository);
  }
}
