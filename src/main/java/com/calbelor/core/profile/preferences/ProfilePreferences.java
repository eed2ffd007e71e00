package com.calbelor.core.profile.preferences;

import com.calbelor.api.model.AuthState;
import com.ixdelia.utils.distance.UnitSystem;

import io.pritavia.typedvalue.TypedValue;

/**
 * The user's profile settings of the hotels part: sign-in state and token, currency, units and how
 * prices are shown. Kept in Java so Kotlin callers may read each value both as a property
 * ({@code profilePreferences.currency}) and through its getter.
 */
public interface ProfilePreferences {

  TypedValue<AuthState> getAuthState();

  /**
   * The token of the signed-in account, empty while nobody is signed in.
   */
  TypedValue<String> getAuthJwt();

  /**
   * ISO code of the currency that prices are shown in.
   */
  TypedValue<String> getCurrency();

  TypedValue<UnitSystem> getUnitSystem();

  /**
   * True when prices are shown per night, false when for the whole stay.
   */
  TypedValue<Boolean> getTotalPricePerNight();

  TypedValue<Boolean> getShowDormitoryRoomsAndSharedBathrooms();
}
