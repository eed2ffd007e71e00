/*
 * Screen that explains convenient layovers and offers a button to apply that filter. A caller
 * builds it with create, which stores the navigator; initSnapshot then passes that navigator into
 * the Dagger component that the component property is delegated to. Once the view exists, the text
 * is filled, the button feeds actionsRelay, and an MvpLifecycleObserver tied to the view lifecycle
 * connects the presenter to this view.
 */
package cyvatix.explore.filters.layover.convenientlayoverinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import cyvatix.common.di.android.snapshot.HasSnapshot
import cyvatix.common.di.android.snapshot.provideSnapshot
import cyvatix.common.mvp.MvpLifecycleObserver
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.explore.filters.R
import cyvatix.explore.filters.domain.ConvenientFilterExternalNavigator

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable

class ConvenientLayoverInfoFragment :
    Fragment(R.layout.fragment_direction_offers_convenient_layover_info), ConvenientLayoverInfoView, HasSnapshot {

    /**
     * Set only by create and read only by initSnapshot; it is not stored in arguments or saved
     * state.
     */
    private var navigator: ConvenientFilterExternalNavigator? = null

    val component by provideSnapshot<ConvenientLayoverInfoComponent>()

    private val actionsRelay: PublishRelay<ConvenientLayoverInfoView.Action> = PublishRelay.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders the HTML summary string, using the combined flags to put single line breaks
        // after headings, blockquotes, divs, lists, list items and paragraphs.
        requireView().findViewById<TextView>(R.id.comfortableLayoverSummaryTextView)
            .text = HtmlCompat.fromHtml(
            getString(R.string.direction_offers_comfortable_layover_summary),
            HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
        )
        // The click listener emits ApplyFilterClicked, which the presenter handles by applying the
        // filter and closing this screen.
        requireView().findViewById<AppCompatButton>(R.id.applyFilterButton).setOnClickListener(object : MonkeySafeClickListener() {

            override fun onSafeClick(v: View) {
                actionsRelay.accept(ConvenientLayoverInfoView.Action.ApplyFilterClicked)
            }
        })
        // The lambda defers reading component.presenter until the observer asks for it, and the
        // observer is bound to the view lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(MvpLifecycleObserver(this) { component.presenter })
    }

    override fun observeActions(): Observable<ConvenientLayoverInfoView.Action> =
        actionsRelay.hide()

    /**
     * checkNotNull throws IllegalStateException if navigator was never set, which is the case when
     * the fragment was not built through create.
     */
    override fun initSnapshot(): Any =
        DaggerConvenientLayoverInfoComponent.factory().create(checkNotNull(navigator))

    companion object {

        // Required entry point, because initSnapshot needs the navigator that only this method
        // sets.
        fun create(navigator: ConvenientFilterExternalNavigator): ConvenientLayoverInfoFragment =
            ConvenientLayoverInfoFragment().apply {
                this.navigator = navigator
            }
    }
}
