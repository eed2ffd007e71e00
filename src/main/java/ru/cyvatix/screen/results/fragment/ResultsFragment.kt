/*
 * Hosts the results screen by inflating fragment_results and giving the base fragment a
 * ResultsPresenter from a ResultsComponent. The component is built lazily from cachedResultsInfo
 * and kept in a holder in this fragment's viewModelStore, so it survives configuration changes.
 * takeSnapshot exports the component, and setInitialSnapshot can replace it before its first use.
 */
package ru.cyvatix.screen.results.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy

import cyvatix.common.android.FragmentArgumentNullableDelegate
import cyvatix.common.ui.util.NonConfigurationInstanceHolder
import cyvatix.common.ui.util.NonConfigurationInstanceLazy

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.contract.ResultsView
import ru.cyvatix.screen.results.di.ResultsComponent
import ru.cyvatix.screen.results.factory.CachedResultsInfo
import ru.cyvatix.screen.results.presenter.ResultsPresenter

class ResultsFragment : BaseResultsFragment<ResultsView>() {

  override fun createPresenter(): ResultsPresenter {
    return component.presenter
  }

  val component: ResultsComponent
    get() {
      return nonConfigurationInstanceDelegate.value
    }

  override fun takeSnapshot(): Any {
    return component
  }

  /**
   * cachedResultsInfo is declared further down, but it is read only when this lambda runs on the
   * first access to component, so the declaration order does not matter.
   */
  @Suppress("RemoveExplicitTypeArguments")
  private val nonConfigurationInstanceDelegate = NonConfigurationInstanceLazy<ResultsComponent>(
    {
      ResultsComponent.init(cachedResultsInfo)
    },
    createViewModelLazy(NonConfigurationInstanceHolder::class, { viewModelStore })
  )

  var cachedResultsInfo: CachedResultsInfo? by FragmentArgumentNullableDelegate()

  /**
   * A null snapshot or one of another type is ignored. A forced value takes the place of whatever
   * the init lambda would have built.
   */
  override fun setInitialSnapshot(snapshot: Any?) {
    (snapshot as? ResultsComponent)?.let(nonConfigurationInstanceDelegate::forceValue)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_results, container, false)

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    /**
     * The value goes through the argument-backed delegate, so it is kept when the fragment is
     * recreated.
     */
    fun create(cachedResultsInfo: CachedResultsInfo): ResultsFragment {
      return ResultsFragment().apply { this.cachedResultsInfo = cachedResultsInfo }
    }
  }
}
