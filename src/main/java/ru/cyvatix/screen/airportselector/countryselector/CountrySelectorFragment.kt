/*
 * Shows the country name taken from the arguments and a list of CountrySelectorItem rows. onCreate
 * builds the presenter through Dagger and gives it the country code and request code, so
 * attachView, which loads by countryCode, has them. The presenter pushes rows through showItems or
 * an error toast through showError. Tapping a row calls back into presenter.onCityClicked with
 * that row's city.
 */
package ru.cyvatix.screen.airportselector.countryselector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

/** The cities of a country picked in the airport picker, with the latest prices from the search form's origin. */
class CountrySelectorFragment : BaseMvpFragment<CountrySelectorMvpView, CountrySelectorPresenter>(), CountrySelectorMvpView {

    /**
     * Created with the fragment and reused when the view is recreated. It is an inner class so its
     * rows can reach the presenter.
     */
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        setPresenter(
            DaggerCountrySelectorComponent.builder()
                .appComponent(appComponent())
                .fragmentModule(FragmentModule(this))
                .build()
                .countrySelectorPresenter
        )
        // A missing code becomes "". requireArguments throws if the fragment was not created with
        // arguments, as newInstance does.
        presenter.countryCode = requireArguments().getString(EXTRA_COUNTRY_CODE).orEmpty()
        presenter.requestCode = requireArguments().getString(EXTRA_REQUEST_CODE)
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns the presenter already set in onCreate instead of building another one.
     */
    override fun createPresenter(): CountrySelectorPresenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_country_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing name shows as empty text.
        view.findViewById<TextView>(R.id.tvCountryName).text = requireArguments().getString(EXTRA_COUNTRY_NAME)
        view.findViewById<RecyclerView>(R.id.rvCountryCities).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CountrySelectorFragment.adapter
        }
    }

    override fun showItems(items: List<CountrySelectorItem>) {
        // The whole list is replaced and rebound.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    override fun showError(throwable: Throwable) {
        Toasts.showErrorLoading(activity, throwable)
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<CountrySelectorItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_select_airport_place, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.tvPlaceName).text = item.place.name
            // Cities without a known price show empty details.
            holder.itemView.findViewById<TextView>(R.id.tvPlaceDetails).text = item.priceText.orEmpty()
            holder.itemView.findViewById<TextView>(R.id.tvPlaceCode).text = item.place.code
            holder.itemView.setOnClickListener { presenter.onCityClicked(item.place) }
        }
    }

    companion object {
        private const val EXTRA_COUNTRY_CODE = "extra_country_code"
        private const val EXTRA_COUNTRY_NAME = "extra_country_name"
        private const val EXTRA_REQUEST_CODE = "extra_request_code"

        /**
         * requestCode may be null; it is stored as null and read back as null in onCreate.
         */
        fun newInstance(countryCode: String, countryName: String, requestCode: String?) = CountrySelectorFragment().apply {
            arguments = bundleOf(
                EXTRA_COUNTRY_CODE to countryCode,
                EXTRA_COUNTRY_NAME to countryName,
                EXTRA_REQUEST_CODE to requestCode
            )
        }
    }
}
