package ru.cyvatix.navigation;

import androidx.annotation.NonNull;

import java.util.List;

import cyvatix.common.navigation.Tab;

/**
 * The tabs of the main screen's bottom bar, in order; the first one is shown on launch. Given by
 * the application that embeds the app.
 */
public interface MainTabsProvider {

    @NonNull
    List<Tab> getTabs();
}
