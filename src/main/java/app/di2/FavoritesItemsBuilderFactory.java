/*
 * Supplies the flights graph with the favourites list builder, made from a context resolved on
 * each get(). A null result from the module is rejected.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.FlightItemsBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the favourites list builder. Delegates to FlightsModule.provideFlightItemsBuilder.
 */
public final class FavoritesItemsBuilderFactory implements Factory<FlightItemsBuilder> {
  private final Provider<Context> contextProvider;


  public FavoritesItemsBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlightItemsBuilder get() {
    // Each call resolves the context and builds through the module; this factory itself holds no
    // builder.
    return provideFlightItemsBuilder(contextProvider.get());
  }

  public static FavoritesItemsBuilderFactory create(Provider<Context> contextProvider) {
    return new FavoritesItemsBuilderFactory(contextProvider);
  }

  public static FlightItemsBuilder provideFlightItemsBuilder(Context context) {
    // A null from the module becomes a NullPointerException instead of a null builder in the
    // graph.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.provideFlightItemsBuilder(context));
  }
}
