/*
 * Hosts the booking confirmation screen as an MVP fragment. Its presenter comes from a component
 * obtained through nonConfigurationInstance, BookingConfirmAdapter draws its list rows, and all
 * user actions flow out through one PublishRelay. The presenter pushes models with bindTo and asks
 * for the currency dialog or the network toast. The view answers with OnConfirm and
 * OnRetrySearchClick actions. Build the fragment with create, so that initialComponent is set
 * before component is first read.
 */
package com.calbelor.ui.screen.hotel.confirmation

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.nonConfigurationInstance
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.fragment.BaseMvpFragment
import com.jakewharton.rxrelay2.PublishRelay

class BookingConfirmFragment : BaseMvpFragment<BookingConfirmView, BookingConfirmPresenter, Any>(), BookingConfirmView {

    private lateinit var initialComponent: BookingConfirmComponent
    private val component: BookingConfirmComponent by nonConfigurationInstance { initialComponent }

    override val viewActions: PublishRelay<BookingConfirmView.Action> = PublishRelay.create()
    /**
     * The adapter is built with the same relay, so row views and the confirm button feed one
     * stream.
     */
    private val adapter = BookingConfirmAdapter(viewActions)

    override fun getLayoutId(): Int = R.layout.hl_fragment_booking_confirm

    override fun createPresenter(): BookingConfirmPresenter = component.presenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router receives the activity here and is released in onDestroyView, so the two calls
        // pair up for each view lifecycle.
        component.router().onActivityCreated(activity)
        with(requireView()) {
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@BookingConfirmFragment.adapter
            }
            findViewById<AppCompatButton>(R.id.confirmButton).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(BookingConfirmView.Action.OnConfirm)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        component.router().onActivityDestroyed()
    }

    override fun bindTo(model: BookingConfirmViewModel) {
        adapter.bind(model)
    }

    override fun showChangeCurrencyDialog() {
        // If the fragment has no activity, no dialog is shown.
        activity?.let {
            Dialogs.showCurrencyChangedRestartSearchDialog(it) {
                viewActions.accept(BookingConfirmView.Action.OnRetrySearchClick)
            }
        }
    }

    override fun showNetworkError() {
        // If the fragment has no context, no toast is shown.
        context?.let {
            Toasts.showNetworkError(it)
        }
    }

    companion object {
        fun create(component: BookingConfirmComponent): BookingConfirmFragment =
            BookingConfirmFragment().apply {
                // This is assigned before the fragment is used; the component delegate reads it
                // from here.
                initialComponent = component
            }
    }
}
