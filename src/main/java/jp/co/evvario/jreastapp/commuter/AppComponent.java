/*
 * Builds and caches the app's object graph by hand and exposes it to Hilt's runtime and to the
 * older BaseActivity screens. Every shared dependency comes from a private provider method that
 * goes through single, so the first request builds it, along with whatever it needs, and later
 * requests reuse it. The activity and fragment components are thin: their inject methods copy
 * these shared objects into screen fields, and their view-model factory pairs the names from
 * viewModelKeys with the providers from viewModels. Each view-model request constructs a fresh
 * view model whose constructor arguments are the shared instances.
 */
package jp.co.evvario.jreastapp.commuter;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's dependency-injection component, as Dagger and Hilt would generate it from AppModule, the
 * factory classes beside it and the screens' injector interfaces. App creates one (see
 * CommuterApplication); Hilt's runtime asks it for the retained, activity, fragment, view-model and service
 * components through their entry points. Each object comes from its factory class (or AppModule, or its
 * constructor) and is made once per application.
 */
public final class AppComponent extends CommuterBaseFragment {

    /**
     * Kept for the whole run: context() derives the Context from it on every call, and ServiceC
     * assigns it directly to the messaging service's app member.
     */
    private final Application application;
    /**
     * One AppModule backs every provider below, whether a static provider class takes it as first
     * argument or one of its own provide methods is called, so any state it keeps is shared by the
     * whole graph.
     */
    private final AppModule module = new AppModule();
    /**
     * Cache of built objects keyed by the type each provider method returns; only single reads or
     * writes it, always while holding the map's own monitor.
     */
    private final Map<Class<?>, Object> singletons = new HashMap<>();

    AppComponent(Application application) {
        this.application = application;
    }

    /**
     * Returns the cached object for a type, or builds it once with the supplier. The lock is held
     * while the supplier runs. Java monitors are reentrant, so a supplier that calls other
     * providers re-enters single on the same thread without blocking, while another thread waits
     * until that whole first build ends. Example: the first textFormatter() call finds no
     * TextFormatter key, runs DataRepositoryProvider with module and context(), stores the result
     * and returns it; every later call returns that same object. The entry is stored only after
     * the supplier returns, so a supplier that needs its own type recurses until the stack
     * overflows.
     */
    @SuppressWarnings("unchecked")
    private <T> T single(Class<T> type, Supplier<T> create) {
        synchronized (singletons) {
            Object instance = singletons.get(type);
            // A null value reads the same as a missing one, so a supplier that returns null runs
            // again on every request instead of being cached.
            if (instance == null) {
                instance = create.get();
                singletons.put(type, instance);
            }
            // The unchecked cast holds because each provider passes its own return type as the
            // key; two providers sharing a key type would both get whichever object was stored
            // first, whatever their suppliers build.
            return (T) instance;
        }
    }

    private Context context() {
        // Not cached: ContextProvider is asked again on every call, and most first-time builds
        // below make such a call.
        return ContextProvider.provideContext(module, application);
    }

