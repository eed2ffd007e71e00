/*
 * Runs the app's start-up work from a retained fragment. onCreate first fills the @Inject fields
 * through DaggerInitialComponent, then calls init. init links tokens, installs the Play Services
 * security provider, starts the background refreshes once per instance, notifies the listener and
 * increments the launch counter. Most refreshes are Rx subscriptions that are started and not
 * kept, running on the io scheduler and logging errors through Timber. SDK builds skip the
 * profile, plane image, preset, autofill, airlines, partners, planes cache, history and banner
 * work, but still refresh places, gate scripts, currency rates and the nearest IATA.
 */
package ru.cyvatix.screen.initial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cyvatix.common.currencies.CurrencyRatesRepository;
import cyvatix.common.locale.LocaleUtil;
import cyvatix.common.places.service.api.PlacesService;
import cyvatix.common.places.service.repository.PlacesRepository;
import cyvatix.common.preferences.AppPreferences;
import cyvatix.flights.search.bannerconfiguration.impl.usecase.FetchBannerConfigurationUseCase;

import com.google.android.gms.security.ProviderInstaller;
import com.ixdelia.utils.BuildInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.db.PersistentCacheInvalidator;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.launchfeatures.presetdata.PresetDataInterface;
import ru.cyvatix.launchfeatures.presetdata.PresetDataStore;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.repositories.history.HistoryRepository;
import ru.cyvatix.repositories.iatasfetcher.IatasFetcherRepository;
import ru.cyvatix.repositories.partners.PartnersInfoRepository;
import ru.cyvatix.repositories.plane.PlaneImageCacher;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.scripts.GateScriptsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.initial.di.DaggerInitialComponent;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.utils.AndroidUtils;
import ru.cyvatix.utils.AppBuildInfo;
import ru.cyvatix.utils.AppLaunchTracker;

import timber.log.Timber;

public class InitialFragment extends Fragment {

    /**
     * Set to true after initAdditionalData first runs; a later init call on the same instance
     * skips the background refreshes but repeats every other step.
     */
    public boolean initialized = false;

    /**
     * Stays false until initAdditionalData fills it, and initPresetData applies presets only when
     * it is true.
     */
    public boolean isFirstLaunch;

    /**
     * Called only at the end of init, so a listener set after onCreate does not hear about the
     * initialization that has already happened.
     */
    public @Nullable AppInitializationListener listener;

    @Inject public AppPreferences appPreferences;
    @Inject public PlanesRepository planesRepository;
    @Inject public PersistentCacheInvalidator persistentCacheInvalidator;
    @Inject public ProfileDataUpdater profileDataUpdater;
    @Inject public CurrencyRatesRepository currencyRatesRepository;
    @Inject public MobileInfoApi.Service mobileInfoService;
    @Inject public AppBuildInfo appBuildInfo;
    @Inject public TokenRelationsInteractor tokenRelationsInteractor;
    @Inject public PlaneImageCacher planeImageCacher;
    @Inject public AutofillRepository autofillRepository;
    @Inject public PlacesService placesService;
    @Inject public PlacesRepository placesRepository;
    @Inject public AirlinesInfoRepository airlinesInfoRepository;
    @Inject public PartnersInfoRepository partnersInfoRepository;
    @Inject public HistoryRepository historyRepository;
    @Inject public TicketSubscriptionsRepository subscriptionsRepository;
    @Inject public GateScriptsRepository gateScriptsRepository;
    @Inject public StatsPrefsRepository statsPrefsRepository;
    @Inject public FetchBannerConfigurationUseCase fetchBannerConfiguration;
    @Inject public UserIdentificationPrefs userIdentificationPrefs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        // Must come before init, because init dereferences injected fields such as
        // tokenRelationsInteractor and statsPrefsRepository, which are null until injection.
        inject();

