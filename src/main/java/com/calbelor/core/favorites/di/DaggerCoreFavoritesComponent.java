/*
 * Builds a FavoritesRepository from four services read off a CoreFavoritesDependencies: favorites
 * storage, favorites synchronizer, Rx schedulers and search repository. A single Factory.create()
 * call takes all inputs at once, null-checks them and hands them to the constructor, which runs
 * initialize(). There one adapter provider is made per service, each calling its dependency method
 * on demand; FavoritesRepositoryImpl_Factory combines the four, and a DoubleCheck wrapper exposed
 * as Provider<FavoritesRepository> caches the result. So favoritesRepository() creates the
 * repository on its first call and returns that same object afterwards for this component
 * instance, and a null service is only detected at that first creation.
 */
package com.calbelor.core.favorites.di;

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.favorites.feature.FavoritesFeatureAvailability;
import com.calbelor.core.favorites.repo.FavoritesRepository;
import com.calbelor.core.favorites.repo.FavoritesRepositoryImpl;
import com.calbelor.core.favorites.repo.FavoritesRepositoryImpl_Factory;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreFavoritesComponent implements CoreFavoritesComponent {
  public Provider<FavoritesStorage> favoritesStorageProvider;

  public Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Unscoped: each get() on this provider would build a new FavoritesRepositoryImpl;
   * favoritesRepository() reaches it only through the cached wrapper below.
   */
  public Provider<FavoritesRepositoryImpl> favoritesRepositoryImplProvider;

  /**
   * The single cached provider behind favoritesRepository(); it holds one instance per component.
   */
  public Provider<FavoritesRepository> bindFavoritesRepositoryProvider;

  private DaggerCoreFavoritesComponent(
      CoreFavoritesDependencies coreFavoritesDependenciesParam,
      FavoritesFeatureAvailability availabilityParam) {
    initialize(coreFavoritesDependenciesParam, availabilityParam);
  }

  /**
   * Entry point for constructing the component; all inputs go into one create() call instead of
   * separate builder setters.
   */
  public static CoreFavoritesComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(
      final CoreFavoritesDependencies coreFavoritesDependenciesParam,
      final FavoritesFeatureAvailability availabilityParam) {
    this.favoritesStorageProvider =
        new com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage(
            coreFavoritesDependenciesParam);
    this.favoritesSynchronizerProvider =
        new com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer(
            coreFavoritesDependenciesParam);
    this.rxSchedulersProvider =
        new com_calbelor_core_favorites_di_CoreFavoritesDependencies_rxSchedulers(
            coreFavoritesDependenciesParam);
    this.searchRepositoryProvider =
        new com_calbelor_core_favorites_di_CoreFavoritesDependencies_searchRepository(
            coreFavoritesDependenciesParam);
    // The four adapter providers must already be assigned here, because the factory stores those
    // references and calls them when the repository is first created.
    this.favoritesRepositoryImplProvider =
        FavoritesRepositoryImpl_Factory.create(
            favoritesStorageProvider,
            favoritesSynchronizerProvider,
            rxSchedulersProvider,
            searchRepositoryProvider);
    // The raw cast reuses the Impl provider as a FavoritesRepository provider; DoubleCheck then
    // builds the repository once, on the first get(), and keeps returning it.
    this.bindFavoritesRepositoryProvider =
        DoubleCheck.provider((Provider) favoritesRepositoryImplProvider);
  }

  @Override
  public FavoritesRepository favoritesRepository() {
    return bindFavoritesRepositoryProvider.get();
  }

  public static final class Factory implements CoreFavoritesComponent.Factory {
    private Factory() {}

    @Override
    public CoreFavoritesComponent create(
        FavoritesFeatureAvailability availability,
        CoreFavoritesDependencies coreFavoritesDependencies) {
      // Each argument is checked separately, so a null availability or null dependencies throws
      // NullPointerException before any component is constructed.
      Preconditions.checkNotNull(availability);
      Preconditions.checkNotNull(coreFavoritesDependencies);
      // The constructor takes the dependencies first and the availability second, the reverse of
      // create()'s parameter order.
      return new DaggerCoreFavoritesComponent(coreFavoritesDependencies, availability);
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage
      implements Provider<FavoritesStorage> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesStorage(
        CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public FavoritesStorage get() {
      // A null favoritesStorage() becomes a NullPointerException when the repository is first
      // built, not at create().
      return Preconditions.checkNotNullFromComponent(
          coreFavoritesDependencies.favoritesStorage());
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer
      implements Provider<FavoritesSynchronizer> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_favoritesSynchronizer(
        CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public FavoritesSynchronizer get() {
      // Forwards favoritesSynchronizer() on each get(); null fails at repository creation.
      return Preconditions.checkNotNullFromComponent(
          coreFavoritesDependencies.favoritesSynchronizer());
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_rxSchedulers(
        CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public RxSchedulers get() {
      // Forwards rxSchedulers() on each get(); null fails at repository creation.
      return Preconditions.checkNotNullFromComponent(
          coreFavoritesDependencies.rxSchedulers());
    }
  }

  public static class com_calbelor_core_favorites_di_CoreFavoritesDependencies_searchRepository
      implements Provider<SearchRepository> {
    public final CoreFavoritesDependencies coreFavoritesDependencies;

    public com_calbelor_core_favorites_di_CoreFavoritesDependencies_searchRepository(
        CoreFavoritesDependencies coreFavoritesDependencies) {
      this.coreFavoritesDependencies = coreFavoritesDependencies;
    }

    @Override
    public SearchRepository get() {
      // Forwards searchRepository() on each get(); null fails at repository creation.
      return Preconditions.checkNotNullFromComponent(
          coreFavoritesDependencies.searchRepository());
    }
  }
}
