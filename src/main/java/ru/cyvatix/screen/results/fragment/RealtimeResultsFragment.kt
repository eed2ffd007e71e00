/*
 * Shows live search results and controls the progress bar, the no-results placeholder, the actions
 * panel and a scroll lock for a presenter taken from a RealtimeResultsComponent. The component is
 * built lazily from cachedResultsInfo and kept in a holder in this fragment's viewModelStore, so
 * it outlives configuration changes. A component passed in as a snapshot replaces it instead. The
 * presenter drives the view methods, and the placeholder animator reports its cancellation back to
 * the presenter.
 */
package ru.cyvatix.screen.results.fragment

import android.animation.Animator
import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy

import cyvatix.common.android.FragmentArgumentNullableDelegate
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut

import ru.cyvatix.screen.results.animation.resultsPlaceholderAnimator
import ru.cyvatix.screen.results.contract.RealtimeResultsView
import ru.cyvatix.screen.results.di.RealtimeResultsComponent
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.presenter.BaseResultsPresenter

class RealtimeResultsFragment : BaseResultsFragment<RealtimeResultsView>(), RealtimeResultsView {
  /**
   * Keeps the listener added in onViewCreated so that onDestroyView can remove that exact instance
   * from resultsPlaceholderAnimator.
   */
  private var placeholderAnimationCancelListener: Animator.AnimatorListener? = null

  /**
   * Stored through the fragment arguments, so it is still present when the fragment is recreated.
   * It stays null when the fragment was not made through create.
   */
  var cachedResultsInfo: CachedResultsInfo? by FragmentArgumentNullableDelegate()

  override fun createPresenter(): BaseResultsPresenter<RealtimeResultsView> {
    return component.presenter
  }

  /**
   * Read by the recycler view's touch listener on every touch, and changed only by enableScrolling
   * and disableScrolling.
   */
  private var isScrollingEnabled: Boolean = true

  /**
   * The first access runs the init lambda below unless setInitialSnapshot has already forced a
   * value. Later accesses, including those after recreation, return the held component.
   */
  val component: RealtimeResultsComponent
    get() {
      return retainInstanceDelegate.value
    }

  override fun takeSnapshot(): Any {
    return component
  }

  /**
   * The holder lives in this fragment's viewModelStore, which lets the component outlive the
   * fragment instance. cachedResultsInfo must be set before the first access because init reads it
   * only at that point.
   */
  @Suppress("RemoveExplicitTypeArguments")
  private val retainInstanceDelegate = NonConfigurationInstanceLazy<RealtimeResultsComponent>(
    {
      RealtimeResultsComponent.init(cachedResultsInfo)
    },
    createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
  )

  /**
   * Any snapshot that is not a RealtimeResultsComponent, including null, is ignored, and the lazy
   * init path stays in force.
   */
  override fun setInitialSnapshot(snapshot: Any?) {
    (snapshot as? RealtimeResultsComponent)?.let(retainInstanceDelegate::forceValue)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Returning true consumes the touch, so while isScrollingEnabled is false the list gets no
    // gestures and cannot scroll.
    binding.recyclerView.setOnTouchListener { _, _ -> !isScrollingEnabled }

    binding.realtimeProgressBar.setAnimator(
      resultsPlaceholderAnimator.apply {
        addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit

            // Only cancellation is forwarded, which is what stopPlaceholderAnimation triggers. A
            // natural end of the animation is not reported to the presenter.
            override fun onAnimationCancel(animator: Animator) {
              component.presenter.onPlaceholderAnimationStopped()
            }

            override fun onAnimationStart(animator: Animator) = Unit

            override fun onAnimationEnd(animator: Animator) = Unit
          }.also {
            placeholderAnimationCancelListener = it
          }
        )
      }
    )

    binding.noResultsView.setOnNewSearchClickListener { presenter.onSearchFormClicked() }
  }

  override fun onDestroyView() {
    // Detaches the listener before the view goes away, so later cancellations no longer reach the
    // presenter through it.
    placeholderAnimationCancelListener?.let(resultsPlaceholderAnimator::removeListener)
    super.onDestroyView()
  }

  override fun showProgress() {
    binding.realtimeProgressBar.fadeIn()
  }

  override fun hideProgress() {
    binding.realtimeProgressBar.fadeOut()
  }

  override fun enableScrolling() {
    isScrollingEnabled = true
  }

  override fun disableScrolling() {
    isScrollingEnabled = false
  }

  override fun startPlaceholderAnimation() {
    // The isStarted check stops a repeated call from restarting an animation that is already
    // running or is waiting out its start delay.
    if (!resultsPlaceholderAnimator.isStarted) {
      resultsPlaceholderAnimator.start()
    }
  }

  override fun stopPlaceholderAnimation() {
    resultsPlaceholderAnimator.cancel()
  }

  override fun showPlaceholder(title: String, content: String) {
    binding.noResultsView.setData(title, content)
    binding.noResultsView.fadeIn()
  }

  override fun hidePlaceholder() {
    binding.noResultsView.fadeOut()
  }

  override fun showActionsPanel() {
    // fapActions is nullable in the binding, so both panel methods do nothing when it is null.
    binding.fapActions?.fadeIn()
  }

  override fun hideActionsPanel() {
    binding.fapActions?.fadeOut()
  }

  companion object {
    /**
     * Sets cachedResultsInfo before the fragment is attached, so the value is in the arguments
     * before the component is built from it.
     */
    fun create(cachedResultsInfo: CachedResultsInfo): RealtimeResultsFragment {
      return RealtimeResultsFragment().apply { this.cachedResultsInfo = cachedResultsInfo }
    }
  }
}
