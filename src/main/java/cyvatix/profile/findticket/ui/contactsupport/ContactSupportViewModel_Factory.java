/*
 * Supplies ContactSupportViewModel through Dagger's Factory interface, which extends
 * javax.inject.Provider. It keeps one provider for each of the view model's seven constructor
 * arguments. On get it draws from each provider and passes the values to newInstance. No value is
 * supplied per call, so the no-argument get is enough. The static create takes the same providers
 * in the same order as the constructor. The static newInstance builds directly from plain values
 * and is the only place here that calls the constructor.
 */
package cyvatix.profile.findticket.ui.contactsupport;

import cyvatix.profile.findticket.domain.usecase.AddLoggingEventUseCase;
import cyvatix.profile.findticket.domain.usecase.ContactSupportUseCase;
import cyvatix.profile.findticket.domain.usecase.CreateFindTicketAppealUseCase;
import cyvatix.profile.findticket.domain.usecase.GetEmailInfoUseCase;
import cyvatix.profile.findticket.domain.usecase.GetSupportRedirectCauseUseCase;
import cyvatix.profile.findticket.statistics.FindTicketStatisticsTracker;
import cyvatix.profile.findticket.ui.FindTicketRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  /**
   * The providers are stored, not their values, so nothing is resolved until get is called.
   */
  private final Provider<FindTicketRouter> routerProvider;

  private final Provider<GetEmailInfoUseCase> getEmailInfoProvider;

  private final Provider<GetSupportRedirectCauseUseCase> getSupportRedirectCauseProvider;

  private final Provider<CreateFindTicketAppealUseCase> createFindTicketAppealProvider;

  private final Provider<AddLoggingEventUseCase> addLoggingEventProvider;

  private final Provider<ContactSupportUseCase> contactSupportProvider;

  private final Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider;

  /**
   * The parameter order matches create, newInstance and the view model's constructor. All seven
   * providers are stored as given.
   */
  public ContactSupportViewModel_Factory(Provider<FindTicketRouter> routerProvider, Provider<GetEmailInfoUseCase> getEmailInfoProvider, Provider<GetSupportRedirectCauseUseCase> getSupportRedirectCauseProvider, Provider<CreateFindTicketAppealUseCase> createFindTicketAppealProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<ContactSupportUseCase> contactSupportProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    this.routerProvider = routerProvider;
    this.getEmailInfoProvider = getEmailInfoProvider;
    this.getSupportRedirectCauseProvider = getSupportRedirectCauseProvider;
    this.createFindTicketAppealProvider = createFindTicketAppealProvider;
    this.addLoggingEventProvider = addLoggingEventProvider;
    this.contactSupportProvider = contactSupportProvider;
    this.findTicketStatisticsTrackerProvider = findTicketStatisticsTrackerProvider;
  }

  /**
   * Draws from every provider on each call. The new view model starts its email lookup from its
   * init block as soon as it is built.
   */
  @Override
  public ContactSupportViewModel get() {
    return newInstance(routerProvider.get(), getEmailInfoProvider.get(), getSupportRedirectCauseProvider.get(), createFindTicketAppealProvider.get(), addLoggingEventProvider.get(), contactSupportProvider.get(), findTicketStatisticsTrackerProvider.get());
  }

  /**
   * Static entry that wraps the constructor with the same seven providers.
   */
  public static ContactSupportViewModel_Factory create(Provider<FindTicketRouter> routerProvider, Provider<GetEmailInfoUseCase> getEmailInfoProvider, Provider<GetSupportRedirectCauseUseCase> getSupportRedirectCauseProvider, Provider<CreateFindTicketAppealUseCase> createFindTicketAppealProvider, Provider<AddLoggingEventUseCase> addLoggingEventProvider, Provider<ContactSupportUseCase> contactSupportProvider, Provider<FindTicketStatisticsTracker> findTicketStatisticsTrackerProvider) {
    return new ContactSupportViewModel_Factory(routerProvider, getEmailInfoProvider, getSupportRedirectCauseProvider, createFindTicketAppealProvider, addLoggingEventProvider, contactSupportProvider, findTicketStatisticsTrackerProvider);
  }

  /**
   * The arguments go to the constructor in the same order. A change to that constructor only needs
   * this one call updated.
   */
  public static ContactSupportViewModel newInstance(FindTicketRouter router, GetEmailInfoUseCase getEmailInfo, GetSupportRedirectCauseUseCase getSupportRedirectCause, CreateFindTicketAppealUseCase createFindTicketAppeal, AddLoggingEventUseCase addLoggingEvent, ContactSupportUseCase contactSupport, FindTicketStatisticsTracker findTicketStatisticsTracker) {
    return new ContactSupportViewModel(router, getEmailInfo, getSupportRedirectCause, createFindTicketAppeal, addLoggingEvent, contactSupport, findTicketStatisticsTracker);
  }
}
