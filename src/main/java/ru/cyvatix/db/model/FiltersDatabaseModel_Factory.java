/*
 * Dagger factory for FiltersDatabaseModel. get() takes a helper from the provider and builds a new
 * model every time, since nothing here caches one; newInstance lets components pass a helper they
 * already hold.
 */
package ru.cyvatix.db.model;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersDatabaseModel_Factory implements Factory<FiltersDatabaseModel> {
  public final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public FiltersDatabaseModel_Factory(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public FiltersDatabaseModel get() {
    return newInstance(helperProvider.get());
  }

  public static FiltersDatabaseModel_Factory create(Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new FiltersDatabaseModel_Factory(helperProvider);
  }

  public static FiltersDatabaseModel newInstance(OrmLiteSqliteOpenHelper helper) {
    return new FiltersDatabaseModel(helper);
  }
}
