/*
 * Builds a scrollable vertical list in code. Once the view exists, it requests the partners from
 * the airlines service, keeps those with a name, sorts them by name ignoring case and adds one
 * text row each on the main thread. The request is disposed with the view, so a late answer never
 * touches a destroyed list.
 */
package cyvatix.profile.old.screen.information.technologypartners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.api.airlines.AirlinesService
import ru.cyvatix.dependencies.CyvatixDependencies
import timber.log.Timber

/**
 * The information section's sheet of technology partners: the partner agencies the app searches,
 * each with its site, as the mobile-info server lists them.
 */
class TechnologyPartnersFragment : Fragment() {

    /**
     * The pending request; null until onViewCreated starts it.
     */
    private var loading: Disposable? = null
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return NestedScrollView(inflater.context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Partners without a name are dropped, while the site may stay null.
        loading = AirlinesService.create(CyvatixDependencies.get().defaultOkHttpClient())
            .partners()
            .map { partners ->
                partners.values
                    .mapNotNull { partner -> partner.name?.let { it to partner.site } }
                    .sortedBy { (name, _) -> name.lowercase() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showPartners, Timber::e)
    }

    override fun onDestroyView() {
        loading?.dispose()
        // dispose comes before super so the subscription ends before the view is torn down.
        super.onDestroyView()
    }

    private fun showPartners(partners: List<Pair<String, String?>>) {
        list.removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        partners.forEach { (name, site) ->
            list.addView(
                TextView(requireContext()).apply {
                    // With a null or empty site only the name is shown; otherwise name and site
                    // are joined by a dash.
                    text = if (site.isNullOrEmpty()) name else "$name — $site"
                    setPadding(padding, padding / 2, padding, padding / 2)
                }
            )
        }
    }
}
