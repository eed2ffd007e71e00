/*
 * Hosts the history list as a Mosby MVP layout. It inflates its layout, wires a HistoryAdapter
 * whose row callbacks forward to HistoryPresenter, and obtains that presenter from a Dagger
 * component. The presenter pushes data back through the HistoryMvpView methods, and list changes
 * are followed by a crossfade between the list and the empty view.
 */
package ru.cyvatix.screen.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout
import kotlinx.android.synthetic.main.history_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.history.dependencies.DaggerHistoryViewComponent
import ru.cyvatix.screen.history.dependencies.HistoryViewComponent
import ru.cyvatix.screen.history.model.HistoryViewModel
import ru.cyvatix.screen.history.presenter.HistoryPresenter
import ru.cyvatix.screen.history.view.list.HistoryAdapter
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.utils.AnimationUtils

class HistoryView constructor(context: Context, attributeSet: AttributeSet? = null)
    : MvpFrameLayout<HistoryMvpView, HistoryPresenter>(context, attributeSet), HistoryMvpView {

    private lateinit var component: HistoryViewComponent

    /**
     * Returns the presenter already assigned in setUpComponent instead of creating a new one.
     */
    override fun createPresenter(): HistoryPresenter = getPresenter()

    private val adapter: HistoryAdapter

    var callback: Callback? = null

    interface Callback {
        fun onOutdatedHistoryItemSelected(itemType: Int)
    }

    /**
     * The adapter is assigned before setUp because setUpRecyclerView attaches it. Its lambdas read
     * presenter only when invoked, after setUpComponent has set it.
     */
    init {
        adapter = HistoryAdapter(
                { id: Long ->
                    this.presenter.itemSelected(id)
                },
                { localId, serverId, position ->
                    this.presenter.removeItem(localId, serverId, position)
                },
                {
                    this.presenter.clearHistory()
                }
        )
        setUp()
    }

    fun setUp() {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.history_view, this, true) as HistoryView
        setUpRecyclerView()
        setUpComponent()
    }

    fun setUpComponent() {
        component = DaggerHistoryViewComponent.builder()
                .appComponent(AppComponent.get())
                .viewModule(ViewModule(this))
                .build()
        presenter = component.historyPresenter
    }

    fun setUpRecyclerView() {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun showEmptyViewIfNeeded() {
        // The crossfade direction depends on whether the adapter holds any items.
        if (adapter.isEmpty()) {
            AnimationUtils.crossfadeViews(recyclerView, emptyView)
        } else {
            AnimationUtils.crossfadeViews(emptyView, recyclerView)
        }
    }

    override fun showHistoryRemoveError() {
        Toasts.showRemoveHistoryError(context)
    }

    override fun setData(historyViewModel: HistoryViewModel) {
        adapter.setData(historyViewModel)
        // A full refresh follows replacing the data, since the whole model changes at once.
        adapter.notifyDataSetChanged()
        showEmptyViewIfNeeded()
    }

    override fun removeHistoryItem(historyViewModel: HistoryViewModel, position: Int) {
        adapter.removeItem(historyViewModel, position)
        showEmptyViewIfNeeded()
    }

    override fun showNoInternetMessage() = Toasts.showNoInternet(context)

    override fun showEmptyView() {
        showEmptyViewIfNeeded()
    }

    override fun onOutdatedItemSelected(type: Int) {
        // Nothing happens if no callback is set.
        callback?.onOutdatedHistoryItemSelected(type)
    }
}
