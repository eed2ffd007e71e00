// Stand-in for Mosby 2 (com.hannesdorfmann.mosby:mvp), served only built on the old support library: the same MVP contract over AndroidX.
package com.hannesdorfmann.mosby.mvp.delegate;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface BaseMvpDelegateCallback<V extends MvpView, P extends MvpPresenter<V>> {
    P createPresenter();

    P getPresenter();

    void setPresenter(P presenter);

    V getMvpView();

    boolean isRetainInstance();

    boolean shouldInstanceBeRetained();
}
