/*
 * Layout that inflates the layover filter controls and turns each switch change or tap into a
 * LayoverFiltersView.Action. Inflation happens in init and listeners are wired in onFinishInflate,
 * so the children already exist when they are looked up. The presenter comes from a
 * LayoverFiltersDependencies found through the dependencies provider holder for this view.
 */
package cyvatix.explore.filters.layover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.explore.filters.R

import com.jakewharton.rxrelay2.PublishRelay

class LayoverFiltersWidget(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<LayoverFiltersView, LayoverFiltersPresenter>(context, attrs),
    LayoverFiltersView {

    /**
     * Receives every action produced by the listeners below; a PublishRelay only hands items to
     * subscribers present at the moment accept is called.
     */
    private val actionsRelay: PublishRelay<LayoverFiltersView.Action> = PublishRelay.create()

    /**
     * Inflates the layout with this widget as root and attached, so findViewById on this widget
     * reaches the switches and text views.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_explore_layover_filters, this, true)
    }

    /**
     * Called only when the widget itself is inflated from XML, so programmatic construction gets
     * no listeners; each id below must exist in the inflated layout or the call on the lookup
     * result fails.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<SwitchCompat>(R.id.directSwitch).setOnCheckedChangeListener { _, checked ->
            actionsRelay.accept(LayoverFiltersView.Action.FilterChanged(LayoverFilterModel.DirectFilterModel::class, checked))
        }
        findViewById<SwitchCompat>(R.id.convenientSwitch).setOnCheckedChangeListener { _, checked ->
            actionsRelay.accept(LayoverFiltersView.Action.FilterChanged(LayoverFilterModel.ConvenientFilterModel::class, checked))
        }
        // Tapping the label reports the inverse of the convenient switch's current state, so with
        // the switch on it sends checked = false; the switch itself is not toggled here.
        findViewById<TextView>(R.id.convenientTextView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionsRelay.accept(
                    LayoverFiltersView.Action.FilterChanged(
                        LayoverFilterModel.ConvenientFilterModel::class,
                        !findViewById<SwitchCompat>(R.id.convenientSwitch).isChecked
                    )
                )
            }
        })
        findViewById<ImageView>(R.id.convenientInfoImageView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                actionsRelay.accept(LayoverFiltersView.Action.ConvenientInfoClicked)
            }
        })
    }


    /**
     * Takes the first LayoverFiltersDependencies among the holder's dependencies and throws
     * IllegalStateException, naming the holder, when none is registered.
     */
    override fun createPresenter(): LayoverFiltersPresenter {
        val dependenciesProviderHolder = getDependenciesProviderHolder(this)
        val layoverFiltersDependencies: LayoverFiltersDependencies =
            dependenciesProviderHolder.dependencies.filterIsInstance<LayoverFiltersDependencies>().firstOrNull()
                ?: throw IllegalStateException("Dependencies ${LayoverFiltersDependencies::class.java.name} not found in $dependenciesProviderHolder")
        return layoverFiltersDependencies.layoverFiltersPresenter()
    }
}
