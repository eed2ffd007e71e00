/*
 * Produces the favourites repository for the dependency graph. create builds the factory from four
 * providers, and newInstance is the one place that calls the constructor, so get() and direct
 * callers build repositories the same way.
 */
package com.calbelor.core.favorites.repo;

import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new FavoritesRepositoryImpl on every get(), reading its constructor arguments from their providers.
 */
public final class FavoritesRepositoryImpl_Factory implements Factory<FavoritesRepositoryImpl> {
  private final Provider<FavoritesStorage> favoritesStorageProvider;
  /**
   * Like the other three providers, it is consulted only when get() runs, not at construction.
   */
  private final Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;
  private final Provider<RxSchedulers> rxSchedulersProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  public FavoritesRepositoryImpl_Factory(Provider<FavoritesStorage> favoritesStorageProvider, Provider<FavoritesSynchronizer> favoritesSynchronizerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.favoritesStorageProvider = favoritesStorageProvider;
    this.favoritesSynchronizerProvider = favoritesSynchronizerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FavoritesRepositoryImpl get() {
    // The values are drawn in constructor order, so the first provider that throws stops the later
    // ones from being read.
    return newInstance(favoritesStorageProvider.get(), favoritesSynchronizerProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  public static FavoritesRepositoryImpl_Factory create(Provider<FavoritesStorage> favoritesStorageProvider, Provider<FavoritesSynchronizer> favoritesSynchronizerProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new FavoritesRepositoryImpl_Factory(favoritesStorageProvider, favoritesSynchronizerProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  /**
   * The argument order must follow the FavoritesRepositoryImpl constructor: storage, synchronizer,
   * schedulers, then search repository.
   */
  public static FavoritesRepositoryImpl newInstance(FavoritesStorage favoritesStorage, FavoritesSynchronizer favoritesSynchronizer, RxSchedulers rxSchedulers, SearchRepository searchRepository) {
    return new FavoritesRepositoryImpl(favoritesStorage, favoritesSynchronizer, rxSchedulers, searchRepository);
  }
}
