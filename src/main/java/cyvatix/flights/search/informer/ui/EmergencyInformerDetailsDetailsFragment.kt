/*
 * Fragment that shows an emergency informer's title and HTML message and reports link taps to a
 * presenter. The model is passed in through create and the fragment's arguments, and the presenter
 * is built from that model. The presenter is attached in onViewCreated and detached in
 * onDestroyView, and it pushes text through showTitle and showContent.
 */
package cyvatix.flights.search.informer.ui

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import cyvatix.common.android.FragmentArgumentDelegate
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.nonConfigurationInstance
import cyvatix.common.ui.util.textview.TextViewLinkHandler
import cyvatix.flights.search.informer.R
import cyvatix.flights.search.informer.di.EmergencyInformerComponent
import cyvatix.flights.search.informer.presentation.EmergencyInformerModel
import cyvatix.flights.search.informer.presentation.details.EmergencyInformerDetailsPresenter
import cyvatix.flights.search.informer.presentation.details.EmergencyInformerDetailsView
import kotlinx.android.synthetic.main.emergency_informer_details_bottom_sheet.view.emergencyMessageView
import kotlinx.android.synthetic.main.emergency_informer_details_bottom_sheet.view.emergencyTitleView

internal class EmergencyInformerDetailsDetailsFragment :
    Fragment(R.layout.emergency_informer_details_bottom_sheet),
    EmergencyInformerDetailsView {

    /**
     * The presenter block reads this value, so it must be set through create before the presenter
     * is first accessed.
     */
    private var model: EmergencyInformerModel by FragmentArgumentDelegate()
    private val presenter: EmergencyInformerDetailsPresenter by nonConfigurationInstance {
        // If no registered object is an EmergencyInformerComponent.Dependencies, the safe cast
        // yields null and an IllegalStateException naming the holder is thrown.
        val dependenciesProviderHolder = getDependenciesProviderHolder(this)
        // Pick the first registered dependencies object of the component's type
        val dependencies = dependenciesProviderHolder.dependencies
            .firstOrNull { it is EmergencyInformerComponent.Dependencies } as? EmergencyInformerComponent.Dependencies
            ?: throw IllegalStateException(
                "Dependencies ${EmergencyInformerComponent.Dependencies::class.java.name} not found in $dependenciesProviderHolder"
            )
        // The component is initialised with this fragment's model, so the presenter works on the
        // data the fragment was created with.
        EmergencyInformerComponent.init(model, dependencies).presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching only after the view exists matters because showTitle and showContent
        // dereference view!! and would throw without it.
        presenter.attachView(this)

        initLinkClickListener()
    }

    /**
     * Installs a movement method on the message so that a tap on a link passes its URL to the
     * presenter.
     */
    private fun initLinkClickListener() = with(view!!) {
        emergencyMessageView.movementMethod = TextViewLinkHandler { url ->
            presenter.onUrlClicked(url)
        }
    }

    override fun showTitle(title: String) {
        // The title is parsed in compact HTML mode, while the message below uses legacy mode,
        // which separates block elements with blank lines.
        view!!.emergencyTitleView.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun showContent(content: String) {
        view!!.emergencyMessageView.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onDestroyView() {
        // Detaching before super tears down the view keeps the presenter from calling the view!!
        // methods once the view is gone.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {
        /**
         * Use this factory instead of the bare constructor, because it stores the model the
         * presenter needs.
         */
        fun create(model: EmergencyInformerModel): EmergencyInformerDetailsDetailsFragment {
            return EmergencyInformerDetailsDetailsFragment().apply {
                this.model = model
            }
        }
    }
}
