package cyvatix.common.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;

/**
 * Navigation between the tabs of an activity. Snapshot maps are keyed by fragment class name; their
 * values are whatever a {@link SavableFragment} hands out, null included.
 */
public interface AbstractTabsNavigation {

    @NonNull
    PublishRelay<NavigationEvent> getNavigationEvents();

    @Nullable
    Tab currentTab();

    void open(@NonNull FragmentActivity activity, @NonNull Fragment fragment, @NonNull Tab tab, boolean animate);

    /** Opens the fragment in the tab, adding the screen it covers to the tab's back stack. */
    default void open(@NonNull FragmentActivity activity, @NonNull Fragment fragment, @NonNull Tab tab) {
        open(activity, fragment, tab, true);
    }

    void switchTab(@NonNull FragmentActivity activity, @NonNull Tab tab, @Nullable Bundle args);

    void reselectTab(@NonNull FragmentActivity activity);

    /** @return false when there was nothing left to go back to in the tabs */
    boolean back(@NonNull FragmentActivity activity);

    void backToRoot(@NonNull FragmentActivity activity, boolean hard);

    /** Soft reset: a root screen that is already shown stays. */
    default void backToRoot(@NonNull FragmentActivity activity) {
        backToRoot(activity, false);
    }

    void saveSnapshots(@NonNull FragmentActivity activity, @NonNull Map<String, Object> snapshots);

    void restoreSnapshots(@NonNull FragmentActivity activity, @NonNull Map<String, Object> savedSnapshots);

    @Nullable
    Fragment currentScreen(@NonNull FragmentActivity activity);

    void clear(@NonNull FragmentActivity activity);

    void clear(@NonNull FragmentActivity activity, @NonNull Tab tab);
}
