package cyvatix.common.mvp

/**
 * Marker for views driven by an [MvpPresenter].
 */
interface MvpView
