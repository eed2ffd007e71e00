/*
 * Serves as the base for map screens built on SupportMapFragment, driving a Mosby MVP delegate
 * from the fragment lifecycle. Each lifecycle callback first runs the map fragment's own handling
 * and then forwards to the lazily created delegate, which works with the presenter through the
 * callback methods here. The start, resume, pause, stop, destroy and detach callbacks catch any
 * exception from the super call and call onConfigurationChanged(null) in its place. They still
 * forward to the delegate afterwards, so presenter state stays in step. Toolbar setup and tablet
 * checks assume the host is a BaseActivity.
 */
package ru.cyvatix.ui.fragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import cyvatix.common.ui.widget.toolbar.AsToolbar;

import com.google.android.gms.maps.SupportMapFragment;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

import ru.cyvatix.base.R;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.screen.common.OverlayListener;
import ru.cyvatix.ui.MapErrorFragment;
import ru.cyvatix.ui.PriceMapAlertFragment;
import ru.cyvatix.ui.activity.BaseActivity;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.BackPressable;

public abstract class BaseMapMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends SupportMapFragment
        implements BackPressable, BaseMvpDelegateCallback<V, P>, MvpView, OverlayListener {

    public FragmentMvpDelegate<V, P> mvpDelegate;
    public P presenter;
    public AsToolbar toolbar;

    public boolean isLandscapeTablet() {
        return getBaseActivity().isLandscapeTablet();
    }

    @Nullable
    public Application getApplication() {
        // Null while detached; canShowMap then passes that null on unchanged.
        if (getActivity() == null) return null;
        return getActivity().getApplication();
    }

    public boolean canShowMap() {
        return AndroidUtils.canShowMap(getApplication());
    }

    @SuppressWarnings("WeakerAccess")
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host is not a BaseActivity. Callers dereference the
        // result, so use it only while attached.
        return (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public void setPresenter(@NonNull P presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return getRetainInstance();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        Activity activity = getActivity();

        boolean retain = false;
        if (activity != null) {
            retain = activity.isChangingConfigurations();
        }
        // True only when retaining is on and the activity is being recreated for a configuration
        // change. For example, retaining on with the activity finishing, or with no activity
        // attached, gives false.
        return getRetainInstance() && retain;
    }

    @NonNull
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        // Created on first use, so the first lifecycle call (onAttach or onCreate) builds it and
        // later calls reuse the same delegate.
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }

        return mvpDelegate;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public V getMvpView() {
        // Unchecked: because of erasure the cast cannot fail here, so a subclass that does not
        // implement V fails later, where the view is used as V.
        return (V) this;
    }

    public void showMapErrorFragment() {
        // add does not remove an earlier alert, so repeated calls stack fragments with the same
        // tag in the map container. commit runs later and throws if state is already saved.
        getChildFragmentManager().beginTransaction()
                .add(R.id.map, new MapErrorFragment(), "alert closedFragment")
                .commit();
    }

    public void showNoMapsFragment() {
        getChildFragmentManager().beginTransaction()
                .add(R.id.map, new PriceMapAlertFragment(), "alert closedFragment")
                .commit();
    }

    public AppComponent appComponent() {
        return AppComponent.Companion.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMvpDelegate().onViewCreated(view, savedInstanceState);
        setUpToolbar(view);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getMvpDelegate().onAttach(activity);
    }

    @Override
    public void onResume() {
        // A failing super call is swallowed so the delegate still gets onResume; the same pattern
        // repeats in the callbacks below.
        try {
            super.onResume();
        } catch (Exception e) {
            onConfigurationChanged(null);
        }

        getMvpDelegate().onResume();
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
        } catch (Exception e) {
            onConfigurationChanged(null);
        }

        getMvpDelegate().onStart();
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            onConfigurationChanged(null);
        }

        getMvpDelegate().onPause();
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
        } catch (Exception e) {
            onConfigurationChanged(null);
        }

        getMvpDelegate().onStop();
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
        } catch (Exception e) {
            onConfigurationChanged(null);
        }

        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            onConfigurationChanged(null);
        }

        getMvpDelegate().onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMvpDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        try {
            super.onDetach();
        } catch (Exception e) {
            onConfigurationChanged(null);
        }

        getMvpDelegate().onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Placeholder entry for the workaround named by the key
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        // The entry is written before super and the delegate run, so both save into a bundle that
        // already holds it.
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    /**
     * No-op here; subclasses override these to react to overlays.
     */
    @Override
    public void onOverlayOpened() {

    }

    @Override
    public void onOverlayClosed() {

    }

    public void setUpToolbar(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        // Layouts without a toolbar view skip the action bar setup entirely; otherwise the action
        // bar title is turned off.
        if (toolbar != null) {
            getBaseActivity().setSupportActionBar(toolbar);
            ActionBar ab = getBaseActivity().getSupportActionBar();
            if (ab != null) {
                ab.setDisplayShowTitleEnabled(false);
            }
        }
    }
}
