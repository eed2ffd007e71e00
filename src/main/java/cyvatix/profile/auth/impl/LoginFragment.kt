/*
 * A login screen fragment. In onCreate it builds its presenter through a Dagger component, from
 * dependencies found in the provider holder. User input (variant clicks, the other-methods button,
 * activity results) goes into one relay, which the presenter observes; the presenter calls back to
 * fill the short or full variant list, show toasts and toggle progress. Each list mode installs
 * its own progress strategy. Each strategy rebuilds the shared animatorSet, and
 * showProgressBar/hideProgressBar start it afterwards. Whether progress is showing is saved with
 * the instance state and restored without animation.
 */
package cyvatix.profile.auth.impl

import android.animation.AnimatorSet
import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.di.android.getDependenciesProviderHolder
import cyvatix.common.ui.util.animation.fadeIn
import cyvatix.common.ui.util.animation.fadeOut
import cyvatix.profile.auth.impl.di.DaggerLoginComponent
import cyvatix.profile.auth.impl.di.LoginFeatureDependencies
import cyvatix.profile.auth.impl.variants.AuthVariantsAdapter
import com.calbelor.ui.view.recycler.animator.BaseListItemAnimator
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts

class LoginFragment : BaseMvpFragment<LoginView, LoginPresenter>(), LoginView {
  /**
   * Single channel for every UI event sent to the presenter.
   */
  private val actionsRelay: PublishRelay<LoginView.Action> = PublishRelay.create()
  /**
   * Replaced by the progress strategies on each animated show/hide and started by
   * showProgressBar/hideProgressBar.
   */
  private var animatorSet: AnimatorSet = AnimatorSet()
  private val authVariantsAdapter: AuthVariantsAdapter =
    AuthVariantsAdapter(onLoginButtonClick = { actionsRelay.accept(LoginView.Action.LoginButtonClicked(it)) })
  /**
   * Starts in short-list mode. setUpShortAuthVariants and setUpFullAuthVariants swap it to match
   * the list being shown.
   */
  private var progressVisibilityStrategy: ProgressVisibilityStrategy = ShortListProgressVisibilityStrategy()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    retainInstance = true

    val dependenciesProviderHolder = getDependenciesProviderHolder()
    // Takes the first LoginFeatureDependencies the holder offers; having none is a setup error and
    // fails fast.
    val dependencies = dependenciesProviderHolder.dependencies.filterIsInstance<LoginFeatureDependencies>().firstOrNull()
      ?: throw IllegalStateException(
        "Dependencies ${LoginFeatureDependencies::class.java.name} not found in $dependenciesProviderHolder"
      )
    // Falls back to "profile" when no referring screen argument was passed.
    val referringScreen = arguments?.getString(ARG_REF_SCREEN) ?: "profile"
    setPresenter(
      DaggerLoginComponent.builder()
        .dependencies(dependencies)
        .fragmentModule(FragmentModule(this))
        .referringScreen(referringScreen)
        .build()
        .loginPresenter
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Ends and detaches the current set, so its animations and listeners no longer act on views of
    // a destroyed layout.
    animatorSet.end()
    animatorSet.removeAllListeners()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // No view or no overlay counts as "not in progress".
    val isProgressShown = view?.findViewById<LinearLayout>(R.id.progressOverlay)?.isVisible ?: false
    outState.putBoolean(IS_IN_PROGRESS_STATE_KEY, isProgressShown)
  }

  /**
   * hide() hands out a read-only Observable, so only this fragment can push actions.
   */
  override fun observeActions(): Observable<LoginView.Action> = actionsRelay.hide()

  override fun showNoInternetToast() = Toasts.showNoInternet(context)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.fragment_login, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must run here because setUpRulesView reads requireView().
    setUpRulesView()

    val title = arguments?.getString(ARG_TITLE) ?: getString(R.string.login_title_default)
    val subtitle = arguments?.getString(ARG_SUBTITLE) ?: getString(R.string.login_description_default)
    view.findViewById<RecyclerView>(R.id.recyclerView).run {
      adapter = authVariantsAdapter
      layoutManager = LinearLayoutManager(context)
      itemAnimator = BaseListItemAnimator()
    }
    view.findViewById<TextView>(R.id.title).text = title
    view.findViewById<TextView>(R.id.subtitle).text = subtitle
    view.findViewById<AppCompatButton>(R.id.otherAuthMethods).setOnClickListener {
      actionsRelay.accept(LoginView.Action.LoadFullAuthVariantsClicked)
    }
    // Animates child changes inside the container only, without animating the parent hierarchy.
    view.findViewById<ConstraintLayout>(R.id.loginContainer).layoutTransition =
      LayoutTransition().apply { setAnimateParentHierarchy(false) }

    // Only visibility is restored, so the overlay is snapped back without animation.
    if (savedInstanceState?.getBoolean(IS_IN_PROGRESS_STATE_KEY) == true) {
      showProgressBar(false)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Activity results reach the presenter as an action rather than through a direct call.
    actionsRelay.accept(LoginView.Action.OnActivityResult(requestCode, resultCode, data))
  }

  override fun showLoginSuccessToast() = Toasts.Login.showLoginSuccess(context)

  override fun showLoginWasCancelledToast() = Toasts.Login.showLoginWasCancelled(context)

  override fun showLoginErrorToast(message: String) {
    // Uses the application context. Does nothing if the fragment is detached.
    context?.let { Toast.makeText(it.applicationContext, message, Toast.LENGTH_SHORT).show() }
  }

  override fun showProgressBar(animate: Boolean) {
    progressVisibilityStrategy.showProgress(animate)
    // The strategy only assembles animators built with start = false. Starting the set here runs
    // them together.
    if (animate) animatorSet.start()
  }

