/*
 * Shows the login screen's rows in a RecyclerView, with one of four delegates picked per item by
 * its ViewModel subtype. bindTo swaps in a new list and lets DiffUtil work out the changes, so
 * rows update in place instead of all being rebound. The button and rules views get the shared
 * relay when they are created and push their actions into it, and observeViewActions hands that
 * relay out.
 */
package com.calbelor.feature.auth.login

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.calbelor.feature.auth.login.LoginMvpView.ViewAction
import com.calbelor.feature.auth.login.LoginMvpView.ViewModel
import com.calbelor.feature.auth.login.item.LoginButton
import com.calbelor.feature.auth.login.item.LoginDescriptionView
import com.calbelor.feature.auth.login.item.LoginLoadingView
import com.calbelor.feature.auth.login.item.LoginRulesView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class LoginAdapter : ListDelegationAdapter<List<Any>>() {

    /**
     * Shared by the button and rules delegates; a relay never errors or completes, so subscribers
     * only ever see actions.
     */
    private val viewActions = PublishRelay.create<ViewAction>()

    init {
        // Has to be set before any observer attaches; the ids come from getItemId below.
        setHasStableIds(true)
        delegatesManager.addDelegate(AuthButtonDelegate(viewActions) as AdapterDelegate<List<Any>>)
        delegatesManager.addDelegate(AuthDescriptionDelegate() as AdapterDelegate<List<Any>>)
        delegatesManager.addDelegate(AuthLoadingDelegate() as AdapterDelegate<List<Any>>)
        delegatesManager.addDelegate(AuthRulesDelegate(viewActions) as AdapterDelegate<List<Any>>)

        // Starts with an empty list, so items is non-null before the first bindTo and the count is
        // zero.
        setItems(emptyList<Any>())
    }

    fun bindTo(items: List<ViewModel>) {
        // The old list is captured before setItems replaces it, because the diff needs both
        // snapshots.
        val oldItems = getItems().orEmpty()
        setItems(items)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Both checks use data-class equality, so a NetworkModel whose title changes
                // counts as a removal plus an insertion, not a change.
                return oldItems[oldItemPosition] == items[newItemPosition]
            }

            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = items.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldItems[oldItemPosition] == items[newItemPosition]
            }
        })
        // The list was already replaced above, so the dispatched inserts, removes and moves line
        // up with the new items.
        result.dispatchUpdatesTo(this)
    }

    fun observeViewActions(): Observable<ViewAction> = viewActions

    override fun getItemId(position: Int): Long {
        // The three single-instance rows get fixed ids, and a network row's id is the hash of its
        // code, so it stays the same across lists while the code is unchanged.
        return when (val item = items!![position]) {
            is ViewModel.TitleModel -> 0
            is ViewModel.RulesModel -> 1
            is ViewModel.LoadingModel -> 2
            is ViewModel.NetworkModel -> item.code.hashCode().toLong()
            else -> throw IllegalArgumentException("unsupported item type")
        }
    }

    class AuthButtonDelegate(
        private val viewActions: PublishRelay<ViewAction>
    ) : BaseAdapterDelegate<ViewModel.NetworkModel, LoginButton>() {

        override fun isForViewType(item: Any): Boolean {
            return item is ViewModel.NetworkModel
        }

        override fun createView(parent: ViewGroup): LoginButton {
            return LoginButton.create(parent, viewActions)
        }
    }

    class AuthDescriptionDelegate : BaseAdapterDelegate<ViewModel.TitleModel, LoginDescriptionView>() {

        override fun isForViewType(item: Any): Boolean {
            return item is ViewModel.TitleModel
        }

        override fun createView(parent: ViewGroup): LoginDescriptionView {
            return LoginDescriptionView.create(parent)
        }
    }

    class AuthLoadingDelegate : BaseAdapterDelegate<ViewModel.LoadingModel, LoginLoadingView>() {

        override fun isForViewType(item: Any): Boolean {
            return item is ViewModel.LoadingModel
        }

        override fun createView(parent: ViewGroup): LoginLoadingView {
            return LoginLoadingView.create(parent)
        }
    }

    /**
     * Gets the same relay as the buttons, so rules actions reach subscribers through one stream.
     */
    class AuthRulesDelegate(
        private val viewActions: PublishRelay<ViewAction>
    ) : BaseAdapterDelegate<ViewModel.RulesModel, LoginRulesView>() {

        override fun isForViewType(item: Any): Boolean {
            return item is ViewModel.RulesModel
        }

        override fun createView(parent: ViewGroup): LoginRulesView {
            return LoginRulesView.create(parent, viewActions)
        }
    }
}