    @Override
    public void inject(App app) {
        // permissionChecker() is built and cached first, so appSettings() reuses that instance
        // when it builds the location client from fusedLocationProviderClient() and context(). App
        // thus holds the same objects that ToresugoActivity and, for appSettings(), MainActivity
        // receive later.
        AppInjector2.injectPermissionChecker(app, permissionChecker());
        AppInjector2.injectHyperionWrapper(app, configProvider());
        AppInjector2.injectLocationManagerService(app, appSettings());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // No entries: an empty set leaves the fragment context behavior at Hilt's default.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build makes a new RetainedComponent, yet all of them draw from this component's one
        // cache, so nothing here is scoped to a single retained activity.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new RetainedComponent();
            }
        };
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder per request; the service it receives is not kept, so every ServiceC
        // injects the same application-wide objects.
        return new ServiceBuilder();
    }

    /** Names of the view models that Hilt's view-model factory creates through this component. */
    private Set<String> viewModelKeys() {
        // A new set is built on every call, once per getHiltInternalFactoryFactory request. Every
        // name here has a provider in viewModels. Hilt's factory creates only the classes whose
        // names are in this set through getHiltViewModelMap, so a view model given a provider but
        // left out of this set is not created through this component. Names must equal the
        // classes' fully qualified names exactly, as WebViewViewModelName's value does for
        // WebViewModel.
        Set<String> keys = new HashSet<>();
        keys.add("jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel");
        keys.add("jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel");
        keys.add("jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsViewModel");
        keys.add("jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetViewModel");
        keys.add("jp.co.evvario.jreastapp.common.settings.RemoveAccessLogViewModel");
        keys.add("jp.co.evvario.jreastapp.common.webview.CommonWebViewModel");
        keys.add("jp.co.evvario.jreastapp.common.webview.WebViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.common.ScalableImageViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.main.MainViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineTrainLocationDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.share.SaveScreenshotViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.share.ShareCalendarViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel");
        keys.add("jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.ManageFavoriteLineViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.ModalHeaderViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.howtouse.HowToUseModalViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel");
        keys.add("jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.DepartureTimeViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailBoardingViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailFromStationViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSummaryViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TransferPositionViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TranslationViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteHelpViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryViewModel");
        keys.add("jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.ekicon.detail.ShopDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.exitguide.ExitGuideViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.timetable.TimetableDetailViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.timetable.TimetableTargetLineViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.timetable.TimetableViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel");
        keys.add("jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.about.AboutAppViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.about.ContactViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.about.FeatureFlagViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.about.OssLicenseViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.routemap.RouteMapViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel");
        keys.add("jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel");
        return keys;
    }

    /** Creates each view model of [viewModelKeys], and those of the older screens, with its dependencies. */
    private Map<String, Provider<ViewModel>> viewModels(SavedStateHandle savedStateHandle) {
        // Builds a new map on every call, so each requester gets its own Provider lambdas. Calling
        // get on an entry runs its constructor and returns a new view model each time, while the
        // constructor arguments come from the provider methods below and are therefore the shared
        // cached objects. Keys are fully qualified class names, matching viewModelKeys and the
        // Class.getName lookup in legacyViewModelFactory.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // CandidateRoutePointViewModel and FavoriteRouteViewModel are the only entries that take
        // context() directly; this one's other arguments pull in itsmoApi() on retrofit(), the
        // asset-backed station repository and the encrypted route-point store.
        map.put("jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel", () -> new jp.co.evvario.jreastapp.common.candidatestation.CandidateRoutePointViewModel(context(), suggestionsRepository(), localStationRepository(), recentRoutePointStore()));
        map.put("jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel", () -> new jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailViewModel(drawableRepository(), textFormatter()));
        map.put("jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel", () -> new jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel(textFormatter(), userSettingsStore(), analyticsProvider(), null));
        map.put("jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsViewModel", () -> new jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsViewModel(textFormatter()));
        map.put("jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetViewModel", () -> new jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetViewModel(realtimeTargetUseCase()));
        map.put("jp.co.evvario.jreastapp.common.settings.RemoveAccessLogViewModel", () -> new jp.co.evvario.jreastapp.common.settings.RemoveAccessLogViewModel(firebaseDeleteRepository(), analyticsProvider(), userSettingsStore(), appInfo()));
        // CommonWebViewModel takes the shared TextFormatter, through which showError looks up the
        // error type's action label and message.
        map.put("jp.co.evvario.jreastapp.common.webview.CommonWebViewModel", () -> new jp.co.evvario.jreastapp.common.webview.CommonWebViewModel(textFormatter()));
        // Every WebViewModel built here receives the same CommonJavaScriptInterface and
        // OpenBrowserChecker objects, since both come from single; OpenBrowserChecker has no
        // fields, so sharing it changes no result.
        map.put("jp.co.evvario.jreastapp.common.webview.WebViewModel", () -> new jp.co.evvario.jreastapp.common.webview.WebViewModel(commonJavaScriptInterface(), drawableRepository(), featureFlagStore(), externalLinkUrls(), openBrowserChecker()));
        map.put("jp.co.evvario.jreastapp.commuter.common.ScalableImageViewModel", () -> new jp.co.evvario.jreastapp.commuter.common.ScalableImageViewModel(localCacheRepository()));
        map.put("jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel", () -> new jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel());
        // LaunchScreenViewModel's userRegisterService() brings in loginRepository() and
        // updatePushTokenUseCase() on its first creation.
        map.put("jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenViewModel", () -> new jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenViewModel(userRegisterService()));
        // The first MainViewModel builds a large part of the graph: jreappRemoteConfigService()
        // and downloadManager() pull in the blob repository, the view-more content service, the
        // train-location service and the encrypted JSON storage beneath them.
        map.put("jp.co.evvario.jreastapp.commuter.main.MainViewModel", () -> new jp.co.evvario.jreastapp.commuter.main.MainViewModel(analyticsProvider(), userSettingsStore(), userInformationRepository(), blobRepository(), appSettingsPreferences(), mlpConnectService(), favoriteLinePusher(), favoriteLineRepository(), networkConnectivityService(), campaignHistoryRepository(), dateUtil(), jreappRemoteConfigService(), downloadManager(), null, null));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailViewModel(drawableRepository()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailViewModel(drawableRepository(), localOSRailwaySectionRepository(), textFormatter(), trainNetSites(), analyticsProvider(), userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationToolBarViewModel(textFormatter(), userSettingsStore(), colorResolver(), null, appInfo(), trainLocationService()));
        // Takes only the TextFormatter; OSTrainLocationWebViewClient reports page start, finish
        // and main-frame errors to this view model.
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModel(textFormatter()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceViewModel(oSNetworkServiceStatusRepository(), textFormatter(), drawableRepository(), userSettingsStore(), colorResolver(), localCacheRepository(), userSettingsStore(), analyticsProvider(), resultCallback()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceToolBarViewModel(textFormatter(), userSettingsStore(), oSNetworkServiceStatusRepository(), drawableRepository(), networkConnectivityService(), resultCallback()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusViewModel(textFormatter(), userSettingsStore(), favoriteLineRepository(), nearestStationService(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchViewModel(localOSRailwaySectionRepository(), trainLocationHistoryRepository(), oSTrainLocationOpenTypeChecker(), drawableRepository(), textFormatter()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailViewModel(favoriteLineRepository(), oSTrainLocationOpenTypeChecker(), drawableRepository(), trainNetSites(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineTrainLocationDetailViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineTrainLocationDetailViewModel(favoriteLineRepository(), trainNetSites(), oSTrainLocationOpenTypeChecker()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineViewModel(favoriteLineRepository(), oSNetworkServiceStatusRepository(), dateUtil(), drawableRepository(), colorResolver(), textFormatter(), resultCallback()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesToolBarViewModel(favoriteLineRepository()));
        map.put("jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel", () -> new jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationViewModel(textFormatter(), drawableRepository(), favoriteLineRepository()));
        map.put("jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel", () -> new jp.co.evvario.jreastapp.commuter.push.PushReceiveViewModel(textFormatter()));
        map.put("jp.co.evvario.jreastapp.commuter.share.SaveScreenshotViewModel", () -> new jp.co.evvario.jreastapp.commuter.share.SaveScreenshotViewModel(imageStorage()));
        map.put("jp.co.evvario.jreastapp.commuter.share.ShareCalendarViewModel", () -> new jp.co.evvario.jreastapp.commuter.share.ShareCalendarViewModel(userSettingsStore(), textFormatter()));
        // TermsOfServicesViewModel shares jreappRemoteConfigService() with MainViewModel, so
        // whichever of them is created first builds that whole service tree.
        map.put("jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel", () -> new jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesViewModel(userSettingsStore(), jreappRemoteConfigService(), trainNetSites(), termsOfServicesState()));
        map.put("jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoViewModel", () -> new jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoViewModel(analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.ManageFavoriteLineViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.ManageFavoriteLineViewModel(favoriteLineRepository(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesViewModel(userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysViewModel(userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsViewModel(textFormatter(), favoriteLineRepository(), drawableRepository(), userSettingsStore(), notificationChannelChecker(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotViewModel(userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesViewModel(favoriteLineRepository(), drawableRepository(), textFormatter()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyViewModel(drawableRepository(), favoriteLineRepository(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineViewModel(favoriteLineRepository(), drawableRepository(), analyticsProvider()));
        // ModalHeaderViewModel takes imagePathGenerator() directly, the same instance the train
        // item generators hold.
        map.put("jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.ModalHeaderViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.ModalHeaderViewModel(imagePathGenerator()));
        // TrainLocationModalViewModel needs the native item and detail generators, whose first
        // build creates the whole train-location generator tree from imagePathGenerator() down.
        map.put("jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalViewModel(userSettingsStore(), trainLocationNativeItemsGenerator(), temporaryMaintenanceContentMapper(), detailItemsGenerator(), trainLocationService(), infoTypeGenerator(), analyticsProvider(), null, null));
        map.put("jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.howtouse.HowToUseModalViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.howtouse.HowToUseModalViewModel(infoTypeGenerator()));
        map.put("jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesViewModel(textFormatter(), trainLocationHistoryRepository(), analyticsProvider(), userSettingsStore(), packageManagerService()));
        map.put("jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel", () -> new jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel(userSettingsStore(), localOSRailwaySectionRepository(), oSTrainLocationKindTypeRepository(), trainLocationHistoryRepository(), oSTrainLocationOpenTypeChecker()));
        map.put("jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultViewModel", () -> new jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultViewModel(textFormatter()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.DepartureTimeViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.DepartureTimeViewModel(appSettingsPreferences()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2(drawableRepository(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel(colorResolver(), drawableRepository()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailBoardingViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailBoardingViewModel(colorResolver()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel(textFormatter(), colorResolver(), drawableRepository(), shareCycleRepository(), null));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailFromStationViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailFromStationViewModel(textFormatter(), drawableRepository(), colorResolver()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel(drawableRepository(), colorResolver()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel(inquiryEmptySeatsRepository(), textFormatter(), drawableRepository(), colorResolver(), urlBuilder(), dateUtil(), analyticsProvider(), resultCallback()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSummaryViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSummaryViewModel(userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel(drawableRepository(), colorResolver()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel(drawableRepository(), textFormatter(), colorResolver(), analyticsProvider()));
        // RouteDetailViewModel gets the one shared favoriteRouteEditor() and campaignService();
        // RouteDetailFragment gets a separate delegate from RouteDetailViewModelProvider, built
        // outside this map.
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel(userSettingsStore(), analyticsProvider(), resultCallback(), campaignService(), favoriteRouteEditor(), urlOpener(), colorResolver(), byteImageLoader(), recyclerViewCapture(), imageStorage(), routeDetailUtils(), textFormatter(), valueListener(), null, null));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TransferPositionViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TransferPositionViewModel(analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TranslationViewModel", () -> new jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TranslationViewModel(textFormatter()));
        // This entry and the six after it, up to ToresugoViewModel, have no name in viewModelKeys;
        // only legacyViewModelFactory reaches them, as when SettingsActivity's factory creates
        // SettingsViewModel from userSettingsStore() and trainNetSites().
        map.put("jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel", () -> new jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingViewModel(userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesViewModel", () -> new jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesViewModel(userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.commuter.settings.SettingsViewModel", () -> new jp.co.evvario.jreastapp.commuter.settings.SettingsViewModel(userSettingsStore(), trainNetSites()));
        map.put("jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverViewModel", () -> new jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverViewModel(takeOverRepository(), userInformationRepository()));
        map.put("jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel", () -> new jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverViewModel());
        map.put("jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel", () -> new jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuViewModel(takeOverRepository(), userInformationRepository()));
        map.put("jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel", () -> new jp.co.evvario.jreastapp.commuter.toresugo.ToresugoViewModel());
        map.put("jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel", () -> new jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel(userSettingsStore(), analyticsProvider()));
        // SkewScrollRecyclerViewModel is the one view model here that takes appSettings(), the
        // same location client App and MainActivity hold.
        map.put("jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel", () -> new jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel(routeSearchRepository(), drawableRepository(), userSettingsStore(), textFormatter(), previousNextRoutesInformationBuilder(), dateUtil(), analyticsProvider(), resultCallback(), appSettings(), routeSearchHistoryService(), favoriteRouteEditor()));
        map.put("jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerViewModel", () -> new jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerViewModel(stationInfoRepository(), analyticsProvider(), fontApplier(), null));
        map.put("jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel", () -> new jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectViewModel(timeSelectManagerProvider(), textFormatter(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel(userSettingsStore(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditViewModel(favoriteRouteEditor(), favoriteRouteSelectionMapper(), textFormatter()));
        map.put("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteHelpViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteHelpViewModel(textFormatter()));
        map.put("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel());
        map.put("jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteViewModel(favoriteRouteRepository(), userSettingsStore(), userInformationRepository(), analyticsProvider(), context()));
        map.put("jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteViewModel(routeSearchHistoryRepository(), routeSearchHistoryItemMapper(), textFormatter()));
        map.put("jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryViewModel(routeSearchHistoryRepository(), routeSearchHistoryItemMapper(), userInformationRepository(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel", () -> new jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchViewModel(userSettingsStore(), userInformationRepository(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailViewModel(coinLockerRepository(), null));
        map.put("jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerViewModel(coinLockerRepository(), userSettingsStore(), null));
        map.put("jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapViewModel());
        map.put("jp.co.evvario.jreastapp.stationinfo.ekicon.detail.ShopDetailViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.ekicon.detail.ShopDetailViewModel(ekiConRepository(), null));
        map.put("jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConViewModel(userSettingsStore(), ekiConRepository(), analyticsProvider(), null));
        map.put("jp.co.evvario.jreastapp.stationinfo.exitguide.ExitGuideViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.exitguide.ExitGuideViewModel(exitGuideRepository(), userSettingsStore(), analyticsProvider(), null, null));
        map.put("jp.co.evvario.jreastapp.stationinfo.timetable.TimetableDetailViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.timetable.TimetableDetailViewModel(textFormatter()));
        map.put("jp.co.evvario.jreastapp.stationinfo.timetable.TimetableTargetLineViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.timetable.TimetableTargetLineViewModel(timetableSource(), drawableRepository(), textFormatter(), null));
        map.put("jp.co.evvario.jreastapp.stationinfo.timetable.TimetableViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.timetable.TimetableViewModel(timetableSource(), textFormatter(), null));
        map.put("jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel(stationInfoRepository(), userSettingsStore(), analyticsProvider(), null));
        map.put("jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewModel", () -> new jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewModel(analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.viewmore.about.AboutAppViewModel", () -> new jp.co.evvario.jreastapp.viewmore.about.AboutAppViewModel(appInfo()));
        map.put("jp.co.evvario.jreastapp.viewmore.about.ContactViewModel", () -> new jp.co.evvario.jreastapp.viewmore.about.ContactViewModel(analyticsProvider(), textFormatter()));
        // FeatureFlagViewModel holds featureFlagStore() together with featureFlagSource(), the
        // source that store was itself built from.
        map.put("jp.co.evvario.jreastapp.viewmore.about.FeatureFlagViewModel", () -> new jp.co.evvario.jreastapp.viewmore.about.FeatureFlagViewModel(featureFlagStore(), userSettingsStore(), appSettingsPreferences(), trainLocationServiceInterface(), featureFlagSource(), null));
        map.put("jp.co.evvario.jreastapp.viewmore.about.OssLicenseViewModel", () -> new jp.co.evvario.jreastapp.viewmore.about.OssLicenseViewModel(urlOpener()));
        map.put("jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementViewModel", () -> new jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementViewModel(acknowledgementRepository(), textFormatter()));
        // MlpConnectViewModel pairs pkceGenerator() with mlpConnectService(), the same service
        // instance MainViewModel holds.
        map.put("jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel", () -> new jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectViewModel(pkceGenerator(), mlpConnectService()));
        // AlertViewModel takes nine arguments; jreappInfoRepository() and alertUiState() go to no
        // other entry.
        map.put("jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel", () -> new jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel(jreappInfoRepository(), userSettingsStore(), favoriteLinePusher(), textFormatter(), drawableRepository(), alertUiState(), urlOpener(), appInfo(), analyticsProvider()));
        map.put("jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel", () -> new jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaViewModel(urlOpener()));
        map.put("jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsViewModel", () -> new jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsViewModel(notificationChannelChecker(), textFormatter(), userSettingsStore()));
        map.put("jp.co.evvario.jreastapp.viewmore.routemap.RouteMapViewModel", () -> new jp.co.evvario.jreastapp.viewmore.routemap.RouteMapViewModel());
        map.put("jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaViewModel", () -> new jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaViewModel(iCCardReaderService(), suicaHistoryMapper()));
        map.put("jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteViewModel", () -> new jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteViewModel(jreappViewMoreContentService()));
        map.put("jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel", () -> new jp.co.evvario.jreastapp.viewmore.top.ViewMoreViewModel(jreappViewMoreContentService(), urlOpener(), userInformationRepository()));
        map.put("jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel", () -> new jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingViewModel());
        return map;
    }

    /** The activity-retained component: one per activity, kept across configuration changes. */
    private final class RetainedComponent extends FragmentEntryPoint {
        /**
         * Obtained once per RetainedComponent from the static factory and returned by every
         * getActivityRetainedLifecycle call on it.
         */
        private final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on every call, and each build makes a new ActivityC; none of them
            // keeps per-activity state, so all activities share the application-wide objects.
            return new ActivityBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    private final class ActivityBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder,
            app.di.ActivityComponentBuilder {
        private Activity activity;

        @Override
        public ActivityBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityBuilder withActivity(Activity activity) {
            // withActivity and activity behave alike, so callers of either builder interface get
            // the same kind of ActivityC.
            return activity(activity);
        }

        @Override
        public ActivityComponent build() {
            return new ActivityC();
        }
    }

    /** The activity component: injects the activities. */
    private final class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
            jp.co.evvario.jreastapp.common.candidatestation.CandidateStationInjector,
            jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivityInjector,
            jp.co.evvario.jreastapp.common.settings.RemoveAccessLogActivityInjector,
            jp.co.evvario.jreastapp.common.webview.WebViewActivityInjector,
            jp.co.evvario.jreastapp.commuter.base.BaseActivityInjector,
            jp.co.evvario.jreastapp.commuter.common.ScalableImageActivityInjector,
            jp.co.evvario.jreastapp.commuter.common.activity.InformationActivityInjector,
            jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivityInjector,
            jp.co.evvario.jreastapp.commuter.main.MainActivityInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailActivityInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModalActivityInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.CandidateLineActivityInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.FavoriteDetailActivityInjector,
            jp.co.evvario.jreastapp.commuter.push.PushReceiveActivityInjector,
            jp.co.evvario.jreastapp.commuter.share.SaveScreenshotActivityInjector,
            jp.co.evvario.jreastapp.commuter.share.ShareCalendarActivityInjector,
            jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesActivityInjector,
            jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoActivityInjector,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsActivityEntryPoint,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesActivityEntryPoint,
            jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.OSTrainLocationModalActivityInjector,
            jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultActivityInjector,
            jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalActivityComponent,
            jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoActivityComponent,
            jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteActivityInjector,
            jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerDetailActivityInjector,
            jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerMapActivityInjector,
            jp.co.evvario.jreastapp.stationinfo.timetable.TimetableActivityInjector,
            jp.co.evvario.jreastapp.viewmore.about.AboutAppActivityInjector,
            jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsActivityInjector,
            jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivityInjector,
            jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoActivityInjector {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs a fresh name set from viewModelKeys with a new ViewModelBuilder; Hilt's
            // factory builds the view-model component through that builder and reads its
            // getHiltViewModelMap. FragmentC returns an equivalent pair, so a view model resolves
            // to the same provider entry whether an activity or a fragment asks for it.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelBuilder());
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Every fragment component comes from a new FragmentBuilder.
            return new FragmentBuilder();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.common.candidatestation.CandidateStationActivity target) {
            // CandidateStationActivity's schedulers member receives screenStateSource() and its
            // fontUtil member fontApplier(); both are the same instances every other screen gets.
            target.schedulers = screenStateSource();
            target.fontUtil = fontApplier();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivity target) {
        }

        @Override
        public void injectRemoveAccessLogActivity(jp.co.evvario.jreastapp.common.settings.RemoveAccessLogActivity target) {
        }

        // WebViewActivity declares only its private binding, so there is nothing to set; the
        // WebViewFragment it hosts is injected through FragmentC.
        @Override
        public void injectWebViewActivity(jp.co.evvario.jreastapp.common.webview.WebViewActivity target) {
        }

        // One entry point for the older screens that extend BaseActivity: the first matching
        // instanceof branch sets that class's members, and a BaseActivity subclass not named here
        // is left untouched. Most branches set a fresh legacyViewModelFactory and
        // fragmentInjector; the others set only the repositories shown.
        @Override
        public void injectBaseActivity(jp.co.evvario.jreastapp.commuter.base.BaseActivity target) {
            // the older screens' members, as dagger-android's member injectors would set them
            if (target instanceof jp.co.evvario.jreastapp.commuter.settings.SettingsActivity) {
                jp.co.evvario.jreastapp.commuter.settings.SettingsActivity a = (jp.co.evvario.jreastapp.commuter.settings.SettingsActivity) target;
                // Each injection builds a new factory object, but the view models it creates still
                // take their dependencies from the shared providers.
                a.viewModelFactory = legacyViewModelFactory();
                a.translationRepository = textFormatter();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesActivity) {
                jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesActivity a = (jp.co.evvario.jreastapp.commuter.settings.SelectTransportTypesActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.settings.ContactActivity) {
                jp.co.evvario.jreastapp.commuter.settings.ContactActivity a = (jp.co.evvario.jreastapp.commuter.settings.ContactActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuActivity) {
                jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuActivity a = (jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverActivity) {
                jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverActivity a = (jp.co.evvario.jreastapp.commuter.takeover.InputTakeOverActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverActivity) {
                jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverActivity a = (jp.co.evvario.jreastapp.commuter.takeover.OutputTakeOverActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.selectsetting.SelectSettingActivity) {
                ((jp.co.evvario.jreastapp.commuter.selectsetting.SelectSettingActivity) target).userSettingsRepository = userSettingsStore();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingActivity) {
                // Like SettingsActivity it also gets textFormatter() as translationRepository, and
                // its factory can create RealtimeSearchSettingViewModel from the entries outside
                // viewModelKeys.
                jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingActivity a = (jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                a.translationRepository = textFormatter();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownModalActivity) {
                jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownModalActivity a = (jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown.PriceBreakdownModalActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                // Both PriceBreakdownModalActivity classes, this one and the routesearch one,
                // receive the same drawableRepository() instance.
                a.drawableRepository = drawableRepository();
                a.androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.others.alerts.AlertDetailActivity) {
                ((jp.co.evvario.jreastapp.commuter.others.alerts.AlertDetailActivity) target).androidInjector = fragmentInjector();
            } else if (target instanceof jp.co.evvario.jreastapp.commuter.toresugo.ToresugoActivity) {
                jp.co.evvario.jreastapp.commuter.toresugo.ToresugoActivity a = (jp.co.evvario.jreastapp.commuter.toresugo.ToresugoActivity) target;
                a.viewModelFactory = legacyViewModelFactory();
                a.androidInjector = fragmentInjector();
                // ToresugoActivity gets the same appSettings() and permissionChecker() objects as
                // App, and the webClientFactory() shared by the web fragments.
                a.locationManagerService = appSettings();
                a.permissionChecker = permissionChecker();
                a.webClientFactory = webClientFactory();
            }
        }

        /** The older screens' fragment injector: none of their fragments is injected through it. */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // A new instance on each call; built from two empty maps, it carries no per-screen
            // data, so whether screens share one makes no difference.
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
        }

        /** The older screens' view-model factory: creates each view model by its class from the same map. */
        private androidx.lifecycle.ViewModelProvider.Factory legacyViewModelFactory() {
            return new androidx.lifecycle.ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // Looks the class up by its fully qualified name in a newly built map and runs
                    // that entry's provider, so each create call yields a new instance. Example:
                    // create(SettingsViewModel.class) finds the entry keyed by that class name and
                    // returns new SettingsViewModel(userSettingsStore(), trainNetSites()). A class
                    // with no entry gets null from the map, and the get call then throws
                    // NullPointerException.
                    return (T) viewModels(null).get(modelClass.getName()).get();
                }
            };
        }

        @Override
        public void injectScalableImageActivity(jp.co.evvario.jreastapp.commuter.common.ScalableImageActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.common.activity.InformationActivity target) {
        }

        @Override
        public void injectLaunchScreenActivity(jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity target) {
            // The LaunchScreenActivity repository member receives the shared FeatureFlagStore, the
            // same object OperationStatusFragment, RouteSearchFragment and the messaging service
            // receive.
            target.repository = featureFlagStore();
        }

        @Override
        public void injectMainActivity(jp.co.evvario.jreastapp.commuter.main.MainActivity target) {
            // MainActivity gets the cached FragmentFactory from MainScreenProvider and the same
            // appSettings() location client App holds.
            target.fragmentFactory = fragmentFactory();
            target.locationManagerService = appSettings();
        }

        @Override
        public void injectTransferDetailActivity(jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailActivity target) {
        }

        @Override
        public void injectWebViewModalActivity(jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModalActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSCandidateLineActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailActivity target) {
        }

        @Override
        public void injectPushReceiveActivity(jp.co.evvario.jreastapp.commuter.push.PushReceiveActivity target) {
            // PushReceiveActivity and ByTrainMessagingService share the one
            // TaskStackBuilderProvider.
            target.taskStackBuilderProvider = taskStackBuilderProvider();
        }

        @Override
        public void injectSaveScreenshotActivity(jp.co.evvario.jreastapp.commuter.share.SaveScreenshotActivity target) {
        }

        @Override
        public void injectShareCalendarActivity(jp.co.evvario.jreastapp.commuter.share.ShareCalendarActivity target) {
        }

        @Override
        public void injectTermsOfServicesActivity(jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesActivity target) {
        }

        @Override
        public void injectTrainServiceInfoActivity(jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo.TrainServiceInfoActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSPushSettingsSpecificLinesActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.OSTrainLocationModalActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalActivity target) {
            target.drawableRepository = drawableRepository();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoActivity target) {
        }

        @Override
        public void injectActivity(jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultActivity target) {
        }

        @Override
        public void injectDeleteActivity(jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.timetable.TimetableActivity target) {
        }

        @Override
        public void injectAboutAppActivity(jp.co.evvario.jreastapp.viewmore.about.AboutAppActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsActivity target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteActivity target) {
        }

        @Override
        public void injectActivity(jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingActivity target) {
        }
    }

    private final class FragmentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder,
            app.di.FragmentComponentBuilder {
        @Override
        public FragmentBuilder fragment(Fragment fragment) {
            // The fragment is not stored; FragmentC carries no per-fragment state, and every
            // fragment reads the shared objects.
            return this;
        }

        @Override
        public FragmentBuilder withFragment(Fragment fragment) {
            return fragment(fragment);
        }

        @Override
        public FragmentComponent build() {
            return new FragmentC();
        }
    }

    /** The fragment component: injects the fragments. */
    private final class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
            GeneratedComponent,
            jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailFragmentInjector,
            jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsFragmentInjector,
            jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragmentInjector,
            jp.co.evvario.jreastapp.common.webview.CommonWebViewFragmentInjector,
            jp.co.evvario.jreastapp.common.webview.WebViewFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.TrainLocationSearchFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.ErrorServiceStatusFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.ExpressWebViewFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.FavoriteDetailFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.FavoriteLineFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.FavoriteLinesInformationFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.FavoriteNoTrainLocationFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.FavoriteOthersTrainLocationFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.NoServiceDetailFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.NormalStatusDetailFragmentInjector,
            jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.TrainLocationDetailFragmentInjector,
            jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesFragmentInjector,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesFragmentEntryPoint,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysFragmentInjector,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsFragmentEntryPoint,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotFragmentEntryPoint,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyFragmentInjector,
            jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineFragmentEntryPoint,
            jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationContentFragmentInjector,
            jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalFragmentInjector,
            jp.co.evvario.jreastapp.operationstatus.trainlocation.FragmentInjector,
            jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.detail.RouteDetailRegisteredPopUpInjector,
            jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragmentComponent,
            jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerFragmentComponent,
            jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.NavigationBarFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteHelpFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryFragmentInjector,
            jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerDetailFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerListFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerMapFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.exitguide.ExitGuideFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.timetable.TimetableFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.timetable.TimetableTargetLineFragmentInjector,
            jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerInjector,
            jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewInjector,
            jp.co.evvario.jreastapp.viewmore.about.AboutAppFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.about.ContactFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.about.OssLicenseFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.alert.AlertDetailFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.alert.AlertsFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.routemap.RouteMapFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragmentInjector,
            jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoFragmentInjector,
            app.common.MessageDialogListener {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The same name set and builder pairing as ActivityC's, so a view model requested from
            // a fragment resolves to the same provider entry.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelBuilder());
        }

        @Override
        public void onMessageDialogShown(jp.co.evvario.jreastapp.common.MessageDialogFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailFragment target) {
        }

        @Override
        public void injectRealtimePrecautionsFragment(jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimePrecautionsFragment target) {
        }

        @Override
        public void injectRealtimeTargetFragment(jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target.RealtimeTargetFragment target) {
        }

        @Override
        public void injectCommonWebViewFragment(jp.co.evvario.jreastapp.common.webview.CommonWebViewFragment target) {
            // CommonWebViewFragment and WebViewFragment get the very same configurator and client
            // factory objects.
            target.configurator = webViewConfigurator();
            target.clientFactory = webClientFactory();
        }

        @Override
        public void injectWebViewFragment(jp.co.evvario.jreastapp.common.webview.WebViewFragment target) {
            // WebViewFragment reads both in onCreateView, so this injection must run before its
            // view is created; there it asks the factory for a WebViewModelClient bound to its
            // view model.
            target.configurator = webViewConfigurator();
            target.clientFactory = webClientFactory();
        }

        @Override
        public void injectLocationDetailFragment(jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationDetailFragment target) {
        }

        @Override
        public void injectLocationFragment(jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationFragment target) {
            target.drawableRepository = drawableRepository();
        }

        @Override
        public void injectLocationWebViewFragment(jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewFragment target) {
            // The train-location web fragment gets the shared web client factory; the client
            // classes in this package take AppInfo and PinningHttpClient, the same two objects
            // webClientFactory() is built from.
            target.webClientFactory = webClientFactory();
            target.webViewConfigurator = webViewConfigurator();
        }

        @Override
        public void injectServiceFragment(jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainServiceFragment target) {
            // The OffsetAnimationWrapper comes from the module once and is reused by every
            // OSTrainServiceFragment.
            target.offsetAnimationWrapper = offsetAnimationWrapper();
        }

        @Override
        public void injectOperationStatusFragment(jp.co.evvario.jreastapp.commuter.operationstatus.OperationStatusFragment target) {
            target.featureFlagStore = featureFlagStore();
            target.fontApplier = fontApplier();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.candidateline.OSTrainLocationSearchFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSErrorServiceStatusFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSExpressWebViewFragment target) {
            // OSExpressWebViewFragment gets the shared configurator but no client factory.
            target.webViewConfigurator = webViewConfigurator();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteDetailFragment target) {
            target.fontApplier = fontApplier();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineFragment target) {
            target.repository = textFormatter();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLinesInformationFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteNoTrainLocationFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteOthersTrainLocationFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSNoServiceDetailFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSNormalStatusDetailFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline.OSFavoriteLineTrainLocationDetailFragment target) {
        }

        @Override
        public void injectTermsOfServicesFragment(jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesFragment target) {
            // TermsOfServicesFragment, OSNotificationDelayMinutesFragment and
            // NotificationSettingsFragment receive textFormatter() as textFormatter, and
            // MlpConnectFragment, OSFavoriteLineFragment and ToresugoLoadingFragment receive it as
            // repository; all of them get the same object.
            target.textFormatter = textFormatter();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesFragment target) {
            target.textFormatter = textFormatter();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationRepeatDaysFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationTimeSlotFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineCompanyFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationContentFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationModalFragment target) {
        }

        @Override
        public void injectFragment(jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesFragment target) {
            target.drawableRepository = drawableRepository();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoPagerFragment target) {
            // RoutePointStationInfoPagerFragment and StationInfoPagerFragment share one
            // StationInfoTopFactory from NotificationStateModule.
            target.factory = stationInfoTopFactory();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectBottomSheetFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.top.RouteSearchNavigationBarFragment target) {
            target.navigationHelper = fontApplier();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteHelpFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterFragment target) {
        }

        @Override
        public void injectFragment(jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultFragment target) {
        }

        @Override
        public void injectFragment(jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragment target) {
            jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragmentSetters.setCallbacks(target, appInfo());
            // The delegate comes straight from RouteDetailViewModelProvider rather than through
            // single, so each RouteDetailFragment instance gets a delegate of its own, while its
            // twelve arguments are the shared objects. The first call may build
            // inquiryEmptySeatsRepository() and shareCycleRepository() with their APIs on
            // retrofit().
            jp.co.evvario.jreastapp.routesearch.detail.RouteDetailFragmentSetters.setDelegate(target, RouteDetailViewModelProvider.provideRouteDetailViewModel(module,
                    appSettingsPreferences(), userSettingsStore(), inquiryEmptySeatsRepository(), textFormatter(), drawableRepository(), colorResolver(),
                    urlBuilder(), dateUtil(), analyticsProvider(), resultCallback(), shareCycleRepository(), featureFlagStore()));
        }

        @Override
        public void injectDialogFragment(jp.co.evvario.jreastapp.routesearch.detail.RouteDetailRegisteredPopUpDialogFragment target) {
        }

        @Override
        public void injectDeleteFragment(jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryDeleteFragment target) {
        }

        @Override
        public void injectHistoryFragment(jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryFragment target) {
        }

        @Override
        public void injectSearchFragment(jp.co.evvario.jreastapp.routesearch.top.search.RouteSearchFragment target) {
            // RouteSearchFragment's repository member is the FeatureFlagStore, as
            // LaunchScreenActivity's is.
            target.repository = featureFlagStore();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment target) {
            jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragmentInjectors.injectFactory(target, fontApplier());
            // provideHandler is not routed through single, so the module is asked again for each
            // RouteSearchResultsFragment; fontApplier() is the shared instance.
            jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragmentInjectors.injectHandler(target, module.provideHandler());
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.coinlocker.detail.CoinLockerAreaDetailFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.coinlocker.list.CoinLockerFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.coinlocker.map.CoinLockerLocationMapFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.exitguide.ExitGuideFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.timetable.TimetableFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.stationinfo.timetable.TimetableTargetLineFragment target) {
        }

        @Override
        public void injectStationInfoPagerFragment(jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerFragment target) {
            target.fragmentFactory = stationInfoTopFactory();
        }

        @Override
        public void injectStationInfoWebViewFragment(jp.co.evvario.jreastapp.stationinfo.webview.StationInfoWebViewFragment target) {
            // StationInfoWebViewFragment's webViewClientProvider member is the same
            // WebClientFactory the other web fragments get.
            target.webViewClientProvider = webClientFactory();
            target.webViewConfigurator = webViewConfigurator();
        }

        @Override
        public void injectAboutAppFragment(jp.co.evvario.jreastapp.viewmore.about.AboutAppFragment target) {
            // AboutAppFragment receives the cached trainNetSites(), whose first build needs
            // featureFlagStore(), drawableRepository() and textFormatter().
            target.trainNetSites = trainNetSites();
        }

        @Override
        public void injectContactFragment(jp.co.evvario.jreastapp.viewmore.about.ContactFragment target) {
        }

        @Override
        public void injectOssLicenseFragment(jp.co.evvario.jreastapp.viewmore.about.OssLicenseFragment target) {
        }

        @Override
        public void injectAcknowledgementFragment(jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementFragment target) {
        }

        @Override
        public void injectMlpConnectFragment(jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectFragment target) {
            target.repository = textFormatter();
        }

        @Override
        public void injectAlertDetailFragment(jp.co.evvario.jreastapp.viewmore.alert.AlertDetailFragment target) {
        }

        @Override
        public void injectAlertsFragment(jp.co.evvario.jreastapp.viewmore.alert.AlertsFragment target) {
            // AlertsFragment's repository member is the shared UserSettingsStore.
            target.repository = userSettingsStore();
        }

        @Override
        public void injectEkiparaFragment(jp.co.evvario.jreastapp.viewmore.ekipara.EkiparaFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.viewmore.push.NotificationSettingsFragment target) {
            target.textFormatter = textFormatter();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.viewmore.routemap.RouteMapFragment target) {
            target.webClientFactory = webClientFactory();
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.viewmore.top.ViewMoreEditFavoriteFragment target) {
        }

        @Override
        public void inject(jp.co.evvario.jreastapp.viewmore.top.ViewMoreFragment target) {
            // The first ViewMoreFragment injection builds the ReviewManager from context() and
            // then the ReviewHelper from it; later fragments reuse both.
            target.reviewHelper = reviewHelper();
        }

        @Override
        public void injectFragment(jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoLoadingFragment target) {
            target.repository = textFormatter();
        }
    }

    private final class ViewModelBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder,
            app.di.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        @Override
        public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
            // Holds the handle until build passes it to the new ViewModelC; withOwner routes here
            // and withModule to viewModelLifecycle, so both builder interfaces behave alike.
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelBuilder withOwner(SavedStateHandle owner) {
            return savedStateHandle(owner);
        }

        @Override
        public ViewModelBuilder withModule(ViewModelLifecycle module) {
            return viewModelLifecycle(module);
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelC(savedStateHandle);
        }
    }

    /** The view-model component: creates the view models. */
    private final class ViewModelC extends CommuterBaseDialog {
        private final SavedStateHandle savedStateHandle;

        ViewModelC(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Returns a new provider map on each call, with this component's handle passed along;
            // getting an entry creates the view model.
            return viewModels(savedStateHandle);
        }
    }

    private final class ServiceBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder,
            app.di.ServiceComponentBuilder {
        @Override
        public ServiceBuilder service(Service service) {
            return this;
        }

        @Override
        public ServiceBuilder withService(Service service) {
            return service(service);
        }

        @Override
        public ServiceComponent build() {
            return new ServiceC();
        }
    }

    /** The service component: injects the services. */
    private final class ServiceC implements ServiceComponent, GeneratedComponent,
            messaging.ByTrainMessagingServiceInjector {
        @Override
        public void injectByTrainMessagingService(jp.co.evvario.jreastapp.commuter.services.ByTrainMessagingService target) {
            // The messaging service gets the Application itself and shared instances; its
            // pushRepository member is the same FeatureFlagStore as LaunchScreenActivity's
            // repository, and updatePushTokenUseCase is the one userRegisterService() also uses.
            target.app = application;
            target.userInformationRepository = userInformationRepository();
            target.updatePushTokenUseCase = updatePushTokenUseCase();
            target.taskStackBuilder = taskStackBuilderProvider();
            target.pushRepository = featureFlagStore();
        }
    }

    private app.common.PermissionChecker permissionChecker() {
        // PermissionChecker comes from ClockProvider with the current context; the cached instance
        // goes to App, ToresugoActivity and appSettings().
        return single(app.common.PermissionChecker.class, () -> ClockProvider.provide(module, context()));
    }

    private hyperion.ConfigProvider configProvider() {
        // Built once with its no-argument constructor; only inject(App) receives it.
        return single(hyperion.ConfigProvider.class, () -> new hyperion.ConfigProvider());
    }

    private com.google.android.gms.location.FusedLocationProviderClient fusedLocationProviderClient() {
        // Made by the module from context() and used only inside appSettings().
        return single(com.google.android.gms.location.FusedLocationProviderClient.class, () -> module.provideFusedLocationClient(context()));
    }

    private location.AppSettings appSettings() {
        // The first call also builds fusedLocationProviderClient() and permissionChecker(). The
        // one AppSettings instance then reaches App, MainActivity, ToresugoActivity,
        // nearestStationsUseCase() and SkewScrollRecyclerViewModel, so any state it holds is
        // common to all of them.
        return single(location.AppSettings.class, () -> LocationClientProvider.provideLocationClient(module, fusedLocationProviderClient(), permissionChecker(), context()));
    }

    private app.config.FeatureFlagSource featureFlagSource() {
        // FeatureFlagSource comes from AppStateModule and feeds featureFlagStore() and
        // FeatureFlagViewModel.
        return single(app.config.FeatureFlagSource.class, () -> AppStateModule.provideAppState(module));
    }

    private app.config.ResultCallback resultCallback() {
        // ResultCallback is the root of the preference chain: encryptedPrefsProvider() is built
        // from it, and several view models and mlpConnectService() take it directly.
        return single(app.config.ResultCallback.class, () -> PreferenceStoreProvider.providePreferenceStore(module));
    }

    private app.common.EncryptedPrefsProvider encryptedPrefsProvider() {
        // One EncryptedPrefsProvider underlies featureFlagStore(), userInformationRepository(),
        // userSettingsStore() and appSettingsPreferences(); whichever of them is requested first
        // builds it, and resultCallback() before it.
        return single(app.common.EncryptedPrefsProvider.class, () -> SearchSettingsProvider.provideSearchSettings(module, resultCallback()));
    }

    private jp.co.evvario.jreastapp.common.repository.FeatureFlagStore featureFlagStore() {
        // The one FeatureFlagStore goes to LaunchScreenActivity, OperationStatusFragment,
        // RouteSearchFragment, the messaging service, updatePushTokenUseCase(), trainNetSites(),
        // favoriteRouteEditor(), ekiConRepository(), WebViewModel, FeatureFlagViewModel and every
        // RouteDetailFragment delegate.
        return single(jp.co.evvario.jreastapp.common.repository.FeatureFlagStore.class, () -> CommonRepositoryModule.provideCommonRepository(module, context(), featureFlagSource(), encryptedPrefsProvider()));
    }

    private jp.co.evvario.jreastapp.commuter.main.FragmentFactory fragmentFactory() {
        return single(jp.co.evvario.jreastapp.commuter.main.FragmentFactory.class, () -> MainScreenProvider.provide(module));
    }

    private app.config.ScreenStateSource screenStateSource() {
        // ScreenStateSource goes to most network repositories built here, among them
        // loginRepository(), takeOverRepository(), blobRepository(), stationInfoRepository() and
        // jreappInfoRepository(), and to CandidateStationActivity as its schedulers member.
        return single(app.config.ScreenStateSource.class, () -> SessionHolderModule.provideSessionHolder(module));
    }

    private app.common.FontApplier fontApplier() {
        // The one FontApplier from provideCommonUtil goes to CandidateStationActivity,
        // OperationStatusFragment, OSFavoriteDetailFragment, RouteSearchNavigationBarFragment,
        // RouteSearchResultsFragment and RoutePointStationInfoPagerViewModel.
        return single(app.common.FontApplier.class, () -> module.provideCommonUtil());
    }

    private task.TaskStackBuilderProvider taskStackBuilderProvider() {
        return single(task.TaskStackBuilderProvider.class, () -> NavigatorProvider.provide(module));
    }

    private jp.co.evvario.jreastapp.common.repository.DrawableRepository drawableRepository() {
        // DrawableRepository needs only context(); it is among the most shared objects, reaching
        // many view models, several screens, trainNetSites(), favoriteRouteEditor() and every
        // RouteDetailFragment delegate.
        return single(jp.co.evvario.jreastapp.common.repository.DrawableRepository.class, () -> DrawableRepositoryProvider.provideDrawableRepository(module, context()));
    }

    private jp.co.evvario.jreastapp.common.repository.UserInformationRepository userInformationRepository() {
        // Built on the same EncryptedPrefsProvider as userSettingsStore() and
        // appSettingsPreferences(). Its users include the messaging service, analyticsProvider(),
        // commonJavaScriptInterface(), userRegisterService(), mlpConnectService(),
        // favoriteLinePusher(), downloadManager() and trainLocationDetailGenerator().
        return single(jp.co.evvario.jreastapp.common.repository.UserInformationRepository.class, () -> RouteDataRepositoryProvider.provideRouteDataRepository(module, context(), encryptedPrefsProvider()));
    }

    private app.config.AppInfo appInfo() {
        // AppInfo from ConfigProvider is read by pinningHttpClient(), userSettingsStore(),
        // imageStorage(), fileStore(), webClientFactory(), appVersionChecker() and others, and
        // becomes RouteDetailFragment's callbacks.
        return single(app.config.AppInfo.class, () -> ConfigProvider.provide(module));
    }

    private app.common.PinningHttpClient pinningHttpClient() {
        // One PinningHttpClient built from appInfo() carries every network path here: retrofit()
        // and the APIs on it, blobApi(), campaignApi(), both train-location APIs,
        // mlpAccountRepository(), acknowledgementRepository(), oSNetworkServiceStatusRepository(),
        // loginRepository(), takeOverRepository(), firebaseDeleteRepository() and
        // webClientFactory().
        return single(app.common.PinningHttpClient.class, () -> SessionProvider.provide(module, appInfo()));
    }

    private jp.co.evvario.jreastapp.commuter.repository.TakeOverRepository takeOverRepository() {
        // Created with its constructor rather than through the module; InputTakeOverViewModel and
        // TakeOverMenuViewModel share it.
        return single(jp.co.evvario.jreastapp.commuter.repository.TakeOverRepository.class, () -> new jp.co.evvario.jreastapp.commuter.repository.TakeOverRepository(screenStateSource(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.common.repository.LoginRepository loginRepository() {
        // LoginRepository feeds updatePushTokenUseCase(), userRegisterService(),
        // mlpConnectService() and favoriteLinePusher(), so all of them work through one instance.
        return single(jp.co.evvario.jreastapp.common.repository.LoginRepository.class, () -> module.provideNetworkUserInformationRepository(screenStateSource(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.common.repository.UserSettingsStore userSettingsStore() {
        // Nearly every view model and many providers take this UserSettingsStore, and
        // SelectSettingActivity gets it as its userSettingsRepository member.
        return single(jp.co.evvario.jreastapp.common.repository.UserSettingsStore.class, () -> UserSettingsStoreProvider.provideUserSettingsStore(module, context(), encryptedPrefsProvider(), appInfo()));
    }

    private pushtoken.UpdatePushTokenUseCase updatePushTokenUseCase() {
        // UpdatePushTokenUseCase comes from TimetableRepositoryProvider2; userRegisterService()
        // and the messaging service get the same instance.
        return single(pushtoken.UpdatePushTokenUseCase.class, () -> TimetableRepositoryProvider2.provideTimetableRepository(module, loginRepository(), userInformationRepository(), userSettingsStore(), featureFlagStore()));
    }

    private jp.co.evvario.jreastapp.common.webview.WebViewConfigurator webViewConfigurator() {
        // One WebViewConfigurator from the module goes to every web fragment injected here:
        // CommonWebViewFragment, WebViewFragment, OSTrainLocationWebViewFragment,
        // OSExpressWebViewFragment and StationInfoWebViewFragment.
        return single(jp.co.evvario.jreastapp.common.webview.WebViewConfigurator.class, () -> WebViewConfiguratorProvider.provide(module));
    }

    private config.BuildVersionUtil buildVersionUtil() {
        return single(config.BuildVersionUtil.class, () -> ConfigReaderProvider.provide(module));
    }

    private app.config.WebClientFactory webClientFactory() {
        // WebViewFragment passes it WebViewModelClient::class with its view model to get the
        // page's client; ToresugoActivity, RouteMapFragment and the other web fragments share this
        // one factory.
        return single(app.config.WebClientFactory.class, () -> module.provideBuildVersionChecker(appInfo(), buildVersionUtil(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.commuter.operationstatus.OffsetAnimationWrapper offsetAnimationWrapper() {
        return single(jp.co.evvario.jreastapp.commuter.operationstatus.OffsetAnimationWrapper.class, () -> module.provideOffsetAnimationWrapper());
    }

    private jp.co.evvario.jreastapp.common.repository.TextFormatter textFormatter() {
        // TextFormatter needs only context(); it feeds CommonWebViewModel's error texts, several
        // generators and mappers, trainNetSites(), analyticsProvider() and many view models and
        // fragments.
        return single(jp.co.evvario.jreastapp.common.repository.TextFormatter.class, () -> DataRepositoryProvider.provideDataRepository(module, context()));
    }

    private jp.co.evvario.jreastapp.stationinfo.top.StationInfoTopFactory stationInfoTopFactory() {
        return single(jp.co.evvario.jreastapp.stationinfo.top.StationInfoTopFactory.class, () -> NotificationStateModule.provideNotificationState(module));
    }

    private com.google.android.play.core.review.ReviewManager reviewManager() {
        return single(com.google.android.play.core.review.ReviewManager.class, () -> ReviewManagerProvider.provideReviewManager(module, context()));
    }

    private review.ReviewHelper reviewHelper() {
        return single(review.ReviewHelper.class, () -> module.provideReviewRequester(reviewManager()));
    }

    private com.squareup.moshi.Moshi moshi() {
        // One Moshi instance is shared by retrofit(), encryptedLocalJsonUtil(), blobApi(),
        // campaignApi() and both train-location APIs.
        return single(com.squareup.moshi.Moshi.class, () -> MoshiModule.provideMoshi(module));
    }

    private retrofit2.Retrofit.Builder builder() {
        // One Retrofit.Builder object reaches retrofit(), blobApi(), campaignApi(), both
        // train-location APIs, mlpAccountRepository(), acknowledgementRepository() and
        // oSNetworkServiceStatusRepository(); a Retrofit.Builder is mutable, so anything one of
        // them sets on it is seen by those that build from it afterwards.
        return single(retrofit2.Retrofit.Builder.class, () -> RetrofitBuilderProvider.provideRetrofitBuilder(module));
    }

    private retrofit2.Retrofit retrofit() {
        // The shared Retrofit backs twelve API providers: itsmoApi, realtimeTargetApi,
        // nearStationsApi, shareCycleApi, inquiryEmptySeatsApi, stationInfoApi, searchRouteApi,
        // coinLockerApi, ekiConApi, exitGuideApi, timetableApi and jreappInfoApi.
        return single(retrofit2.Retrofit.class, () -> RetrofitProvider.provide(module, moshi(), builder(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.commuter.api.ItsmoApi itsmoApi() {
        return single(jp.co.evvario.jreastapp.commuter.api.ItsmoApi.class, () -> ItsmoApiProvider.provideItsmoApi(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.commuter.candidatestation.SuggestionsRepository suggestionsRepository() {
        // The first CandidateRoutePointViewModel builds this from itsmoApi(), and through it
        // retrofit(), plus screenStateSource().
        return single(jp.co.evvario.jreastapp.commuter.candidatestation.SuggestionsRepository.class, () -> SuggestionsRepositoryModule.provideSuggestionsRepository(module, itsmoApi(), screenStateSource()));
    }

    private android.content.res.AssetManager assetManager() {
        return single(android.content.res.AssetManager.class, () -> AssetManagerModule.provideAssetManager(module, context()));
    }

    private jp.co.evvario.jreastapp.common.candidatestation.repository.LocalStationRepository localStationRepository() {
        // LocalStationRepository reads through assetManager(), which is also one of fileStore()'s
        // inputs.
        return single(jp.co.evvario.jreastapp.common.candidatestation.repository.LocalStationRepository.class, () -> LocalStationRepositoryModule.provideLocalStationRepository(module, assetManager(), textFormatter()));
    }

    private app.common.DateUtil dateUtil() {
        // DateUtil from RouteSettingsProvider underlies imageStorage(), dateTimeValidator(),
        // timeSelectManagerProvider(), campaignService(), favoriteRouteEditor(),
        // trainLocationService() and jreappRemoteConfigService().
        return single(app.common.DateUtil.class, () -> RouteSettingsProvider.provideRouteSettings(module));
    }

    private jp.co.evvario.jreastapp.common.repository.ImageStorage imageStorage() {
        // encryptedLocalJsonUtil(), viewMoreDownloadPostProcessor() and trainLocationFileStore()
        // take this ImageStorage, as do SaveScreenshotViewModel and RouteDetailViewModel.
        return single(jp.co.evvario.jreastapp.common.repository.ImageStorage.class, () -> LocalCacheRepositoryModule.provideLocalCacheRepository(module, context(), dateUtil(), appInfo()));
    }

    private jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil encryptedLocalJsonUtil() {
        // EncryptedLocalJsonUtil is the base of eleven local stores and services, among them the
        // favorite line, favorite route, route history, campaign history, train-location history
        // and view-more favorite stores, so all of them share one instance.
        return single(jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil.class, () -> EncryptedLocalJsonUtilModule.provideEncryptedLocalJsonUtil(module, moshi(), context(), imageStorage()));
    }

    private jp.co.evvario.jreastapp.common.repository.RecentRoutePointStore recentRoutePointStore() {
        return single(jp.co.evvario.jreastapp.common.repository.RecentRoutePointStore.class, () -> UserPreferencesRepositoryModule.provideUserPreferencesRepository(module, encryptedLocalJsonUtil()));
    }

    private jp.co.evvario.jreastapp.commuter.provider.RoutePointLabelFormatter routePointLabelFormatter() {
        return single(jp.co.evvario.jreastapp.commuter.provider.RoutePointLabelFormatter.class, () -> ContentProviderHelperModule.provideContentProviderHelper(module));
    }

    private jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository viewMoreFavoriteItemRepository() {
        // ViewMoreFavoriteItemRepository is shared by analyticsProvider(),
        // viewMoreFavoritesMerger() and jreappViewMoreContentService().
        return single(jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository.class, () -> ViewMoreFavoriteItemRepositoryModule.provideViewMoreFavoriteItemRepository(module, encryptedLocalJsonUtil()));
    }

    private util.CryptoUtil cryptoUtil() {
        // CryptoUtil is used only by fileStore() here.
        return single(util.CryptoUtil.class, () -> module.provideByTrainCryptoUtil());
    }

    private app.common.FileStore fileStore() {
        // itemListSource() and localOSRailwaySectionRepository() both read through this one
        // FileStore.
        return single(app.common.FileStore.class, () -> AssetConfigProvider.provideAssetConfig(module, context(), assetManager(), cryptoUtil(), appInfo()));
    }

    private jp.co.evvario.jreastapp.common.repository.ItemListSource itemListSource() {
        return single(jp.co.evvario.jreastapp.common.repository.ItemListSource.class, () -> module.provideOsFavoriteLinesRepository(fileStore()));
    }

    private push.LineSearcher lineSearcher() {
        return single(push.LineSearcher.class, () -> module.provideLineSearcher());
    }

    private jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository myFavoriteLineRepository() {
        // MyFavoriteLineRepository feeds both favoriteLineRepository() and favoriteLinePusher(),
        // so both work on one store object.
        return single(jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository.class, () -> MyFavoriteLineRepositoryModule.provideMyFavoriteLineRepository(module, encryptedLocalJsonUtil()));
    }

    private app.push2.FavoriteLineRepository favoriteLineRepository() {
        // The first call also builds itemListSource() on fileStore(), and lineSearcher();
        // analyticsProvider(), mlpConnectService() and the favorite-line and notification view
        // models share the result.
        return single(app.push2.FavoriteLineRepository.class, () -> module.provideLineSearchRepository(itemListSource(), lineSearcher(), myFavoriteLineRepository(), userSettingsStore()));
    }

    private jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRepository favoriteRouteRepository() {
        return single(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRepository.class, () -> FavoriteRouteRepositoryProvider.provide(module, encryptedLocalJsonUtil()));
    }

    private jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider analyticsProvider() {
        // AnalyticsProvider takes eight dependencies, so its first request builds whichever of the
        // favorite line, favorite route and view-more favorite stores, the user information
        // repository and routePointLabelFormatter() are not yet cached. favoriteRouteEditor() and
        // jreappViewMoreContentService() depend on it, and none of its own dependencies asks for
        // it, so single meets no cycle here.
        return single(jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider.class, () -> module.provideAnalyticsProvider(context(), routePointLabelFormatter(), userSettingsStore(), textFormatter(), userInformationRepository(), viewMoreFavoriteItemRepository(), favoriteLineRepository(), favoriteRouteRepository()));
    }

    private jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetApi realtimeTargetApi() {
        return single(jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetApi.class, () -> module.provideRealtimeTargetApi(retrofit()));
    }

    private jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetRepository realtimeTargetRepository() {
        return single(jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetRepository.class, () -> module.provideRealtimeTargetRepository(realtimeTargetApi()));
    }

    private jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetUseCase realtimeTargetUseCase() {
        // RealtimeTargetUseCase sits on realtimeTargetRepository(), which sits on
        // realtimeTargetApi() and retrofit(); RealtimeTargetViewModel is its only user.
        return single(jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetUseCase.class, () -> module.provideRealtimeTargetSettingsRepository(realtimeTargetRepository()));
    }

    private jp.co.evvario.jreastapp.common.repository.FirebaseDeleteRepository firebaseDeleteRepository() {
        // RemoveAccessLogViewModel is the only user of this repository.
        return single(jp.co.evvario.jreastapp.common.repository.FirebaseDeleteRepository.class, () -> CommonStateRepositoryModule.provideCommonStateRepository(module, screenStateSource(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.common.webview.CommonJavaScriptInterface commonJavaScriptInterface() {
        // One CommonJavaScriptInterface goes to every WebViewModel; WebViewFragment adds the view
        // model's commonJavaScriptInterface to its page under the name android.
        return single(jp.co.evvario.jreastapp.common.webview.CommonJavaScriptInterface.class, () -> WebViewStoreProvider.provide(module, userInformationRepository()));
    }

    private jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls externalLinkUrls() {
        // ExternalLinkUrls from StationRepositoryProvider is passed only to WebViewModel.
        return single(jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls.class, () -> StationRepositoryProvider.provideStationRepository(module));
    }

    private jp.co.evvario.jreastapp.common.webview.OpenBrowserChecker openBrowserChecker() {
        // OpenBrowserChecker holds no state, so the one cached instance answers exactly as a new
        // one would.
        return single(jp.co.evvario.jreastapp.common.webview.OpenBrowserChecker.class, () -> module.provideWebViewNavigator());
    }

    private jp.co.evvario.jreastapp.common.repository.LocalCacheRepository localCacheRepository() {
        return single(jp.co.evvario.jreastapp.common.repository.LocalCacheRepository.class, () -> LocalCacheRepositoryProvider.provide(module));
    }

    private jp.co.evvario.jreastapp.commuter.main.UserRegisterService userRegisterService() {
        // The first LaunchScreenViewModel builds this; updatePushTokenUseCase() reuses the same
        // login and user repositories it takes.
        return single(jp.co.evvario.jreastapp.commuter.main.UserRegisterService.class, () -> module.provideUserRegisterService(loginRepository(), userSettingsStore(), userInformationRepository(), updatePushTokenUseCase()));
    }

    private jp.co.evvario.jreastapp.common.repository.BlobApi blobApi() {
        // BlobApi is built directly from moshi(), builder() and pinningHttpClient() rather than
        // from retrofit(); blobRepository() and networkTrainLocationRepository() use it.
        return single(jp.co.evvario.jreastapp.common.repository.BlobApi.class, () -> module.provideBlobApi(moshi(), builder(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.common.repository.BlobRepository blobRepository() {
        // BlobRepository feeds jreappAgreementContentService(), jreappViewMoreContentService(),
        // jreappRemoteConfigService() and MainViewModel.
        return single(jp.co.evvario.jreastapp.common.repository.BlobRepository.class, () -> BlobRepositoryProvider.provide(module, blobApi(), screenStateSource()));
    }

    private jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences appSettingsPreferences() {
        // appVersionChecker(), dataFileGenerator(), trainLocationService(),
        // routeSearchRepository(), the jreapp content services and several view models read this
        // AppSettingsPreferences.
        return single(jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences.class, () -> module.provideSystemSettingsRepository(context(), encryptedPrefsProvider()));
    }

    private jp.co.evvario.jreastapp.common.repository.MlpAccountRepository mlpAccountRepository() {
        // Only mlpConnectService() uses this MlpAccountRepository.
        return single(jp.co.evvario.jreastapp.common.repository.MlpAccountRepository.class, () -> ApiRepositoryModule.provideApiRepository(module, builder(), screenStateSource(), pinningHttpClient(), appInfo()));
    }

    private android.net.ConnectivityManager connectivityManager() {
        return single(android.net.ConnectivityManager.class, () -> ConnectivityManagerProvider.provideConnectivityManager(module, context()));
    }

    private network.NetworkConnectivityService networkConnectivityService() {
        // connectivityManager() comes from context(); mlpConnectService(), MainViewModel and
        // OSTrainServiceToolBarViewModel share this NetworkConnectivityService.
        return single(network.NetworkConnectivityService.class, () -> ConnectivityStatusModule.provideConnectivityStatus(module, connectivityManager()));
    }

    private jp.co.evvario.jreastapp.common.mlp.MlpConnectService mlpConnectService() {
        // MainViewModel and MlpConnectViewModel share this one MlpConnectService and its eight
        // dependencies.
        return single(jp.co.evvario.jreastapp.common.mlp.MlpConnectService.class, () -> MlpConnectServiceModule.provideMlpConnectService(module, mlpAccountRepository(), userSettingsStore(), userInformationRepository(), loginRepository(), networkConnectivityService(), favoriteLineRepository(), resultCallback(), appInfo()));
    }

    private app.push2.FavoriteLinePusher favoriteLinePusher() {
        // MainViewModel and AlertViewModel share this FavoriteLinePusher.
        return single(app.push2.FavoriteLinePusher.class, () -> FavoriteLineSyncModule.provideFavoriteLineSync(module, myFavoriteLineRepository(), loginRepository(), userInformationRepository(), userSettingsStore(), appInfo()));
    }

    private campaign.CampaignHistoryRepository campaignHistoryRepository() {
        // CampaignHistoryRepository is shared by campaignService() and MainViewModel.
        return single(campaign.CampaignHistoryRepository.class, () -> LocalJsonStoreProvider.provide(module, encryptedLocalJsonUtil()));
    }

    private appversion.AppVersionChecker appVersionChecker() {
        // visibilityConditionsChecker(), jreappRemoteConfigService() and trainLocationService()
        // all read this one AppVersionChecker.
        return single(appversion.AppVersionChecker.class, () -> module.provideAppVersionChecker(appInfo(), appSettingsPreferences()));
    }

    private jp.co.evvario.jreastapp.commuter.main.AgreementVersionChecker agreementVersionChecker() {
        return single(jp.co.evvario.jreastapp.commuter.main.AgreementVersionChecker.class, () -> module.provideAgreementVersionChecker(userSettingsStore()));
    }

    private jp.co.evvario.jreastapp.commuter.main.JreappAgreementContentService jreappAgreementContentService() {
        return single(jp.co.evvario.jreastapp.commuter.main.JreappAgreementContentService.class, () -> module.provideAgreementContentService(context(), blobRepository()));
    }

    private jp.co.evvario.jreastapp.viewmore.top.DateTimeValidator dateTimeValidator() {
        // visibilityConditionsChecker() and tagLabelVisibilityFilter() share this
        // DateTimeValidator.
        return single(jp.co.evvario.jreastapp.viewmore.top.DateTimeValidator.class, () -> ViewMoreViewModelProvider.provideViewMoreViewModel(module, dateUtil()));
    }

    private android.nfc.NfcAdapter nfcAdapter() {
        return single(android.nfc.NfcAdapter.class, () -> module.provideNfcAdapter(context()));
    }

    private jp.co.evvario.jreastapp.viewmore.top.VisibilityConditionsChecker visibilityConditionsChecker() {
        // viewMoreItemMapper() is its only user here.
        return single(jp.co.evvario.jreastapp.viewmore.top.VisibilityConditionsChecker.class, () -> module.provideVisibilityConditionsChecker(dateTimeValidator(), appVersionChecker(), nfcAdapter()));
    }

    private jp.co.evvario.jreastapp.viewmore.top.TagLabelVisibilityFilter tagLabelVisibilityFilter() {
        return single(jp.co.evvario.jreastapp.viewmore.top.TagLabelVisibilityFilter.class, () -> module.provideTagLabelVisibilityChecker(dateTimeValidator()));
    }

    private jp.co.evvario.jreastapp.viewmore.top.ViewMoreItemMapper viewMoreItemMapper() {
        // jreappViewMoreContentService() is its only user here.
        return single(jp.co.evvario.jreastapp.viewmore.top.ViewMoreItemMapper.class, () -> module.provideViewMoreContentConverter(context(), visibilityConditionsChecker(), tagLabelVisibilityFilter()));
    }

    private jp.co.evvario.jreastapp.viewmore.top.ViewMoreFavoritesMerger viewMoreFavoritesMerger() {
        return single(jp.co.evvario.jreastapp.viewmore.top.ViewMoreFavoritesMerger.class, () -> ViewMoreTopStateModule.provideViewMoreTopState(module, viewMoreFavoriteItemRepository()));
    }

    private jp.co.evvario.jreastapp.viewmore.top.ViewMoreDownloadPostProcessor viewMoreDownloadPostProcessor() {
        return single(jp.co.evvario.jreastapp.viewmore.top.ViewMoreDownloadPostProcessor.class, () -> ViewMoreSettingsModule.provideViewMoreSettings(module, encryptedLocalJsonUtil(), imageStorage()));
    }

    private jp.co.evvario.jreastapp.viewmore.top.JreappViewMoreContentService jreappViewMoreContentService() {
        // jreappRemoteConfigService(), ViewMoreViewModel and ViewMoreEditFavoriteViewModel share
        // this service and the nine objects it is built from.
        return single(jp.co.evvario.jreastapp.viewmore.top.JreappViewMoreContentService.class, () -> module.provideViewMoreContentService(context(), appSettingsPreferences(), blobRepository(), viewMoreItemMapper(), encryptedLocalJsonUtil(), viewMoreFavoriteItemRepository(), viewMoreFavoritesMerger(), viewMoreDownloadPostProcessor(), analyticsProvider()));
    }

    private jp.co.evvario.jreastapp.commuter.main.JreappRemoteConfigService jreappRemoteConfigService() {
        // Gathers the blob, settings, version, agreement and view-more services, so its first
        // request, from MainViewModel or TermsOfServicesViewModel, builds all of them;
        // downloadManager() uses the same instance.
        return single(jp.co.evvario.jreastapp.commuter.main.JreappRemoteConfigService.class, () -> JreappRemoteConfigServiceModule.provideJreappRemoteConfigService(module, blobRepository(), userSettingsStore(), appSettingsPreferences(), appVersionChecker(), agreementVersionChecker(), jreappAgreementContentService(), jreappViewMoreContentService(), dateUtil()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationStagingApi trainLocationStagingApi() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationStagingApi.class, () -> module.provideTrainLocationStagingApi(moshi(), builder(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationProductionApi trainLocationProductionApi() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationProductionApi.class, () -> module.provideTrainLocationProductionApi(moshi(), builder(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.NetworkTrainLocationRepository networkTrainLocationRepository() {
        // The two train-location APIs and blobApi() are each built from moshi(), builder() and
        // pinningHttpClient().
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.NetworkTrainLocationRepository.class, () -> module.provideNetworkTrainLocationRepository(blobApi(), trainLocationStagingApi(), trainLocationProductionApi(), userInformationRepository(), userSettingsStore()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationFileStore trainLocationFileStore() {
        // Created with its constructor from context(), encryptedLocalJsonUtil() and
        // imageStorage().
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationFileStore.class, () -> new jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationFileStore(context(), encryptedLocalJsonUtil(), imageStorage()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService trainLocationService() {
        // downloadManager(), trainLocationServiceInterface(), OSTrainLocationToolBarViewModel and
        // TrainLocationModalViewModel share this one TrainLocationService.
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService.class, () -> module.provideTrainLocationService(networkTrainLocationRepository(), trainLocationFileStore(), appSettingsPreferences(), appVersionChecker(), dateUtil(), userSettingsStore()));
    }

    private jp.co.evvario.jreastapp.commuter.main.DownloadManager downloadManager() {
        // MainViewModel is its only user here, so MainViewModel's first creation builds both the
        // remote-config and the train-location service trees.
        return single(jp.co.evvario.jreastapp.commuter.main.DownloadManager.class, () -> DownloadManagerProvider.provideDownloadManager(module, jreappRemoteConfigService(), trainLocationService(), userInformationRepository()));
    }

    private jp.co.evvario.jreastapp.operationstatus.trainlocation.LineSearchFilter lineSearchFilter() {
        return single(jp.co.evvario.jreastapp.operationstatus.trainlocation.LineSearchFilter.class, () -> TrainLocationStatusProvider.provideTrainLocationStatus(module));
    }

    private jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository localOSRailwaySectionRepository() {
        // trainLocationHistoryRepository(), oSTrainLocationOpenTypeChecker(), infoTypeGenerator()
        // and three train-location view models share this repository.
        return single(jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository.class, () -> new jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository(fileStore(), lineSearchFilter()));
    }

    private app.common.TrainNetSites trainNetSites() {
        // AboutAppFragment and several view models, SettingsViewModel among them, share this
        // TrainNetSites.
        return single(app.common.TrainNetSites.class, () -> RemoteConfigLoaderModule.provideRemoteConfigLoader(module, context(), featureFlagStore(), drawableRepository(), textFormatter()));
    }

    private request.RequestParameterUtil requestParameterUtil() {
        return single(request.RequestParameterUtil.class, () -> ScheduleRepositoryProvider.provideScheduleRepository(module));
    }

    private jp.co.evvario.jreastapp.commuter.common.BitmapDrawableDecoder bitmapDrawableDecoder() {
        return single(jp.co.evvario.jreastapp.commuter.common.BitmapDrawableDecoder.class, () -> CommonServiceProvider.provide(module));
    }

    private jp.co.evvario.jreastapp.commuter.repository.OSNetworkServiceStatusRepository oSNetworkServiceStatusRepository() {
        // Built directly from builder() and pinningHttpClient() rather than from retrofit();
        // OSTrainServiceViewModel, OSTrainServiceToolBarViewModel and OSFavoriteLineViewModel
        // share it.
        return single(jp.co.evvario.jreastapp.commuter.repository.OSNetworkServiceStatusRepository.class, () -> new jp.co.evvario.jreastapp.commuter.repository.OSNetworkServiceStatusRepository(builder(), screenStateSource(), requestParameterUtil(), bitmapDrawableDecoder(), appInfo(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.common.repository.ColorResolver colorResolver() {
        return single(jp.co.evvario.jreastapp.common.repository.ColorResolver.class, () -> AppInfoRepositoryModule.provideAppInfoRepository(module, context()));
    }

    private jp.co.evvario.jreastapp.commuter.api.NearStationsApi nearStationsApi() {
        return single(jp.co.evvario.jreastapp.commuter.api.NearStationsApi.class, () -> NearStationsApiModule.provideNearStationsApi(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository nearStationsRepository() {
        return single(jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository.class, () -> NearStationRepositoryModule.provideNearStationRepository(module, nearStationsApi(), screenStateSource()));
    }

    private neareststation.NearestStationsUseCase nearestStationsUseCase() {
        // nearStationsRepository() is itself built on nearStationsApi() and screenStateSource().
        return single(neareststation.NearestStationsUseCase.class, () -> CandidateStationRepositoryModule.provideCandidateStationRepository(module, appSettings(), nearStationsRepository()));
    }

    private station.NearestStationService nearestStationService() {
        // OperationStatusViewModel is its only user here.
        return single(station.NearestStationService.class, () -> new station.NearestStationService(nearestStationsUseCase()));
    }

    private jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.TrainLocationHistoryRepository trainLocationHistoryRepository() {
        // Three train-location view models share this repository.
        return single(jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.TrainLocationHistoryRepository.class, () -> TrainLocationRepositoryModule.provideTrainLocationRepository(module, encryptedLocalJsonUtil(), localOSRailwaySectionRepository()));
    }

    private jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker oSTrainLocationOpenTypeChecker() {
        return single(jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker.class, () -> new jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker(localOSRailwaySectionRepository()));
    }

    private jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesState termsOfServicesState() {
        return single(jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesState.class, () -> module.provideTermsOfServiceChecker());
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DataFileGenerator dataFileGenerator() {
        // imagePathGenerator() is its only user.
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DataFileGenerator.class, () -> TrainLocationFetcherProvider.provide(module, context(), appSettingsPreferences()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator imagePathGenerator() {
        // The common root of the train-location generators: trainItemGenerator(),
        // stationItemGenerator(), repository(), trainLocationDetailGenerator() and
        // ModalHeaderViewModel all get this one instance.
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator.class, () -> TrainLocationFeedProvider.provide(module, dataFileGenerator()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.VerticalLineItemGenerator verticalLineItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.VerticalLineItemGenerator.class, () -> TrainPositionSourceModule.provideTrainPositionSource(module));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainTypeTextGenerator trainTypeTextGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainTypeTextGenerator.class, () -> TrainLocationRefreshProvider.provideTrainLocationRefresher(module));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator congestionRateItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator.class, () -> TrainLocationGeneratorProvider2.provideTrainLocationGenerator(module));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator delayMinuteTextGenerator() {
        // trainItemGenerator() and trainLocationDetailGenerator() share this instance, as they
        // share trainTypeTextGenerator() and congestionRateItemGenerator().
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator.class, () -> TrainLocationNativeGeneratorProvider.provideTrainLocationNativeGenerator(module, textFormatter()));
    }

    private app.display.detail.HenseiNicknameFormatter henseiNicknameFormatter() {
        // trainItemGenerator(), timetableItemBuilder() and trainLocationDetailGenerator() all
        // receive this one instance.
        return single(app.display.detail.HenseiNicknameFormatter.class, () -> module.provideTrainNameGenerator());
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ColorLabelParser colorLabelParser() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ColorLabelParser.class, () -> TrainLocationStreamProvider.provideTrainLocationStream(module));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainItemGenerator trainItemGenerator() {
        // lineTopItemGenerator(), stationItemGenerator(), betweenStationsItemGenerator() and
        // lineBottomItemGenerator() all receive this same TrainItemGenerator, along with the one
        // verticalLineItemGenerator().
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainItemGenerator.class, () -> TrainLocationRepositoryProvider.provide(module, imagePathGenerator(), trainTypeTextGenerator(), congestionRateItemGenerator(), delayMinuteTextGenerator(), henseiNicknameFormatter(), colorLabelParser()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineTopItemGenerator lineTopItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineTopItemGenerator.class, () -> TrainLocationSourceProvider.provide(module, verticalLineItemGenerator(), trainItemGenerator()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.StationItemGenerator stationItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.StationItemGenerator.class, () -> module.provideLineTopItemGeneratorComposite(imagePathGenerator(), verticalLineItemGenerator(), trainItemGenerator()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BranchLineItemGenerator branchLineItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BranchLineItemGenerator.class, () -> module.provideBranchLineItemGenerator());
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BetweenStationsItemGenerator betweenStationsItemGenerator() {
        // The only one of the four item generators that also takes branchLineItemGenerator().
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BetweenStationsItemGenerator.class, () -> module.provideBetweenStationsItemGenerator(verticalLineItemGenerator(), trainItemGenerator(), branchLineItemGenerator()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineBottomItemGenerator lineBottomItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineBottomItemGenerator.class, () -> TrainLocationGeneratorProvider.provide(module, verticalLineItemGenerator(), trainItemGenerator()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator infoTypeGenerator() {
        // trainLocationNativeItemsGenerator(), TrainLocationModalViewModel and
        // HowToUseModalViewModel share this InfoTypeGenerator.
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator.class, () -> new jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator(localOSRailwaySectionRepository()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainLocationNativeItemsGenerator trainLocationNativeItemsGenerator() {
        // Its first request, from TrainLocationModalViewModel, builds the whole item generator
        // tree.
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainLocationNativeItemsGenerator.class, () -> TrainLocationMapperProvider.provide(module, lineTopItemGenerator(), stationItemGenerator(), betweenStationsItemGenerator(), lineBottomItemGenerator(), dateUtil(), infoTypeGenerator()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TemporaryMaintenanceContentMapper temporaryMaintenanceContentMapper() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TemporaryMaintenanceContentMapper.class, () -> new jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TemporaryMaintenanceContentMapper());
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CarsTextGenerator carsTextGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CarsTextGenerator.class, () -> TrainLocationCacheProvider.provide(module, textFormatter()));
    }

    private app.display.detail.Repository repository() {
        return single(app.display.detail.Repository.class, () -> new app.display.detail.Repository(imagePathGenerator()));
    }

    private app.display.detail.RepositoryWrapper repositoryWrapper() {
        // repository() is constructed from imagePathGenerator(); trainLocationDetailGenerator()
        // takes this wrapper.
        return single(app.display.detail.RepositoryWrapper.class, () -> new app.display.detail.RepositoryWrapper(repository()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimeTextItemGenerator timeTextItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimeTextItemGenerator.class, () -> TrainLocationFeedModule.provideTrainLocationFeed(module));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator subsequentInfoItemGenerator() {
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator.class, () -> TrainLocationGeneratorModule.provideTrainLocationGenerator(module));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableRowItemGenerator timetableRowItemGenerator() {
        // The same SubsequentInfoItemGenerator also goes straight to timetableItemBuilder().
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableRowItemGenerator.class, () -> TimetableRowItemGeneratorModule.provideTimetableRowItemGenerator(module, timeTextItemGenerator(), subsequentInfoItemGenerator()));
    }

    private jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableItemBuilder timetableItemBuilder() {
        // Used only by trainLocationDetailGenerator().
        return single(jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableItemBuilder.class, () -> TimetableRowItemModule.provideTimetableRowItem(module, timetableRowItemGenerator(), subsequentInfoItemGenerator(), henseiNicknameFormatter()));
    }

    private app.display.detail.TrainLocationDetailGenerator trainLocationDetailGenerator() {
        // Reuses the generator instances trainItemGenerator() also holds, plus
        // carsTextGenerator(), repositoryWrapper(), timetableItemBuilder() and
        // userInformationRepository().
        return single(app.display.detail.TrainLocationDetailGenerator.class, () -> RouteGeneratorModule.provideRouteGenerator(module, imagePathGenerator(), trainTypeTextGenerator(), henseiNicknameFormatter(), delayMinuteTextGenerator(), congestionRateItemGenerator(), carsTextGenerator(), repositoryWrapper(), timetableItemBuilder(), userInformationRepository()));
    }

    private app.display.detail.DetailItemsGenerator detailItemsGenerator() {
        // TrainLocationModalViewModel is its only user here.
        return single(app.display.detail.DetailItemsGenerator.class, () -> new app.display.detail.DetailItemsGenerator(trainLocationDetailGenerator(), textFormatter()));
    }

    private review.PackageManagerService packageManagerService() {
        return single(review.PackageManagerService.class, () -> ContextServiceProvider.provide(module, context()));
    }

    private jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.OSTrainLocationKindTypeRepository oSTrainLocationKindTypeRepository() {
        return single(jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.OSTrainLocationKindTypeRepository.class, () -> module.provideTrainLocationKindTypeRepository(encryptedLocalJsonUtil()));
    }

    private jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi shareCycleApi() {
        return single(jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi.class, () -> ShareCycleApiProvider.provideShareCycleApi(module, retrofit()));
    }

    private routedetail.ShareCycleRepository shareCycleRepository() {
        // Shared by RouteDetailCycleSegmentViewModel and every RouteDetailFragment delegate.
        return single(routedetail.ShareCycleRepository.class, () -> ShareCycleRepositoryModule.provideShareCycleRepository(module, shareCycleApi()));
    }

    private jp.co.evvario.jreastapp.commuter.api.InquiryEmptySeatsApi inquiryEmptySeatsApi() {
        return single(jp.co.evvario.jreastapp.commuter.api.InquiryEmptySeatsApi.class, () -> InquiryEmptySeatsApiProvider.provideInquiryEmptySeatsApi(module, retrofit()));
    }

    private routedetail.InquiryEmptySeatsRepository inquiryEmptySeatsRepository() {
        // Goes to RouteDetailSegmentViewModel and every RouteDetailFragment delegate.
        return single(routedetail.InquiryEmptySeatsRepository.class, () -> InquiryEmptySeatsRepositoryModule.provideInquiryEmptySeatsRepository(module, inquiryEmptySeatsApi(), screenStateSource()));
    }

    private app.common.UrlBuilder urlBuilder() {
        return single(app.common.UrlBuilder.class, () -> SearchConditionProvider.provideSearchCondition(module));
    }

    private campaign.CampaignRequestMaker campaignRequestMaker() {
        return single(campaign.CampaignRequestMaker.class, () -> DataStoreProvider.provide(module));
    }

    private jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi campaignApi() {
        return single(jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi.class, () -> CampaignApiProvider.provide(module, moshi(), builder(), pinningHttpClient()));
    }

    private campaign.CampaignRepository campaignRepository() {
        return single(campaign.CampaignRepository.class, () -> CampaignRepositoryProvider.provide(module, campaignApi()));
    }

    private campaign.CampaignService campaignService() {
        // campaignRepository() sits on campaignApi(), built from moshi(), builder() and
        // pinningHttpClient(); RouteDetailViewModel is the only user of this service.
        return single(campaign.CampaignService.class, () -> module.provideCampaignService(campaignRequestMaker(), campaignRepository(), campaignHistoryRepository(), dateUtil()));
    }

    private jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditor favoriteRouteEditor() {
        // RouteDetailViewModel, FavoriteRouteEditViewModel and SkewScrollRecyclerViewModel share
        // this one FavoriteRouteEditor.
        return single(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditor.class, () -> FavoriteRouteViewModelProvider.provideFavoriteRouteViewModel(module, favoriteRouteRepository(), dateUtil(), analyticsProvider(), featureFlagStore(), drawableRepository()));
    }

    private app.common.UrlOpener urlOpener() {
        // RouteDetailViewModel, OssLicenseViewModel, AlertViewModel, EkiparaViewModel and
        // ViewMoreViewModel share this UrlOpener.
        return single(app.common.UrlOpener.class, () -> module.provideAppInfoProvider(context()));
    }

    private jp.co.evvario.jreastapp.routesearch.detail.util.ByteImageLoader byteImageLoader() {
        return single(jp.co.evvario.jreastapp.routesearch.detail.util.ByteImageLoader.class, () -> module.provideContextUtil(context()));
    }

    private jp.co.evvario.jreastapp.routesearch.detail.util.RecyclerViewCapture recyclerViewCapture() {
        return single(jp.co.evvario.jreastapp.routesearch.detail.util.RecyclerViewCapture.class, () -> RouteDetailUtilModule.provideRouteDetailUtil(module));
    }

    private jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtils routeDetailUtils() {
        return single(jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtils.class, () -> RouteDetailUtilProvider.provide(module));
    }

    private app.common.ValueListener valueListener() {
        return single(app.common.ValueListener.class, () -> ScreenStateModule.provideScreenState(module));
    }

    private jp.co.evvario.jreastapp.commuter.api.StationInfoApi stationInfoApi() {
        return single(jp.co.evvario.jreastapp.commuter.api.StationInfoApi.class, () -> StationInfoApiProvider.provideStationInfoApi(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.stationinfo.repository.StationInfoRepository stationInfoRepository() {
        return single(jp.co.evvario.jreastapp.stationinfo.repository.StationInfoRepository.class, () -> StationInfoRepositoryModule.provideStationInfoRepository(module, stationInfoApi(), screenStateSource()));
    }

    private jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectManagerProvider timeSelectManagerProvider() {
        return single(jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectManagerProvider.class, () -> TimeSelectProvider.provide(module, dateUtil()));
    }

    private jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteSelectionMapper favoriteRouteSelectionMapper() {
        return single(jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteSelectionMapper.class, () -> FavoriteRouteStoreProvider.provide(module));
    }

    private jp.co.evvario.jreastapp.commuter.api.SearchRouteApi searchRouteApi() {
        return single(jp.co.evvario.jreastapp.commuter.api.SearchRouteApi.class, () -> SearchRouteApiProvider.provideSearchRouteApi(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.routesearch.result.RouteSearchRepository routeSearchRepository() {
        // searchRouteApi() sits on retrofit(); SkewScrollRecyclerViewModel is the only user here.
        return single(jp.co.evvario.jreastapp.routesearch.result.RouteSearchRepository.class, () -> SearchRouteRepositoryModule.provideSearchRouteRepository(module, searchRouteApi(), appSettingsPreferences()));
    }

    private jp.co.evvario.jreastapp.routesearch.result.skewscroll.PreviousNextRoutesInformationBuilder previousNextRoutesInformationBuilder() {
        return single(jp.co.evvario.jreastapp.routesearch.result.skewscroll.PreviousNextRoutesInformationBuilder.class, () -> SkewScrollProvider.provide(module, textFormatter()));
    }

    private jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryService routeSearchHistoryService() {
        // This service and both history view models work on the one routeSearchHistoryRepository()
        // below; declaration order does not matter, since each provider builds its inputs on first
        // call.
        return single(jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryService.class, () -> RouteHistoryRepositoryProvider.provideRouteHistoryRepository(module, routeSearchHistoryRepository(), userSettingsStore()));
    }

    private jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryRepository routeSearchHistoryRepository() {
        return single(jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryRepository.class, () -> RouteHistoryStoreProvider.provideRouteHistoryStore(module, encryptedLocalJsonUtil()));
    }

    private formatter.DateTimeFormatter dateTimeFormatter() {
        return single(formatter.DateTimeFormatter.class, () -> module.provideDateTimeFormatter(textFormatter()));
    }

    private jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryItemMapper routeSearchHistoryItemMapper() {
        // dateTimeFormatter() is itself built from textFormatter(); both history view models share
        // this mapper.
        return single(jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryItemMapper.class, () -> RouteHistoryProvider.provideRouteHistory(module, dateTimeFormatter()));
    }

    private jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi coinLockerApi() {
        return single(jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi.class, () -> CoinLockerApiProvider.provideCoinLockerApi(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerRepository coinLockerRepository() {
        return single(jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerRepository.class, () -> CoinLockerRepositoryProvider.provide(module, coinLockerApi()));
    }

    private jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConApi ekiConApi() {
        return single(jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConApi.class, () -> EkiConApiProvider.provideEkiConApi(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConRepository ekiConRepository() {
        // ShopDetailViewModel and EkiConViewModel share this repository.
        return single(jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConRepository.class, () -> EkiConRepositoryModule.provideEkiConRepository(module, ekiConApi(), featureFlagStore()));
    }

    private jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideApi exitGuideApi() {
        return single(jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideApi.class, () -> ExitGuideApiProvider.provideExitGuideApi(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideRepository exitGuideRepository() {
        return single(jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideRepository.class, () -> ExitGuideRepositoryModule.provideExitGuideRepository(module, exitGuideApi()));
    }

    private jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableApi timetableApi() {
        return single(jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableApi.class, () -> TimetableApiModule.provideTimetableApi(module, retrofit()));
    }

    private app.timetable.TimetableSource timetableSource() {
        // TimetableViewModel and TimetableTargetLineViewModel share this source.
        return single(app.timetable.TimetableSource.class, () -> TimetableRepositoryProvider.provide(module, timetableApi()));
    }

    private app.link.TrainLocationServiceInterface trainLocationServiceInterface() {
        // Built around trainLocationService(), so FeatureFlagViewModel's first creation may build
        // that whole train-location service chain.
        return single(app.link.TrainLocationServiceInterface.class, () -> TrainLocationProvider.provideTrainLocationClient(module, trainLocationService()));
    }

    private jp.co.evvario.jreastapp.viewmore.repository.AcknowledgementRepository acknowledgementRepository() {
        // Built directly from builder() and pinningHttpClient() rather than from retrofit().
        return single(jp.co.evvario.jreastapp.viewmore.repository.AcknowledgementRepository.class, () -> ViewMoreRepositoryModule.provideViewMoreRepository(module, builder(), screenStateSource(), pinningHttpClient()));
    }

    private jp.co.evvario.jreastapp.viewmore.about.mlp.PkceGenerator pkceGenerator() {
        return single(jp.co.evvario.jreastapp.viewmore.about.mlp.PkceGenerator.class, () -> AboutMlpProvider.provideAboutMlp(module));
    }

    private jp.co.evvario.jreastapp.common.repository.JreappInfoApi jreappInfoApi() {
        return single(jp.co.evvario.jreastapp.common.repository.JreappInfoApi.class, () -> JreappInfoApiModule.provideJreappInfoRepository(module, retrofit()));
    }

    private jp.co.evvario.jreastapp.common.repository.JreappInfoRepository jreappInfoRepository() {
        // Used only by AlertViewModel.
        return single(jp.co.evvario.jreastapp.common.repository.JreappInfoRepository.class, () -> module.provideJreappInfoRepository(jreappInfoApi(), screenStateSource()));
    }

    private jp.co.evvario.jreastapp.viewmore.alert.AlertUiState alertUiState() {
        return single(jp.co.evvario.jreastapp.viewmore.alert.AlertUiState.class, () -> module.provideAlertHelper());
    }

    private app.push2.NotificationChannelChecker notificationChannelChecker() {
        return single(app.push2.NotificationChannelChecker.class, () -> module.provideLineStorage(context()));
    }

    private jp.co.evvario.jreastapp.viewmore.device.ICCardReaderService iCCardReaderService() {
        return single(jp.co.evvario.jreastapp.viewmore.device.ICCardReaderService.class, () -> module.provideICCardReaderService());
    }

    private jp.co.evvario.jreastapp.viewmore.suica.SuicaHistoryMapper suicaHistoryMapper() {
        // BalanceOfSuicaViewModel pairs this mapper with iCCardReaderService().
        return single(jp.co.evvario.jreastapp.viewmore.suica.SuicaHistoryMapper.class, () -> FavoriteRepositoryProvider.provide(module, textFormatter()));
    }

}
