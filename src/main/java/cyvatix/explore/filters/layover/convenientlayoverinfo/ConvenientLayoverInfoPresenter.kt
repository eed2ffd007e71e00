/*
 * Presenter that, on each action from the view, applies the convenient layover filter and then
 * closes the info screen through the navigator.
 */
package cyvatix.explore.filters.layover.convenientlayoverinfo

import cyvatix.common.mvp.presenter.BasePresenter
import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator

import io.reactivex.rxkotlin.subscribeBy

class ConvenientLayoverInfoPresenter(
    private val convenientFilterExternalNavigator: ConvenientFilterExternalNavigator
) : BasePresenter<ConvenientLayoverInfoView>() {
    override fun attachView(view: ConvenientLayoverInfoView) {
        super.attachView(view)
        // Every emitted action is handled the same way, without checking its type, and the
        // subscription is passed to untilDetach.
        view.observeActions().subscribeBy(
            onNext = {
                convenientFilterExternalNavigator.applyConvenientFilter()
                convenientFilterExternalNavigator.closeConvenientFilterInfo()
            }
        ).untilDetach()
    }
}
