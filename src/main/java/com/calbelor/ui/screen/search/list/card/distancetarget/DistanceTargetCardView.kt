/*
 * Displays a distance filter card with a slider, an apply button, a close button and a label. It
 * turns user input into streams that its presenter forwards. Slider drags feed a tracking relay.
 * Apply sends the slider's current value and then asks for the card to be removed, and close only
 * asks for removal. Both requests go through a relay shared with the enclosing list. Incoming
 * models either refresh the whole card or only the button and label.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import cyvatix.common.mvp.view.layout.MvpCardView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.filters.distance.DistanceFilterSeekBar
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.screen.search.list.card.ResultsItemViewAction
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable

internal class DistanceTargetCardView(context: Context, attrs: AttributeSet) :
    MvpCardView<DistanceTargetCardContract.View, DistanceTargetCardPresenter>(context, attrs),
    DistanceTargetCardContract.View {

    /**
     * Assigned only by create, after inflation. Apply or close clicks read it when they happen, so
     * it must be set before any click, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewActions: PublishRelay<Any>
    /**
     * Fed on every slider drag, whereas distanceChanges below is fed only when apply is clicked.
     */
    private val distanceTrackingChanges: PublishRelay<Double> = PublishRelay.create()
    private val distanceChanges: PublishRelay<Double> = PublishRelay.create()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val distanceFilterSeekBar = findViewById<DistanceFilterSeekBar>(R.id.seekBar)
        // Only the tracking callback emits, because the value-changed and stop-tracking callbacks
        // do nothing.
        distanceFilterSeekBar.setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onRangeSeekBarValuesChanged(
                bar: OldRangeSeekBar,
                minValue: Double,
                maxValue: Double
            ) = Unit

            override fun onStopTrackingTouch() = Unit
            override fun onRangeSeekBarTracking(
                rangeSeekBar: OldRangeSeekBar,
                selectedMinValue: Double,
                selectedMaxValue: Double
            ) {
                // Only the upper thumb matters: the minimum value is dropped.
                distanceTrackingChanges.accept(selectedMaxValue)
            }
        })
        val applyButton = findViewById<View>(R.id.applyButton)
        applyButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The slider's value is read at click time rather than taken from the last tracked
                // emission. It is emitted before the remove-card action.
                distanceChanges.accept(
                    findViewById<DistanceFilterSeekBar>(R.id.seekBar).selectedMaxValue
                )
                viewActions.accept(ResultsItemViewAction.RemoveCard(ResultsItemModel.ClosableDistanceFilter))
            }
        })
        val closeButton = findViewById<View>(R.id.closeButton)
        closeButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(ResultsItemViewAction.RemoveCard(ResultsItemModel.ClosableDistanceFilter))
            }
        })
    }

    /**
     * Builds a dependencies component from five app-wide components, then creates the card
     * component from it to supply the presenter.
     */
    override fun createPresenter(): DistanceTargetCardPresenter =
        DaggerDistanceTargetCardComponent.factory().create(
            DaggerDistanceTargetCardDependenciesComponent.factory().create(
                ApplicationComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get()
            )
        ).presenter()

    override fun distanceChanges(): Observable<Double> = distanceChanges
    override fun distanceTrackingChanges(): Observable<Double> = distanceTrackingChanges
    /**
     * Each call builds a new click stream from the label view.
     */
    override fun distanceLabelClicks(): Observable<Unit> {
        val distanceLabelView = findViewById<FilterLabelView>(R.id.labelView)
        return distanceLabelView.singleClicks()
    }

    /**
     * The two model kinds differ in scope. A tracking model updates only the button and label,
     * while a full model also resets the slider's range and value and the title.
     */
    override fun bindTo(viewModel: DistanceTargetCardModel) {
        when (viewModel) {
            is DistanceTargetCardModel.TrackingModel -> {
                bindTrackingModel(viewModel)
            }
            is DistanceTargetCardModel.FullModel -> {
                bindFullModel(viewModel)
            }
        }
    }

    fun bindFullModel(viewModel: DistanceTargetCardModel.FullModel) {
        findViewById<Button>(R.id.applyButton).isEnabled = viewModel.isEnabled
        // The range is set first, then the selected maximum within it.
        findViewById<DistanceFilterSeekBar>(R.id.seekBar).setRangeValues(
            viewModel.availableRange.start,
            viewModel.availableRange.endInclusive
        )
        findViewById<DistanceFilterSeekBar>(R.id.seekBar).selectedMaxValue = viewModel.distance
        findViewById<TextView>(R.id.titleView).text = viewModel.targetTitle
        findViewById<FilterLabelView>(R.id.labelView).text = viewModel.distanceLabel
        // The label appears checked whenever the model is not in its default state.
        findViewById<FilterLabelView>(R.id.labelView).isChecked = viewModel.isDefaultState.not()
    }

    /**
     * The slider and title are left untouched, so a drag in progress keeps its position.
     */
    fun bindTrackingModel(viewModel: DistanceTargetCardModel.TrackingModel) {
        findViewById<Button>(R.id.applyButton).isEnabled = viewModel.isEnabled
        findViewById<FilterLabelView>(R.id.labelView).text = viewModel.distanceLabel
        findViewById<FilterLabelView>(R.id.labelView).isChecked = viewModel.isDefaultState.not()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<Any>
        ): DistanceTargetCardView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_card_filter_distance, parent, false)
                .let {
                    it as DistanceTargetCardView
                }.apply {
                    this.viewActions = viewActions
                }
    }
}
