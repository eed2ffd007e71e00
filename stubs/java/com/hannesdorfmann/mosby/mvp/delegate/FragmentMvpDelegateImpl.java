// Stand-in for Mosby 2 (com.hannesdorfmann.mosby:mvp), served only built on the old support library: the same MVP contract over AndroidX.
package com.hannesdorfmann.mosby.mvp.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public class FragmentMvpDelegateImpl<V extends MvpView, P extends MvpPresenter<V>> implements FragmentMvpDelegate<V, P> {
    private final BaseMvpDelegateCallback<V, P> callback;

    public FragmentMvpDelegateImpl(BaseMvpDelegateCallback<V, P> callback) {
        if (callback == null) throw new NullPointerException("MvpDelegateCallback is null");
        this.callback = callback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        P presenter = callback.getPresenter();
        if (presenter == null) {
            presenter = callback.createPresenter();
            if (presenter == null) throw new NullPointerException("Presenter is null, createPresenter() must not return null");
            callback.setPresenter(presenter);
        }
        presenter.attachView(callback.getMvpView());
    }

    @Override
    public void onDestroyView() {
        P presenter = callback.getPresenter();
        if (presenter != null) presenter.detachView(callback.shouldInstanceBeRetained());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}