        init();
    }

    public void setListener(@Nullable AppInitializationListener listener) {
        this.listener = listener;
    }

    public final void inject() {
        DaggerInitialComponent.factory()
                .create(AppComponent.Companion.get())
                .inject(this);
    }

    public final void init() {
        // Runs on every init call, unlike the block guarded by initialized.
        tokenRelationsInteractor.makeTokenRelations();

        updateAndroidSecurityProvider();
        if (!initialized) {
            initAdditionalData();
            initialized = true;
        }

        // Fires once the tasks have been started; the Rx work subscribed on the io scheduler may
        // still be running.
        if (listener != null) listener.onApplicationInitialized();
        // Counted on every init call, so a repeated init on one instance counts as another launch.
        statsPrefsRepository.incrementAppLaunchesCount();
    }

    public final void updateAndroidSecurityProvider() {
        // Any failure, including Play Services being unavailable, is logged, and start-up carries
        // on without the provider update.
        try {
            ProviderInstaller.installIfNeeded(getContext());
        } catch (Exception e) {
            Timber.e(e, "SecurityException. Google Play Services not available.");
        }
    }

    public final void initAdditionalData() {
        FragmentActivity activity = getActivity();

        // Needed before initPresetData, which only applies preset data on the first launch
        isFirstLaunch = AppLaunchTracker.INSTANCE.isFirstLaunch();

        updatePlacesDatabase();
        // Everything in this branch is skipped for SDK builds; the calls after the branch run for
        // every app type.
        if (appBuildInfo.getAppType() != BuildInfo.AppType.SDK) {
            profileDataUpdater.actualizeData();

            initPlaneImageCacher();

            initPresetData(activity);

            updateAutofillGates();

            airlinesInfoRepository.startUpdateAirlinesTask();

            partnersInfoRepository.startUpdatePartnersTask();

            planesRepository.startUpdatePlanesCache();

            updateLocalHistory();

            // onErrorComplete turns a failure into completion, so a failed banner fetch is neither
            // logged nor thrown.
            fetchBannerConfiguration.invoke()
                    .onErrorComplete()
                    .subscribe();
        }

        gateScriptsRepository.startUpdateGateScripts();

        updateCurrencyRates();

        // The nearest IATA is fetched only when the activity reports a connection; offline
        // launches skip it without retrying.
        if (AndroidUtils.isOnline(activity)) {
            IatasFetcherRepository.fetchNearestIata();
        }
    }

    @SuppressLint("CheckResult")
    public final void updatePlacesDatabase() {
        // On success the planes database cache is invalidated, and an error is only logged. The
        // subscription is not stored, so nothing cancels it.
        placesRepository.startPlacesUpdatingProcess()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> persistentCacheInvalidator.invalidatePlanesDB(), Timber::e);
    }

    @SuppressLint("CheckResult")
    public final void updateCurrencyRates() {
        // Requests rates for the server-supported locale and stores them on success. With no
        // observeOn, the store step runs on an io thread.
        mobileInfoService
                .loadCurrencyRates(LocaleUtil.INSTANCE.getServerSupportedLocale())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        rates -> currencyRatesRepository.updateCurrencyRates(rates),
                        Timber::e
                );
    }

    public final void updateAutofillGates() {
        autofillRepository.updateAutofillGates();
    }

    public final void updateLocalHistory() {
        // Completion runs on the main thread and does nothing, so only errors have an effect,
        // which is a log line.
        historyRepository.updateLocalHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {}, Timber::e);
    }

    public final void initPlaneImageCacher() {
        planeImageCacher.loadAndCacheImage();
    }

    public final void initPresetData(Activity activity) {
        PresetDataStore presetDataStore = new PresetDataStore(activity.getIntent());
        // Both conditions must hold: presets apply only on the first launch, and only when the
        // store reports valid data from the activity's intent.
        if (isFirstLaunch && presetDataStore.hasValidPresetData()) {
            PresetDataInterface presetData = presetDataStore.getPresetData();
            // Checked again because getPresetData may still return null even after
            // hasValidPresetData.
            if (presetData != null) {
                setUpSearchFormParams(presetData.getOrigin(), presetData.getDestination());
                setUpCurrency(presetData.getCurrency());
            }
        }
    }

    public final void setUpCurrency(@Nullable String currency) {
        // A null currency leaves the stored preference unchanged.
        if (currency != null)
            appPreferences.getCurrency().set(currency);
    }

    public final void setUpSearchFormParams(@Nullable String origin, @Nullable String destination) {
        // Both codes are needed; if only one is present, nothing is saved.
        if (origin != null && destination != null)
            IatasFetcherRepository.saveIatas(origin, destination);
    }

    public interface AppInitializationListener {
        void onApplicationInitialized();
    }
}
