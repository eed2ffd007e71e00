/*
 * Supplies DocumentsRouter to Dagger from two providers, the app router and the navigation holder.
 * create stores them; get reads both on each call and passes them to newInstance, which builds a
 * new router.
 */
package cyvatix.profile.home.documents;

import cyvatix.common.navigation.AppRouter;
import cyvatix.profile.common.navigation.NavigationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsRouter_Factory implements Factory<DocumentsRouter> {
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<NavigationHolder> navigationHolderProvider;

  public DocumentsRouter_Factory(Provider<AppRouter> appRouterProvider, Provider<NavigationHolder> navigationHolderProvider) {
    this.appRouterProvider = appRouterProvider;
    this.navigationHolderProvider = navigationHolderProvider;
  }

  @Override
  public DocumentsRouter get() {
    // The order is app router, then navigation holder, as the router's constructor takes them; the
    // router itself tries the holder's activity before the app router's.
    return newInstance(appRouterProvider.get(), navigationHolderProvider.get());
  }

  public static DocumentsRouter_Factory create(Provider<AppRouter> appRouterProvider, Provider<NavigationHolder> navigationHolderProvider) {
    return new DocumentsRouter_Factory(appRouterProvider, navigationHolderProvider);
  }

  public static DocumentsRouter newInstance(AppRouter appRouter, NavigationHolder navigationHolder) {
    return new DocumentsRouter(appRouter, navigationHolder);
  }
}
