/*
 * Builds a developer settings screen that reads and writes debug options, tokens and hosts.
 * onCreate injects dependencies through a Dagger component, and onViewCreated then binds switches,
 * buttons and text fields to values held in DevSettings, SharedPreferences and
 * SubscriptionsPreferences. Most controls read their stored value once and write back on each
 * change. The host labels instead follow StringValue observables through subscriptions in
 * viewDisposables, which onDestroyView clears. The airline filter switch reruns the head filter
 * over copied proposals off the main thread, guarded by isFiltering, and the remaining buttons
 * open screens as overlays through MainActivity's appRouter or DevSettingsRouter.
 */
package cyvatix.common.devsettings.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import cyvatix.common.android.clipboard.domain.CopyToClipboardUseCase
import cyvatix.common.devsettings.R
import cyvatix.common.devsettings.di.DaggerDevSettingsComponent
import cyvatix.common.devsettings.di.DevSettingsComponent
import cyvatix.common.devsettings.dialogs.DialogShowroomFragment
import cyvatix.common.flagr.settings.ui.FlagrSettingsFragment
import cyvatix.common.remoteconfig.RemoteConfig
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import cyvatix.profile.auth.api.LoginInteractor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixdelia.core.featureflags.FeatureFlagsDefaultValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsOverriddenValueStorage
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.feature.featureflags.FeatureFlagsFragment
import com.ixdelia.feature.featureflags.FeatureFlagsSettingsDependencies
import com.ixdelia.utils.BuildInfo
import io.pritavia.typedvalue.common.StringValue
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import kotlinx.android.synthetic.main.dev_settings_fragment.*
import ru.cyvatix.abtests.AbTestLocalConfig
import ru.cyvatix.core.debug.SearchDebug
import ru.cyvatix.core.http.utils.MD5
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.repositories.filters.domain.ancillary.OneProposalByAirlineFilter
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences
import ru.cyvatix.screen.common.view.TextWatcherAdapter
import ru.cyvatix.ui.AutofillGatesFragment
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.fragment.BaseFragment
import ru.cyvatix.utils.AppBuildInfo
import timber.log.Timber

class DevSettingsFragment : BaseFragment() {

    /**
     * Subscriptions that live as long as the fragment: the airline filter job. The airline filter
     * clears this set before each run.
     */
    private val disposables = CompositeDisposable()
    /**
     * Subscriptions tied to the current view, such as the host labels. onDestroyView clears them
     * so the retained fragment does not keep writing into TextViews of a destroyed view.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Holds the component built in inject(); onDestroy drops it.
     */
    private var component: DevSettingsComponent? = null
    /**
     * True while a filter run is in flight. applyOneProposalByAirlineFilter returns early while it
     * is set, and both of that run's subscribe callbacks reset it on the main thread.
     */
    private var isFiltering: Boolean = false

    @Suppress("LateinitUsage")
    @Inject
    lateinit var copyToClipboard: CopyToClipboardUseCase

    @Suppress("LateinitUsage")
    @Inject
    lateinit var searchDataRepository: SearchDataRepository

    @Suppress("LateinitUsage")
    @Inject
    lateinit var filtersRepository: FiltersRepository

    @Suppress("LateinitUsage")
    @Inject
    lateinit var subscriptionsPreferences: SubscriptionsPreferences

    @Suppress("LateinitUsage")
    @Inject
    lateinit var firebaseInstanceIdProvider: FirebaseInstanceIdInterface

    @Suppress("LateinitUsage")
    @Inject
    lateinit var localConfig: AbTestLocalConfig

    @Suppress("LateinitUsage")
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Suppress("LateinitUsage")
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Suppress("LateinitUsage")
    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    @Suppress("LateinitUsage")
    @Inject
    lateinit var featureFlagsOverriddenValueStorage: FeatureFlagsOverriddenValueStorage

    @Suppress("LateinitUsage")
    @Inject
    lateinit var featureFlagsDefaultValueStorage: FeatureFlagsDefaultValueStorage

    @Suppress("LateinitUsage")
    @Inject
    lateinit var devSettings: DevSettings

    @Suppress("LateinitUsage")
    @Inject
    lateinit var devSettingsRouter: DevSettingsRouter

    @Suppress("LateinitUsage")
    @Inject
    lateinit var loginInteractor: LoginInteractor

