/*
 * Shows a searchable currency list as an MVP fragment and reports the chosen currency to a
 * callback. A Dagger component built in onCreate supplies the presenter. Search text changes and
 * item taps are forwarded to the presenter, which drives the screen through displayItems,
 * applyChanges and requestConfirmation. When a selection is applied, the fragment first asks the
 * presenter to go back and then invokes the callback given to create.
 */
package ru.cyvatix.screen.currencies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.hideKeyboard
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocompleteairport.view.AutocompletePhoneView
import ru.cyvatix.screen.currencies.adapter.CurrenciesListAdapter
import ru.cyvatix.screen.currencies.di.CurrenciesComponent
import ru.cyvatix.screen.currencies.di.DaggerCurrenciesComponent
import ru.cyvatix.ui.dialogs.RestartSearchDialog
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.views.LeftMarginDividerItemDecoration

class CurrenciesFragment : BaseMvpFragment<CurrenciesMvpView, CurrenciesPresenter>(), CurrenciesMvpView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // Built once per retained instance, before any view exists, because onViewCreated binds
        // presenter::onSearchTextChanged.
        component = createComponent()
        presenter = component?.presenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The component is released only when the fragment itself is destroyed, not when its view
        // is.
        component = null
        activity?.currentFocus?.let(::hideKeyboard)
    }

    /**
     * Returns the presenter already taken from the component in onCreate rather than building a
     * new one.
     */
    override fun createPresenter(): CurrenciesPresenter = getPresenter() as CurrenciesPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_currencies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AutocompletePhoneView>(R.id.searchView).hintText = getString(R.string.hint_text_currency)
        requireView().findViewById<AutocompletePhoneView>(R.id.searchView).focusOnEditText()
        requireView().findViewById<AutocompletePhoneView>(R.id.searchView).setOnSearchTextChanged(presenter::onSearchTextChanged)
        setUp()
    }

    override fun onBackPressed(): Boolean {
        hideKeyboard(requireView().findViewById<AutocompletePhoneView>(R.id.searchView))
        return super.onBackPressed()
    }

    private var component: CurrenciesComponent? = null

    fun createComponent() = DaggerCurrenciesComponent.builder()
        .appComponent(appComponent())
        .fragmentModule(FragmentModule(this))
        .build()

    /**
     * Set by create; when null, applying a selection only navigates back.
     */
    var onCurrencySelect: ((newCurrency: String) -> Unit)? = null

    /**
     * Created with the fragment and reused by every recreated view; item taps go straight to the
     * presenter.
     */
    private val currenciesAdapter: CurrenciesListAdapter = CurrenciesListAdapter { presenter.onCurrencySelected(it) }

    override fun displayItems(items: List<CurrencyListItem>) {
        currenciesAdapter.submitList(items)
    }

    override fun applyChanges(currency: String) {
        // Navigation happens before the callback sees the new currency.
        presenter.goBack()
        onCurrencySelect?.invoke(currency)
    }

    override fun requestConfirmation(doOnConfirm: () -> Unit) {
        // Shows a restart-search dialog that carries the presenter's confirm action unchanged.
        baseActivity.dialogDelegate.createDialog(
            RestartSearchDialog.Factory.create(doOnConfirm = doOnConfirm)
        )
    }

    fun setUp() {
        // Runs on each new view, giving the fresh RecyclerView its own layout manager and divider
        // while keeping the shared adapter.
        requireView().findViewById<RecyclerView>(R.id.rvCurrencies).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LeftMarginDividerItemDecoration(context, colorRes = R.color.profile_currencies_divider))
            adapter = this@CurrenciesFragment.currenciesAdapter
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Factory that attaches the selection callback to a new instance.
         */
        fun create(
            callback: (newCurrency: String) -> Unit
        ) = CurrenciesFragment().apply {
            this.onCurrencySelect = callback
        }
    }
}
