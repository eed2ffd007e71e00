/*
 * Presenter for the layover filters view that adds nothing beyond BasePresenter.
 */
package cyvatix.explore.filters.layover

import cyvatix.common.mvp.presenter.BasePresenter

class LayoverFiltersPresenter : BasePresenter<LayoverFiltersView>()