    @Suppress("LateinitUsage")
    @Inject
    lateinit var appBuildInfo: AppBuildInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        // A retained instance survives activity recreation, so its fields, component and
        // disposables persist while only the view callbacks run again.
        retainInstance = true
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose(), so the same set can accept new subscriptions when the
        // retained fragment creates its next view.
        viewDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(R.layout.dev_settings_fragment, container, false) as ViewGroup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
    }

    private fun inject() {
        // The factory builds the component on top of the app component, and apply injects this
        // fragment's fields before the component is stored.
        this.component = DaggerDevSettingsComponent.factory()
            .create(appComponent())
            .apply { inject(this@DevSettingsFragment) }
    }

    private fun setUpViews() {
        // Exactly one of the two buttons is checked from the stored flag. This happens before the
        // listeners are attached, so the initial state triggers no toast and no write.
        if (subscriptionsPreferences.isUserRequired) {
            userIdRequired.isChecked = true
        } else {
            userIdNotRequired.isChecked = true
        }
        // Each listener acts only when its button becomes checked. The other button's unchecking
        // event is ignored, so one switch produces one write.
        userIdRequired.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toast.makeText(context, "Set user_id required true", Toast.LENGTH_SHORT).show()
                subscriptionsPreferences.isUserRequired = true
            }
        }
        userIdNotRequired.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Toast.makeText(context, "Set user_id required false", Toast.LENGTH_SHORT).show()
                subscriptionsPreferences.isUserRequired = false
            }
        }
        // Each switch below follows the same order: the stored value is set first, then the
        // listener is attached, so only user changes are written back.
        scNetworkBodyLogs.isChecked = devSettings.showBodyInNetworkLogs.get()
        scNetworkBodyLogs.setOnCheckedChangeListener { _, isChecked ->
            devSettings.showBodyInNetworkLogs.set(isChecked)
        }
        scAirlinesFilter.isChecked = devSettings.showOneProposalForEachAirline.get()
        // This switch does not store its value directly. applyOneProposalByAirlineFilter saves the
        // preference only after refiltering, and only when search data exists.
        scAirlinesFilter.setOnCheckedChangeListener { _, isChecked ->
            applyOneProposalByAirlineFilter(isChecked)
        }
        scCharter.isChecked = devSettings.showCharterWarningForEveryTicket.get()
        scCharter.setOnCheckedChangeListener { _, isChecked ->
            devSettings.showCharterWarningForEveryTicket.set(isChecked)
        }
        scShowHotelsTab.isChecked = devSettings.hotelsTabEnabled.get()
        scShowHotelsTab.setOnCheckedChangeListener { _, isChecked ->
            devSettings.hotelsTabEnabled.set(isChecked)
        }
        scDebugWebViewScripts.isChecked = devSettings.debugWebViewScripts.get()
        scDebugWebViewScripts.setOnCheckedChangeListener { _, isChecked ->
            devSettings.debugWebViewScripts.set(isChecked)
        }
        disableCardNumberValidationSwitch.isChecked = devSettings.assistedBookingDisableCardNumberValidation.get()
        disableCardNumberValidationSwitch.setOnCheckedChangeListener { _, isChecked ->
            devSettings.assistedBookingDisableCardNumberValidation.set(isChecked)
        }
        highlightAssistedAgenciesInFiltersSwitch.isChecked = devSettings.highlightAssistedAgenciesInFilters.get()
        highlightAssistedAgenciesInFiltersSwitch.setOnCheckedChangeListener { _, isChecked ->
            devSettings.highlightAssistedAgenciesInFilters.set(isChecked)
        }

        tvGenToken.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The current values are read before they are overwritten so they can be saved as
                // backups below.
                val token = sharedPreferences.getString("token", "")
                val currentToken = sharedPreferences.getString("current_token", "")

                // Each value is the MD5 hash of "dev-token" plus a fresh random UUID, so the two
                // tokens differ from each other and from run to run.
                val newTokenValue = MD5.getInstance().hash("dev-token" + UUID.randomUUID().toString())
                val newCurrentTokenValue = MD5.getInstance().hash("dev-token" + UUID.randomUUID().toString())

                sharedPreferences.edit()
                    .putString("token", newTokenValue)
                    .putString("current_token", newCurrentTokenValue)
                    .apply()

                val savedInitialToken =
                    sharedPreferences.getString("dev_saved_initial_token", "")
                val savedCurrentToken =
                    sharedPreferences.getString("dev_saved_current_token", "")

                // Backups are written only when both backup keys are empty, so repeated generation
                // keeps the very first originals. For example, original A is replaced by B with
                // backup A; a second generation gives C while the backup stays A; restore then
                // puts A back.
                if (savedInitialToken.isNullOrEmpty() && savedCurrentToken.isNullOrEmpty()) {
                    sharedPreferences.edit()
                        .putString("dev_saved_current_token", currentToken)
                        .putString("dev_saved_initial_token", token)
                        .apply()
                }

                Toast.makeText(context, "Сгенерированы токены\ninitial: $newTokenValue\ncurrent: $newCurrentTokenValue", Toast.LENGTH_SHORT).show()
            }
        })
        tvRestoreToken.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val initialToken = sharedPreferences.getString("dev_saved_initial_token", "")
                val currentToken = sharedPreferences.getString("dev_saved_current_token", "")

                // Only the initial-token backup decides whether anything can be restored. An empty
                // current backup is still written back as-is.
                if (initialToken.isNullOrEmpty()) {
                    Toast.makeText(context, "Токен не менялся, нечего восстанавливать", Toast.LENGTH_SHORT).show()
                } else {
                    // Both live keys are restored and both backups removed, so the next generation
                    // saves fresh originals again.
                    sharedPreferences.edit()
                        .putString("current_token", currentToken)
                        .putString("token", initialToken)
                        .remove("dev_saved_current_token")
                        .remove("dev_saved_initial_token")
                        .apply()

                    Toast.makeText(
                        context, "Восстановлены токены\n initial: $initialToken\ncurrent: $currentToken", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // The search host and the gate scripts host share one editing flow. They differ only in
        // the views, the dialog title and the StringValue they write to.
        setUpEditHostSettings(
            dialogButton = llChangeSearchHost,
            hostValueView = tvCustomSearchHost,
            dialogTitle = "Введите хост",
            hostProperty = devSettings.customSearchHost
        )

        setUpEditHostSettings(
            dialogButton = llChangeScriptsHost,
            hostValueView = tvCustomScriptsHost,
            dialogTitle = "Введите хост источника скриптов",
            hostProperty = devSettings.customGateScriptsHost
        )

        setUpDevMarker()

        tvAutofills.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                addAutofillsFragment()
            }
        })

        tvOpenLastSearch.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openSearchStatsScreen()
            }
        })

        tvDialogShowroom.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openDialogShowroom()
            }
        })

        tvFeatureFlags.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openFeatureFlagsScreen()
            }
        })

        tvAbTests.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openAbTestsScreen()
            }
        })

        tvFlagrSettings.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                openFlagrSettings()
            }
        })

        openPaymentSuccessDevSettingsScreenButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                devSettingsRouter.openPaymentSuccessSettings()
            }
        })
        resetHotelsBadge.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Sets the app-wide hotel tab flag back to false through the app component's
                    // preferences. The toast asks for a restart, so the change takes effect then.
                    appComponent().appPreferences().hotelTabOpened.set(false)
                    Toast.makeText(activity, "Нужно перезапустить приложение", Toast.LENGTH_LONG).show()
                }
            }
        )

        copyToken.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // A null result from getString is replaced by an empty string before copying.
                    copyToClipboard("Token", sharedPreferences.getString("token", "") ?: "")
                }
            }
        )

        copyAddress.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // If the Firebase provider returns no token, an empty string is copied
                    // instead.
                    copyToClipboard("Address", firebaseInstanceIdProvider.token() ?: "")
                }
            }
        )

        openExploreApiHostSelectorButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                devSettingsRouter.openExploreHostSelector()
            }
        })
        // The label tracks exploreHost for as long as the view exists; the host itself is chosen
        // on the screen opened by the router above.
        devSettings.exploreHost
            .asObservable()
            .subscribeBy { host ->
                exploreCurrentHostTextView.text = createHostHint(host)
            }
            .addTo(viewDisposables)
    }

    /**
     * Links a label to a host StringValue and opens an input dialog on click whose accepted text
     * is normalized and written back to that value.
     */
    private fun setUpEditHostSettings(
        dialogButton: View,
        hostValueView: TextView,
        dialogTitle: String,
        hostProperty: StringValue
    ) {
        hostProperty.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value: String ->
                    hostValueView.text = createHostHint(value)
                },
                Timber::e
            )
            .addTo(viewDisposables)
        dialogButton.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                val alert = MaterialAlertDialogBuilder(v.context, R.style.Dialog_Alert)

                alert.setTitle(dialogTitle)
                alert.setMessage("Введите хост или оставьте поле пустым для использования стандартного хоста")
                val input = EditText(activity)
                // The EditText is wrapped in a FrameLayout below, so FrameLayout.LayoutParams let
                // the margins apply inside the dialog.
                val layoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val margin = v.resources.getDimensionPixelSize(R.dimen.guides_standard_margin)
                layoutParams.setMargins(margin, margin, margin, 0)
                input.layoutParams = layoutParams
                input.inputType = InputType.TYPE_CLASS_TEXT
                // The field is prefilled with the stored host, so accepting without edits writes
                // the same value back after normalization.
                input.setText(hostProperty.get())

                val container = FrameLayout(v.context)
                container.addView(input)

                alert.setView(container)
                alert.setPositiveButton("Принять") { _, _ ->
                    val text = input.text.toString()
                    // An empty value means the default host
                    hostProperty.set(
                        when {
                            text.isEmpty() -> text
                            text.startsWith("https://") -> text.substring("https://".length).addSuffix("/")
                            else -> text.addSuffix("/")
                        }
                    )
                }
                alert.setNegativeButton("Отмена") { dialog, _ -> dialog.dismiss() }
                alert.show()
            }
        })
    }

    /**
     * Appends the suffix only when it is missing, so normalizing twice gives the same result:
     * "abc" → "abc/", and "abc/" stays "abc/".
     */
    private fun String.addSuffix(suffix: CharSequence): String {
        if (!endsWith(suffix)) {
            return this + suffix
        }
        return this
    }

    /**
     * An empty host is shown with the default label text; any other value is shown unchanged.
     */
    private fun createHostHint(value: String): String =
        if (value.isEmpty()) "по умолчанию" else value

    private fun setUpDevMarker() {
        // The field is prefilled before the watcher is added, so the stored marker is not
        // rewritten on open.
        etDevMarker.setText(sharedPreferences.getString("PREF_DEV_MARKER", ""))
        etDevMarker.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Blank text is stored as null. Per SharedPreferences.Editor, putString with null
                // removes the key, so whitespace-only input clears the marker.
                setDevMarker(s.takeIf { it.isNotBlank() }?.toString())
            }
        })
        btnResetDevMarker.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // setText("") also fires the watcher, which stores null; the direct call below
                // stores null again.
                etDevMarker.setText("")
                setDevMarker(null)
            }
        })
    }

    private fun setDevMarker(devMarker: String?) {
        sharedPreferences.edit().putString("PREF_DEV_MARKER", devMarker).apply()
    }

    private fun applyOneProposalByAirlineFilter(isAirlinesFilterApplied: Boolean) {
        // A toggle made while a run is still in flight is dropped. The switch then shows the new
        // state, but no filtering happens for it.
        if (isFiltering) return

        isFiltering = true
        // Clearing disposes any earlier run's subscription before the new one is added.
        disposables.clear()
        val disposable = Completable
            .fromAction {
                // The filter is looked up among those shared by all segments. If it is not found,
                // only the refiltering below happens.
                val airlineFilter: OneProposalByAirlineFilter? = filtersRepository
                    .get()
                    .findFilter(
                        OneProposalByAirlineFilter::class.java,
                        HeadFilter.NO_SEGMENT
                    )
                if (airlineFilter != null) {
                    airlineFilter.setEnabled(isAirlinesFilterApplied)
                }
                val searchData = searchDataRepository.getSearchData()
                // Without search data nothing is refiltered, and the switch value is not saved
                // either.
                if (searchData != null) {
                    // Filtering runs on a fresh list of new Proposal objects with their own offers
                    // maps, not on the list held by the search data.
                    val proposalsCopy: List<Proposal> =
                        makeProposalsCopy(searchData.getProposals())
                    // The root filter is cast unchecked to HeadFilter<Proposal>, so an element
                    // type mismatch would only surface inside apply.
                    @Suppress("UNCHECKED_CAST")
                    val result = (filtersRepository.get() as HeadFilter<Proposal>)
                        .apply(proposalsCopy)
                    // The repository receives the filtered result and sorts it; the preference is
                    // saved only after that succeeds.
                    searchDataRepository.setFiltersResultAndApplySort(result)
                    devSettings.showOneProposalForEachAirline.set(isAirlinesFilterApplied)
                }
                Unit
            }
            .subscribeOn(
                Schedulers.computation()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Every finished run clears the guard.
                    this.isFiltering = false
                }
            ) { throwable: Throwable ->
                Timber.e(throwable)
                // Errors are logged and also reset the guard, so a failed run does not block later
                // toggles.
                this.isFiltering = false
            }

        disposables.add(disposable)
    }

    private fun makeProposalsCopy(proposals: List<Proposal>): List<Proposal> {
        // Presized to the input count; an empty input yields an empty list.
        val copy: MutableList<Proposal> = ArrayList(proposals.size)
        for (proposal in proposals) {
            val clonedProposal = Proposal(proposal)
            // The offers map is replaced with a LinkedHashMap copy that keeps entry order. Changes
            // to the clone's map during filtering then do not reach the original's map.
            clonedProposal.offers = LinkedHashMap(proposal.offers)
            copy.add(clonedProposal)
        }
        return copy
    }

    /**
     * This and the other overlay openers cast the host activity to MainActivity; any other host
     * throws ClassCastException.
     */
    private fun openDialogShowroom() {
        (activity as MainActivity).appRouter.openOverlay(DialogShowroomFragment(), true, false)
    }

    private fun openFeatureFlagsScreen() {
        // The dependencies object forwards the app type, the build type and both flag storages
        // straight from injected fields.
        val fragment = FeatureFlagsFragment.create(
            object : FeatureFlagsSettingsDependencies {
                override fun appType(): BuildInfo.AppType {
                    return appBuildInfo.appType
                }

                override fun buildType(): BuildInfo.BuildType {
                    return appBuildInfo.buildType
                }

                override fun overriddenValueStorage(): FeatureFlagsOverriddenValueStorage {
                    return featureFlagsOverriddenValueStorage
                }

                override fun defaultValueStorage(): FeatureFlagsDefaultValueStorage {
                    return featureFlagsDefaultValueStorage
                }
            }
        )
        (activity as MainActivity).appRouter.openOverlay(fragment)
    }

    private fun openAbTestsScreen() {
        val fragment: Fragment = try {
            // The AbTests screen is resolved by class name at runtime. A static
            // create(AbTestLocalConfig, RemoteConfig, AppType) is looked up and invoked with a
            // null receiver.
            val clazz = Class.forName("cyvatix.common.abtestssettings.AbTestsSettingsFragment")
            val method = clazz.getMethod(
                "create",
                AbTestLocalConfig::class.java,
                RemoteConfig::class.java,
                BuildInfo.AppType::class.java
            )
            val result = method.invoke(null, localConfig, remoteConfig, appBuildInfo.appType)
            // A result that is not a Fragment ends the method without opening anything or logging.
            result as? Fragment ?: return
        } catch (e: Throwable) {
            Timber.e(e, "Can't create AbTests settings fragment")
            return
        }

        (requireActivity() as MainActivity).appRouter.openOverlay(fragment)
    }

    private fun openFlagrSettings() {
        // The Flagr settings fragment comes from its factory with no arguments.
        val fragment = FlagrSettingsFragment.Factory.create()
        (activity as MainActivity).appRouter.openOverlay(fragment)
    }

    private fun openSearchStatsScreen() {
        val searchDebug = SearchDebug.getInstance()
        // The stats screen opens only after SearchDebug has recorded at least one search's meta
        // info; otherwise a toast explains why nothing opens.
        if (searchDebug.metaInfs.isEmpty()) {
            Toast.makeText(activity, "No search was detected", Toast.LENGTH_LONG).show()
            return
        }
        (activity as MainActivity).appRouter.openOverlay(SearchDevStatsFragment(), true, false)
    }

    private fun addAutofillsFragment() {
        (activity as MainActivity).appRouter.openOverlay(AutofillGatesFragment(), true, false)
    }
}