  override fun hideProgressBar(animate: Boolean) {
    progressVisibilityStrategy.hideProgress(animate)
    if (animate) animatorSet.start()
  }

  /**
   * Returns the presenter injected in onCreate, so onCreate must have run first.
   */
  override fun createPresenter(): LoginPresenter = presenter

  override fun setUpShortAuthVariants(authVariants: List<String>) {
    // The strategy is swapped before items change so later progress calls also handle the button.
    progressVisibilityStrategy = ShortListProgressVisibilityStrategy()
    authVariantsAdapter.setItems(authVariants)
    requireView().findViewById<AppCompatButton>(R.id.otherAuthMethods).isVisible = true
  }

  override fun setUpFullAuthVariants(authVariants: List<String>) {
    progressVisibilityStrategy = FullListProgressVisibilityStrategy()
    // In full mode the button is gone, and the full strategy never touches it.
    requireView().findViewById<AppCompatButton>(R.id.otherAuthMethods).isGone = true
    authVariantsAdapter.setItems(authVariants)
  }

  private fun setUpRulesView() {
    val rulesClickable = getString(R.string.profile_login_rules_clickable)
    val rulesText = getString(R.string.profile_login_rules, rulesClickable, appComponent().appBuildInfo().appName)
    val spannableString = SpannableString(rulesText)
    // -1 when the formatted text lacks the clickable phrase, in which case no span is set. If the
    // phrase starts at 10 with length 5, the span covers 10 until 15, exclusive of the end.
    val clickableStartIndex = spannableString.indexOf(rulesClickable)
    if (clickableStartIndex > -1) {
      spannableString.setSpan(
        RulesClickableSpan(spannableString, this, rulesClickable),
        clickableStartIndex,
        clickableStartIndex + rulesClickable.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }
    requireView().findViewById<TextView>(R.id.tvRules).apply {
      text = spannableString
      // Without LinkMovementMethod the clickable span would not receive taps.
      movementMethod = LinkMovementMethod.getInstance()
      activity?.let {
        // Skipped when no activity is attached.
        setHighlightColor(ContextCompat.getColor(it, R.color.brand_primary_500))
      }
    }
  }

  /**
   * Each mode decides which views swap with the progress overlay.
   */
  private interface ProgressVisibilityStrategy {
    fun showProgress(animate: Boolean)

    fun hideProgress(animate: Boolean)
  }

  /**
   * Open so the short-list variant can reuse it and add the button.
   */
  private open inner class FullListProgressVisibilityStrategy : ProgressVisibilityStrategy {
    override fun hideProgress(animate: Boolean) {
      if (animate) {
        // The old set is cancelled and cleared, then a fresh set is built, so earlier animations
        // or listeners cannot fire over the new ones.
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        animatorSet = AnimatorSet()
        animatorSet.playTogether(
          requireView().findViewById<RecyclerView>(R.id.recyclerView).fadeIn(start = false).setDuration(500L),
          requireView().findViewById<LinearLayout>(R.id.progressOverlay).fadeOut(start = false).setDuration(500L),
        )
      } else {
        // Without animation, the visibility states are applied immediately.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isVisible = true
        requireView().findViewById<LinearLayout>(R.id.progressOverlay).isVisible = false
      }
    }

    override fun showProgress(animate: Boolean) {
      if (animate) {
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        animatorSet = AnimatorSet()
        animatorSet.playTogether(
          requireView().findViewById<RecyclerView>(R.id.recyclerView).fadeOut(View.INVISIBLE, start = false).setDuration(500L),
          requireView().findViewById<LinearLayout>(R.id.progressOverlay).fadeIn(start = false).setDuration(500L),
        )
      } else {
        // isInvisible keeps the list's layout space while the overlay covers it.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isInvisible = true
        requireView().findViewById<LinearLayout>(R.id.progressOverlay).isVisible = true
        // Alpha is forced to fully opaque so the overlay shows fully even after an earlier fade
        // changed it.
        requireView().findViewById<LinearLayout>(R.id.progressOverlay).alpha = 1f
      }
    }
  }

  // Same as the full list, but also hides the "other auth methods" button while in progress
  private inner class ShortListProgressVisibilityStrategy : FullListProgressVisibilityStrategy() {
    /**
     * super must run first, because it creates the animatorSet this method adds to.
     */
    override fun hideProgress(animate: Boolean) {
      super.hideProgress(animate)
      if (animate) {
        // Adds the button's fade to the set super just built, so it plays with the list and
        // overlay.
        animatorSet.playTogether(
          requireView().findViewById<AppCompatButton>(R.id.otherAuthMethods).fadeIn(start = false).setDuration(500L),
        )
      } else {
        requireView().findViewById<AppCompatButton>(R.id.otherAuthMethods).isVisible = true
      }
    }

    /**
     * Same ordering as hideProgress: super replaces animatorSet before the button animation is
     * added.
     */
    override fun showProgress(animate: Boolean) {
      super.showProgress(animate)
      if (animate) {
        animatorSet.playTogether(
          requireView().findViewById<AppCompatButton>(R.id.otherAuthMethods)
            .fadeOut(View.INVISIBLE, start = false)
            .setDuration(500L),
        )
      } else {
        // Invisible rather than gone, matching the list and keeping the layout stable.
        requireView().findViewById<AppCompatButton>(R.id.otherAuthMethods).isInvisible = true
      }
    }
  }

  /**
   * Argument keys the caller must use when building the fragment's arguments, plus the saved-state
   * key for progress visibility.
   */
  private companion object {
    private const val ARG_REF_SCREEN = "ref_screen"
    private const val ARG_TITLE = "arg_title"
    private const val ARG_SUBTITLE = "arg_subtitle"
    private const val IS_IN_PROGRESS_STATE_KEY = "is_in_progress"
  }
}
