/*
 * Connects a fragment to Mosby's MVP. Each lifecycle callback is forwarded to a
 * FragmentMvpDelegateImpl built lazily with this fragment as its callback, and the presenter and
 * view are exchanged through the callback methods here. Forwarding runs after super on the way up
 * (create to resume) and before super on the way down (pause to destroy), so the delegate acts
 * while the fragment is fully in that state. Whether the presenter is kept across recreation
 * follows the retainInstance flag.
 */
package ru.cyvatix.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.hannesdorfmann.mosby.mvp.delegate.BaseMvpDelegateCallback;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegate;
import com.hannesdorfmann.mosby.mvp.delegate.FragmentMvpDelegateImpl;

/**
 * BaseFragment with a Mosby presenter: the presenter is created (or reused when already set) and
 * attached in onViewCreated, and detached in onDestroyView.
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseFragment
        implements BaseMvpDelegateCallback<V, P>, MvpView {

    /**
     * Created on first use by getMvpDelegate, so every lifecycle call and any subclass share one
     * instance.
     */
    private FragmentMvpDelegate<V, P> mvpDelegate;
    /**
     * Only stored here; it is written through setPresenter and read through getPresenter.
     */
    private P presenter;

    @NonNull
    public FragmentMvpDelegate<V, P> getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new FragmentMvpDelegateImpl<>(this);
        }
        return mvpDelegate;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public V getMvpView() {
        // A subclass must itself implement V.
        return (V) this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean isRetainInstance() {
        // Reports the fragment's own retainInstance flag. getRetainInstance is deprecated, hence
        // the suppression.
        return getRetainInstance();
    }

    /**
     * Kept only when retention is on and the activity is being recreated for a configuration
     * change.
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldInstanceBeRetained() {
        Activity activity = getActivity();
        // With retention on and a rotation, this is true; with retention on but the activity
        // finishing, false; with no activity (detached), false.
        return getRetainInstance() && activity != null && activity.isChangingConfigurations();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMvpDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getMvpDelegate().onResume();
    }

    @Override
    public void onPause() {
        // The delegate runs before super on the teardown side, mirroring the order of the setup
        // callbacks.
        getMvpDelegate().onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        getMvpDelegate().onStop();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the delegate's entries go into the same bundle the fragment has
        // already filled.
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the presenter is detached while the view is still in
        // place.
        getMvpDelegate().onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        getMvpDelegate().onDestroy();
        super.onDestroy();
    }
}
