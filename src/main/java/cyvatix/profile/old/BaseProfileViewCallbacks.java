package cyvatix.profile.old;

import android.os.Parcelable;

/**
 * A screen of the old profile, shown inside {@link ProfileFragment}: its title, the menu item that
 * stands for it in landscape, its saved state, and the fragment's attach and detach.
 */
public interface BaseProfileViewCallbacks {

    String getTitle();

    int getLandscapeMenuItemId();

    Parcelable saveState();

    void restoreState(Parcelable savedState);

    void onViewAttached(ProfileFragment profileFragment);

    void onViewDetached(ProfileFragment profileFragment);
}
