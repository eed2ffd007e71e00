/*
 * Dagger factory for the sign generator that SearchServiceModule supplies; it needs no providers
 * and asks the module on every get().
 */
package cyvatix.flights.search.engine.configuration.internal.di.config;

import cyvatix.flights.search.engine.UniqueStringGenerator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SearchServiceModule_ProvideSearchSignGeneratorFactory implements Factory<UniqueStringGenerator> {
  public final SearchServiceModule module;


  // Holds only the module; the generator comes straight from it.
  public SearchServiceModule_ProvideSearchSignGeneratorFactory(SearchServiceModule module) {
    this.module = module;
  }

  @Override
  public UniqueStringGenerator get() {
    return provideSearchSignGenerator(module);
  }

  public static SearchServiceModule_ProvideSearchSignGeneratorFactory create(SearchServiceModule module) {
    return new SearchServiceModule_ProvideSearchSignGeneratorFactory(module);
  }

  public static UniqueStringGenerator provideSearchSignGenerator(SearchServiceModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSignGenerator());
  }
}
