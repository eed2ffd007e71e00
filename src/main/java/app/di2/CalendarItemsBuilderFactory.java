/*
 * Supplies the flights graph with the calendar price items builder, made from a context resolved
 * when get() runs. A null result from the module is rejected.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.CalendarItemsBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the calendar price items builder of the flights graph. Delegates to FlightsModule.provideCalendarItemsBuilder.
 */
public final class CalendarItemsBuilderFactory implements Factory<CalendarItemsBuilder> {
  private final Provider<Context> contextProvider;

  public CalendarItemsBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarItemsBuilder get() {
    // Each call resolves the context and asks the module for a builder; no builder is cached here.
    return provideCalendarItemsBuilder(contextProvider.get());
  }

  public static CalendarItemsBuilderFactory create(Provider<Context> contextProvider) {
    return new CalendarItemsBuilderFactory(contextProvider);
  }

  public static CalendarItemsBuilder provideCalendarItemsBuilder(Context context) {
    // A null from the module becomes a NullPointerException, so a consumer never receives a null
    // builder.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideCalendarItemsBuilder(context));
  }
}
