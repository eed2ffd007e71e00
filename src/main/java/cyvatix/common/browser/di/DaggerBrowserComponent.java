/*
 * Builds the browser presenter from the initial page data and from the schedulers taken from the
 * app's dependencies. Factory rejects a null argument, and the component then keeps both values
 * for its whole lifetime.
 */
package cyvatix.common.browser.di;

import cyvatix.common.browser.BrowserPresenter;

import dagger.internal.Preconditions;

public final class DaggerBrowserComponent implements BrowserComponent {
  private final BrowserInitialData initialData;

  private final BrowserDependencies dependencies;

  private DaggerBrowserComponent(BrowserInitialData initialDataParam,
      BrowserDependencies dependenciesParam) {
    this.initialData = initialDataParam;
    this.dependencies = dependenciesParam;
  }

  public static BrowserComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public BrowserPresenter getPresenter() {
    // Each call makes a new presenter, because nothing is cached. A null schedulers value fails
    // here with a NullPointerException, before it can reach the presenter.
    return new BrowserPresenter(initialData, Preconditions.checkNotNullFromComponent(dependencies.getSchedulers()));
  }

  private static final class Factory implements BrowserComponent.Factory {
    @Override
    public BrowserComponent create(BrowserInitialData initialData,
        BrowserDependencies dependencies) {
      Preconditions.checkNotNull(initialData);
      Preconditions.checkNotNull(dependencies);
      return new DaggerBrowserComponent(initialData, dependencies);
    }
  }
}
