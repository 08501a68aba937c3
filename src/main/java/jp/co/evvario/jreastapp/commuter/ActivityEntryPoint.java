/*
 * Declares the activity-level Hilt component as an abstract class with an empty body, so every
 * method it exposes comes from the interfaces it implements and a concrete subclass must implement
 * them all. Hilt's own managers use it through the ActivityComponent marker, the default ViewModel
 * factory entry point and the fragment component builder entry point. The application's per-screen
 * injector, entry point and component interfaces let the listed screens get their dependencies by
 * casting this component to their own interface.
 */
package jp.co.evvario.jreastapp.commuter;

/**
 * Each screen that injects through this component needs its interface in this list. Code that
 * casts the component to an interface missing from here fails with a ClassCastException at
 * runtime. The Hilt interfaces on the first two lines are what the framework itself depends on.
 */
public abstract class ActivityEntryPoint implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
    jp.co.evvario.jreastapp.common.candidatestation.CandidateStationInjector,
    jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivityInjector,
    jp.co.evvario.jreastapp.common.settings.RemoveAccessLogActivityInjector,
    jp.co.evvario.jreastapp.common.webview.WebViewActivityInjector,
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
    jp.co.evvario.jreastapp.viewmore.toresugo.ToresugoActivityInjector {}
