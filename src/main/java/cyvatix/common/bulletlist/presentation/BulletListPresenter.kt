package cyvatix.common.bulletlist.presentation

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import cyvatix.common.bulletlist.view.model.BulletListInitialParams

/**
 * Shows the title, description and bullet points the screen was opened with; blank points are
 * left out.
 */
class BulletListPresenter(
    private val initialParams: BulletListInitialParams,
) : MvpBasePresenter<BulletListView>() {

    override fun attachView(view: BulletListView) {
        super.attachView(view)
        view.bind(
            BulletListViewState(
                title = initialParams.title,
                description = initialParams.description,
                items = initialParams.items.filter { it.isNotBlank() },
            )
        )
    }
}
