// Stand-in for Mosby 2 (com.hannesdorfmann.mosby:mvp), served only built on the old support library: the same MVP contract over AndroidX.
package com.hannesdorfmann.mosby.mvp.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public abstract class MvpRelativeLayout<V extends MvpView, P extends MvpPresenter<V>> extends RelativeLayout implements MvpView {
    private P presenter;

    public MvpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter == null) presenter = createPresenter();
        // When createPresenter returns null, this stub attaches nothing, whereas Mosby throws a
        // NullPointerException.
        if (presenter != null) presenter.attachView((V) this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) presenter.detachView(false);
    }
}
