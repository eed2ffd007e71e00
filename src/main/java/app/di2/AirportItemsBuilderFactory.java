/*
 * Supplies the flights graph with the airport picker items builder, made from a context resolved
 * on each get(). A null result from the module is rejected.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.AirportItemsBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the airport picker items builder of the flights graph. Delegates to FlightsModule.provideAirportItemsBuilder.
 */
public final class AirportItemsBuilderFactory implements Factory<AirportItemsBuilder> {
  private final Provider<Context> contextProvider;

  public AirportItemsBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirportItemsBuilder get() {
    // Each call resolves the context again and asks the module for a builder; this factory keeps
    // no instance of its own.
    return provideAirportItemsBuilder(contextProvider.get());
  }

  public static AirportItemsBuilderFactory create(Provider<Context> contextProvider) {
    return new AirportItemsBuilderFactory(contextProvider);
  }

  public static AirportItemsBuilder provideAirportItemsBuilder(Context context) {
    // A null from the module throws a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideAirportItemsBuilder(context));
  }
}
