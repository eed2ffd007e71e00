/*
 * Sets the router and navigator holder fields straight onto a given BrowserActivity; each static
 * method writes exactly one field and does nothing else.
 */
package ru.cyvatix.screen.browser;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;

public final class BrowserActivity_MembersInjector {
    public static void injectAppRouter(BrowserActivity instance, AppRouter appRouter) {
        instance.appRouter = appRouter;
    }

    public static void injectNavigatorHolder(BrowserActivity instance, NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }
}
