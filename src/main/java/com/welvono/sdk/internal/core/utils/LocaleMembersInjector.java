/*
 * Sets the locale flow on a LocaleChangeReceiver: inject and injectMembers both fetch the flow
 * from localeProvider and pass it to the static injectLocale, which the component also calls
 * directly with its own memoized flow.
 */
package com.welvono.sdk.internal.core.utils;

import com.welvono.sdk.internal.di.LocaleQualifier;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocaleMembersInjector implements dagger.MembersInjector<LocaleChangeReceiver> {
  private final javax.inject.Provider<MutableStateFlow<String>> localeProvider;

  public LocaleMembersInjector(javax.inject.Provider<MutableStateFlow<String>> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static dagger.MembersInjector<LocaleChangeReceiver> create(javax.inject.Provider<MutableStateFlow<String>> localeProvider) {
    return new LocaleMembersInjector(localeProvider);
  }

  public void inject(LocaleChangeReceiver instance) {
    injectLocale(instance, localeProvider.get());
  }

  /**
   * The same as inject, as MembersInjector declares it.
   */
  @Override
  public void injectMembers(LocaleChangeReceiver instance) {
    inject(instance);
  }

  @LocaleQualifier
  public static void injectLocale(LocaleChangeReceiver instance, MutableStateFlow<String> locale) {
    // Assigns the field directly, so it must stay visible within this package; any flow already on
    // the instance is replaced.
    instance.locale = locale;
  }
}
