/*
 * Sets the injectable fields of an AssistedBookingActivity, with one static method per field
 * covering navigation, preferences, camera control, statistics and booking repositories. Each
 * method only assigns its argument, so the calls can run in any order, but each one must run
 * before the activity uses the field it sets.
 */
package cyvatix.flights.booking.assisted;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;
import cyvatix.flights.booking.assisted.passengerform.documentscanner.PhotoCameraController;
import cyvatix.flights.booking.assisted.repository.AdditionalBaggageRepository;
import cyvatix.flights.booking.assisted.repository.AdditionalServicesRepository;
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository;
import cyvatix.flights.booking.assisted.repository.BookingParamsRepository;
import cyvatix.flights.booking.assisted.repository.InsurancesRepository;
import cyvatix.flights.booking.assisted.statistics.AssistedBookingStatistics;
import cyvatix.flights.booking.assisted.usecase.GetSmartlookRecordingAllowedUseCase;

import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

/**
 * A stateless holder of static setters. The fields it writes must be visible from this package, so
 * none of them can be private in AssistedBookingActivity.
 */
public final class AssistedBookingActivity_MembersInjector {
  /**
   * No null check is made, so a null router is stored as is, and calling this again replaces the
   * earlier value.
   */
  public static void injectRouter(AssistedBookingActivity instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectNavigatorHolder(AssistedBookingActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectSharedPreferences(AssistedBookingActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPhotoCameraController(AssistedBookingActivity instance,
      PhotoCameraController photoCameraController) {
    instance.photoCameraController = photoCameraController;
  }

  public static void injectBuyStatsPersistentData(AssistedBookingActivity instance,
      BuyStatisticsPersistentData buyStatsPersistentData) {
    instance.buyStatsPersistentData = buyStatsPersistentData;
  }

  /**
   * The field receives the use case object itself, not a boolean result, even though the parameter
   * and field names start with "is".
   */
  public static void injectIsSmartlookRecordingAllowed(AssistedBookingActivity instance,
      GetSmartlookRecordingAllowedUseCase isSmartlookRecordingAllowed) {
    instance.isSmartlookRecordingAllowed = isSmartlookRecordingAllowed;
  }

  /**
   * The same object is stored, not a copy, so any other holder of this repository sees the same
   * state as the activity.
   */
  public static void injectAdditionalBaggageRepository(AssistedBookingActivity instance,
      AdditionalBaggageRepository additionalBaggageRepository) {
    instance.additionalBaggageRepository = additionalBaggageRepository;
  }

  public static void injectAdditionalServicesRepository(AssistedBookingActivity instance,
      AdditionalServicesRepository additionalServicesRepository) {
    instance.additionalServicesRepository = additionalServicesRepository;
  }

  public static void injectAssistedBookingStatistics(AssistedBookingActivity instance,
      AssistedBookingStatistics assistedBookingStatistics) {
    instance.assistedBookingStatistics = assistedBookingStatistics;
  }

  /**
   * Like every method here, this overwrites whatever the field held before and returns nothing, so
   * a caller cannot tell if a value was already set.
   */
  public static void injectBookingParamsRepository(AssistedBookingActivity instance,
      BookingParamsRepository bookingParamsRepository) {
    instance.bookingParamsRepository = bookingParamsRepository;
  }

  public static void injectInitDataRepository(AssistedBookingActivity instance,
      AssistedBookingInitDataRepository initDataRepository) {
    instance.initDataRepository = initDataRepository;
  }

  public static void injectInsurancesRepository(AssistedBookingActivity instance,
      InsurancesRepository insurancesRepository) {
    instance.insurancesRepository = insurancesRepository;
  }
}
