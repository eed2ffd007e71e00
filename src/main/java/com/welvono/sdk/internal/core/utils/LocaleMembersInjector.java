package com.welvono.sdk.internal.core.utils;

import com.welvono.sdk.internal.di.LocaleQualifier;

import kotlinx.coroutines.flow.v_2;

/**
 * Sets the locale stream into an Airline's public field. Because it writes the field directly, the
 * field must stay non-private.
 */
public final class LocaleMembersInjector implements n3.a_2<Airline> {
  private final u3.a_2<v_2<String>> localeProvider;

  public LocaleMembersInjector(u3.a_2<v_2<String>> localeProvider) {
    this.localeProvider = localeProvider;
  }

  public static n3.a_2<Airline> create(u3.a_2<v_2<String>> localeProvider) {
    return new LocaleMembersInjector(localeProvider);
  }

  /**
   * Reads the provider on each inject. Sharing the same stream across Airline instances depends on
   * the provider being scoped.
   */
  public void inject(Airline instance) {
    injectLocale(instance, localeProvider.get());
  }

  /**
   * The cast throws ClassCastException for anything other than an Airline.
   */
  public void injectMembers(Object instance) {
    inject((Airline) instance);
  }

  @LocaleQualifier
  public static void injectLocale(Airline instance, v_2<String> locale) {
    instance.locale = locale;
  }
}
