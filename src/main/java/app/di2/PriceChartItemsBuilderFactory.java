/*
 * Supplies the flights graph with the price chart items builder, made from a context resolved on
 * each get(). A null result from the module is rejected.
 */
package app.di2;

import android.content.Context;
import com.welvono.sdk.flights.ui.builders.PriceItemBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the price chart items builder of the flights graph. Delegates to FlightsModule.providePriceItemBuilder.
 */
public final class PriceChartItemsBuilderFactory implements Factory<PriceItemBuilder> {
  private final Provider<Context> contextProvider;

  public PriceChartItemsBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceItemBuilder get() {
    // Each call resolves the context and asks the module for a builder; nothing is cached in this
    // factory.
    return providePriceItemBuilder(contextProvider.get());
  }

  public static PriceChartItemsBuilderFactory create(Provider<Context> contextProvider) {
    return new PriceChartItemsBuilderFactory(contextProvider);
  }

  public static PriceItemBuilder providePriceItemBuilder(Context context) {
    // Dagger's check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FlightsModule.INSTANCE.providePriceItemBuilder(context));
  }
}
