/*
 * Builds the app's object graph. Each provide method receives its collaborators as parameters and
 * returns an instance it builds or looks up, so whoever calls these methods decides which
 * instances are shared. Most HTTP interfaces are created from the Retrofit returned by
 * provideRetrofit. The blob, train-location and campaign interfaces instead each build their own
 * Retrofit from the injected builder with a separate base URL. FileStore, EncryptedLocalJsonUtil
 * and ImageStorage are all rooted at the same "data" directory under the app's files directory. A
 * few providers call a sibling provider directly instead of taking a parameter, so those
 * collaborators always come fresh from this module.
 */
package jp.co.evvario.jreastapp.commuter

import appversion.AppVersionChecker
import util.CryptoUtil as ByTrainCryptoUtil
import util.OkioUtil as ByTrainKeyProvider
import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.net.ConnectivityManager
import android.nfc.NfcAdapter
import android.os.Handler
import app.common.BooleanCheck
import app.common.DateUtil
import app.common.DisabledCheck
import app.common.EncryptedPrefsProvider
import app.common.FileStore
import app.common.FontApplier
import app.common.PermissionChecker
import app.common.PinningHttpClient
import app.common.TrainNetSites
import app.common.UrlBuilder
import app.common.UrlOpener
import app.common.ValueListener
import app.config.AppInfo
import config.BuildVersionUtil
import app.config.FeatureFlagSource
import app.config.RequestExecutor
import app.config.ResultCallback
import app.config.ScreenStateSource
import app.config.WebClientFactory
import app.link.TrainLocationServiceInterface
import app.push2.FavoriteLinePusher
import app.push2.FavoriteLineRepository
import push.LineSearchRepository
import push.LineSearcher
import app.push2.NotificationChannelChecker
import app.timetable.TimetableSource
import formatter.DateTimeFormatter
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import platform.CrashReporterImpl
import platform.SSTouchSensor
import task.TaskStackBuilderProvider
import request.RequestParameterUtil
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideRepository
import settings.UserSettingsHelper
import jp.co.evvario.jreastapp.stationinfo.repository.StationInfoRepositoryImpl
import java.io.File
import java.util.concurrent.Executors
import jp.co.evvario.jreastapp.common.EncryptedLocalJsonUtil
import jp.co.evvario.jreastapp.commuter.api.ItsmoApi
import jp.co.evvario.jreastapp.common.candidatestation.repository.LocalStationRepository
import jp.co.evvario.jreastapp.commuter.api.NearStationsApi
import jp.co.evvario.jreastapp.common.candidatestation.repository.NearStationsRepository
import jp.co.evvario.jreastapp.commuter.candidatestation.SuggestionsRepository
import jp.co.evvario.jreastapp.common.json.AlertTypeAdapter
import jp.co.evvario.jreastapp.common.json.CoinLockerButtonTypeAdapter
import jp.co.evvario.jreastapp.common.json.EkinetOpenTypeAdapter
import jp.co.evvario.jreastapp.common.json.EkinetTrainTypeAdapter
import jp.co.evvario.jreastapp.common.json.RoutePointTypeAdapter
import jp.co.evvario.jreastapp.common.json.ShareCycleAvailabilityAdapter
import jp.co.evvario.jreastapp.common.json.TimetableInfoAdapter
import jp.co.evvario.jreastapp.common.json.TrainDirectionAdapter
import jp.co.evvario.jreastapp.common.json.UUIDJsonAdapter
import jp.co.evvario.jreastapp.common.json.ZonedDateTimeAdapter
import jp.co.evvario.jreastapp.common.mlp.MlpConnectService
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.common.repository.BlobApi
import jp.co.evvario.jreastapp.common.repository.BlobRepository
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.ExternalLinkUrls
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.repository.FirebaseDeleteRepository
import jp.co.evvario.jreastapp.common.repository.ImageStorage
import jp.co.evvario.jreastapp.common.repository.ItemListSource
import jp.co.evvario.jreastapp.common.repository.JreappInfoApi
import jp.co.evvario.jreastapp.common.repository.JreappInfoRepository
import jp.co.evvario.jreastapp.common.repository.LocalCacheRepository
import jp.co.evvario.jreastapp.common.repository.LocalOSFavoriteLinesRepository
import jp.co.evvario.jreastapp.common.repository.LoginRepository
import jp.co.evvario.jreastapp.common.repository.MlpAccountRepository
import jp.co.evvario.jreastapp.common.repository.MyFavoriteLineRepository
import jp.co.evvario.jreastapp.common.repository.RecentRoutePointStore
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.common.resource.ResourceIdConverter
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetApi
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetRepository
import jp.co.evvario.jreastapp.common.routesearch.settings.realtime.RealtimeTargetUseCase
import jp.co.evvario.jreastapp.commuter.api.StationInfoApi
import jp.co.evvario.jreastapp.common.webview.Base64Encoder
import jp.co.evvario.jreastapp.common.webview.CommonJavaScriptInterface
import jp.co.evvario.jreastapp.common.webview.OpenBrowserChecker
import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator
import jp.co.evvario.jreastapp.commuter.common.AppConfig
import jp.co.evvario.jreastapp.commuter.common.BitmapDrawableDecoder
import jp.co.evvario.jreastapp.commuter.common.FeatureFlagProvider
import jp.co.evvario.jreastapp.commuter.common.WebViewClientProvider
import jp.co.evvario.jreastapp.commuter.main.AgreementVersionChecker
import jp.co.evvario.jreastapp.commuter.main.DownloadManager
import jp.co.evvario.jreastapp.commuter.main.FragmentFactory
import jp.co.evvario.jreastapp.commuter.main.JreappAgreementContentService
import jp.co.evvario.jreastapp.commuter.main.JreappRemoteConfigService
import jp.co.evvario.jreastapp.commuter.main.UserRegisterService
import jp.co.evvario.jreastapp.commuter.operationstatus.OffsetAnimationWrapper
import jp.co.evvario.jreastapp.commuter.provider.AnalyticsProviderImpl
import jp.co.evvario.jreastapp.commuter.provider.CrashlyticsLogger
import jp.co.evvario.jreastapp.commuter.provider.RoutePointLabelFormatter
import jp.co.evvario.jreastapp.commuter.provider.SchedulerProviderImpl
import jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesState
import jp.co.evvario.jreastapp.commuter.webview.ModalJavaScriptInterface
import jp.co.evvario.jreastapp.model.viewmore.VisibilityConditionType
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.NetworkTrainLocationRepository
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationFileStore
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationProductionApi
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationService
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationStagingApi
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BetweenStationsItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.BranchLineItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CarsTextGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ColorLabelParser
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.CongestionRateItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DataFileGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.DelayMinuteTextGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.ImagePathGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.InfoTypeGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineBottomItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.LineTopItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.StationItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.SubsequentInfoItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimeTextItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableItemBuilder
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TimetableRowItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainItemGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainLocationNativeItemsGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.TrainTypeTextGenerator
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.generator.VerticalLineItemGenerator
import jp.co.evvario.jreastapp.operationstatus.trainlocation.LineSearchFilter
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.LocalOSRailwaySectionRepository
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.OSTrainLocationKindTypeRepository
import jp.co.evvario.jreastapp.operationstatus.trainlocation.repository.TrainLocationHistoryRepository
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailViewModelFactory
import jp.co.evvario.jreastapp.routesearch.detail.campaign.CampaignApi
import jp.co.evvario.jreastapp.commuter.api.InquiryEmptySeatsApi
import jp.co.evvario.jreastapp.routesearch.detail.repository.ShareCycleApi
import jp.co.evvario.jreastapp.routesearch.detail.util.ByteImageLoader
import jp.co.evvario.jreastapp.routesearch.detail.util.RecyclerViewCapture
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtils
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchRepository
import jp.co.evvario.jreastapp.commuter.api.SearchRouteApi
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.PreviousNextRoutesInformationBuilder
import jp.co.evvario.jreastapp.routesearch.timeselect.TimeSelectManagerProvider
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteEditor
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRepository
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteSelectionMapper
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryItemMapper
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryRepository
import jp.co.evvario.jreastapp.routesearch.top.history.RouteSearchHistoryService
import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerApi
import jp.co.evvario.jreastapp.stationinfo.ekicon.repository.EkiConRepository
import jp.co.evvario.jreastapp.stationinfo.ekicon.top.EkiConApi
import jp.co.evvario.jreastapp.stationinfo.exitguide.repository.ExitGuideApi
import jp.co.evvario.jreastapp.stationinfo.timetable.repository.TimetableApi
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoTopFactoryImpl
import jp.co.evvario.jreastapp.viewmore.about.mlp.PkceGenerator
import jp.co.evvario.jreastapp.viewmore.alert.AlertUiState
import jp.co.evvario.jreastapp.viewmore.device.ICCardReaderFactory
import jp.co.evvario.jreastapp.viewmore.device.ICCardReaderService
import jp.co.evvario.jreastapp.viewmore.repository.AcknowledgementRepository
import jp.co.evvario.jreastapp.viewmore.repository.VariableSettingApi
import jp.co.evvario.jreastapp.viewmore.repository.VariableSettingRepository
import jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository
import jp.co.evvario.jreastapp.viewmore.suica.SuicaHistoryMapper
import jp.co.evvario.jreastapp.viewmore.top.DateTimeValidator
import jp.co.evvario.jreastapp.viewmore.top.JreappViewMoreContentService
import jp.co.evvario.jreastapp.viewmore.top.TagLabelVisibilityFilter
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreDownloadPostProcessor
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreFavoritesMerger
import jp.co.evvario.jreastapp.viewmore.top.ViewMoreItemMapper
import jp.co.evvario.jreastapp.viewmore.top.VisibilityConditionsChecker
import jp.lanlebex.LanleBexManager
import kotlinx.coroutines.CoroutineDispatcher
import version.ValueListenerFactory
import version.VersionUtilImpl
import location.AppSettings
import network.NetworkConnectivityService
import service.TouchSensor
import app.display.detail.RepositoryWrapper
import app.display.detail.TrainLocationDetailGenerator as TrainInfoGenerator
import app.display.detail.HenseiNicknameFormatter as TrainNameGenerator
import review.PackageManagerService
import review.ReviewHelper
import neareststation.NearestStationsUseCase
import campaign.CampaignHistoryRepository
import campaign.CampaignRepository
import campaign.CampaignRequestMaker
import campaign.CampaignService
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoTopFactory
import routedetail.InquiryEmptySeatsRepository
import routedetail.ShareCycleRepository
import jp.co.evvario.jreastapp.stationinfo.repository.StationInfoRepository
import jp.co.evvario.jreastapp.stationinfo.coinlocker.repository.CoinLockerRepository
import pushtoken.UpdatePushTokenHandler
import pushtoken.UpdatePushTokenUseCase
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Has no fields, so any two instances of the module behave the same. Every method is a factory
 * whose result depends only on its arguments, or on nothing at all.
 */
class AppModule {
    /**
     * Returns the Application itself, so every Context-taking component in this module gets the
     * application context. That context lives for the whole process rather than for a single
     * Activity.
     */
    fun provideContext(application: Application): Context {
        return application
    }

    // No dispatcher is supplied; consumers receive null.
    fun provideNullCoroutineScope(): CoroutineDispatcher? = null

    // No coroutine component is supplied; consumers receive null.
    fun provideNullCoroutineContext(): kotlinx.coroutines.CoroutineScope? = null

    /**
     * Interfaces created from this Retrofit inherit its base URL, its Moshi converter, its RxJava2
     * call adapter and its pinned HTTP client. The same holds for every other provider that takes
     * a Retrofit parameter.
     */
    fun provideStationInfoApi(retrofit: Retrofit): StationInfoApi {
        return retrofit.create(StationInfoApi::class.java)
    }

    /**
     * TimetableSource in provideTimetableRepository is the only consumer of this interface in this
     * module.
     */
    fun provideTimetableApi(retrofit: Retrofit): TimetableApi {
        return retrofit.create(TimetableApi::class.java)
    }

    /**
     * ExitGuideRepository is the only consumer of this interface here.
     */
    fun provideExitGuideApi(retrofit: Retrofit): ExitGuideApi {
        return retrofit.create(ExitGuideApi::class.java)
    }

    /**
     * Returns a new, unconfigured builder on each call. Retrofit.Builder is mutable: baseUrl
     * replaces any earlier value, while call adapter and converter factories are appended to its
     * lists. A builder instance handed to more than one of the Retrofit-building methods below
     * therefore keeps the factories added by each of them.
     */
    fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    /**
     * Builds the Retrofit used by every provider here that takes a Retrofit parameter. Response
     * bodies are converted with the Moshi from provideMoshi, so the custom adapters registered
     * there apply to all of those interfaces.
     */
    fun provideRetrofit(
        moshi: Moshi,
        builder: Retrofit.Builder,
        pinningHttpClient: PinningHttpClient
    ): Retrofit {

        // Each call allocates a new single-thread executor. Retrofit uses it only to deliver
        // callbacks of Call.enqueue, one at a time and off the main thread. Methods returning
        // RxJava2 types run on whatever thread subscribes to them.
        return builder
            .baseUrl("https://api-gateway.example/com/api/")
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(pinningHttpClient.provideHttpClient())
            .build()
    }

    /**
     * Moshi consults adapters in the order they were added. The type-specific adapters therefore
     * take precedence over KotlinJsonAdapterFactory, which is added last to handle any remaining
     * Kotlin class by reflection.
     */
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(
                VisibilityConditionType::class.java,
                EnumJsonAdapter
                    .create(VisibilityConditionType::class.java)
                    .withUnknownFallback(VisibilityConditionType.UNKNOWN)
            )
            .add(ZonedDateTimeAdapter())
            .add(AlertTypeAdapter())
            .add(CoinLockerButtonTypeAdapter())
            .add(EkinetTrainTypeAdapter())
            .add(EkinetOpenTypeAdapter())
            .add(TrainDirectionAdapter())
            .add(RoutePointTypeAdapter())
            .add(TimetableInfoAdapter())
            .add(ShareCycleAvailabilityAdapter.DeparturePortStatus())
            .add(ShareCycleAvailabilityAdapter.ArrivalPortStatus())
            .add(UUIDJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * Combines the route search API, a scheduler provider and the app settings preferences into
     * the route search repository.
     */
    fun provideRouteSearchResultHelper(
        searchRouteApi: SearchRouteApi,
        systemSettingsRepository: AppSettingsPreferences
    ): RouteSearchRepository {
        // provideSchedulerProvider() is called directly, so this repository always gets its own
        // new SchedulerProviderImpl rather than the ScreenStateSource passed to the other
        // providers.
        return RouteSearchRepository(
            searchRouteApi,
            provideSchedulerProvider(),
            systemSettingsRepository
        )
    }

    /**
     * Its only consumer here is provideRouteSearchResultHelper, which receives it as a parameter.
     */
    fun provideSearchRouteApi(retrofit: Retrofit): SearchRouteApi {
        return retrofit.create(SearchRouteApi::class.java)
    }

    /**
     * Binds ResultCallback to a new CrashlyticsLogger. Several providers below declare the
     * parameter as ResultCallback?, so their callers may also pass null instead of this instance.
     */
    fun provideRoutingProvider(): ResultCallback {
        return CrashlyticsLogger()
    }

    /**
     * The builder's only collaborator is the TextFormatter, passed through unchanged.
     */
    fun provideSkewScrollHelper(
        translationRepository: TextFormatter
    ): PreviousNextRoutesInformationBuilder {
        return PreviousNextRoutesInformationBuilder(
            translationRepository
        )
    }

    /**
     * Built from the Context. The date-time formatter, cars and delay-minute text generators,
     * Suica history mapper, local station repository, TrainNetSites and the route detail factory
     * all take this type.
     */
    fun provideTranslationRepository(
        context: Context
    ): TextFormatter {
        return TextFormatter(context)
    }

    /**
     * ColorResolver is consumed here only by RouteDetailViewModelFactory.
     */
    fun provideColorRepository(
        context: Context
    ): ColorResolver {
        return ColorResolver(context)
    }

    /**
     * Takes no collaborators, so each call yields an independent instance.
     */
    fun provideTaskHelper(): TaskStackBuilderProvider {
        return TaskStackBuilderProvider()
    }

    fun provideSystemSettingsRepository(
        context: Context,
        sharedPreferencesGenerator: EncryptedPrefsProvider
    ): AppSettingsPreferences {
        return AppSettingsPreferences(
            context,
            sharedPreferencesGenerator
        )
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread calling this method.
     * Calling it on a thread without a prepared Looper throws.
     */
    fun provideHandler(): Handler {
        return Handler()
    }

    /**
     * UrlBuilder is consumed here only by RouteDetailViewModelFactory.
     */
    fun provideUriGenerator(): UrlBuilder {
        return UrlBuilder()
    }

    /**
     * The formatter depends on TextFormatter. RouteSearchHistoryItemMapper is its consumer in this
     * module.
     */
    fun provideDateTimeFormatter(
        translationRepository: TextFormatter
    ): DateTimeFormatter {
        return DateTimeFormatter(translationRepository)
    }

    /**
     * Built from the Context alone.
     */
    fun provideResourceIdConverter(
        context: Context
    ): ResourceIdConverter {
        return ResourceIdConverter(context)
    }

    /**
     * DateUtil has no collaborators. It is passed to date validation, favorite routes, remote
     * config, image storage, train location, time selection, campaigns and route detail.
     */
    fun provideCommuterDateTimeUtil(): DateUtil {
        return DateUtil()
    }

    fun provideAppLogger(): RequestParameterUtil {
        return RequestParameterUtil()
    }

    /**
     * The non-null cast throws if getSystemService returns null. NetworkConnectivityService is the
     * consumer of the result.
     */
    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The connectivity service sees the system through this ConnectivityManager only.
     * MlpConnectService takes it as a collaborator.
     */
    fun provideNetworkConnectivityService(
        connectivityManager: ConnectivityManager
    ): NetworkConnectivityService {
        return NetworkConnectivityService(connectivityManager)
    }

    /**
     * Receives the Retrofit.Builder itself rather than a built Retrofit, together with the
     * scheduler provider, the pinned client and build info.
     */
    fun provideMlpRepository(
        retrofitBuilder: Retrofit.Builder,
        schedulerProvider: ScreenStateSource,
        pinningHttpClient: PinningHttpClient,
        buildConfigProvider: AppInfo
    ): MlpAccountRepository {
        return MlpAccountRepository(retrofitBuilder, schedulerProvider, pinningHttpClient, buildConfigProvider)
    }

    /**
     * Pairs the info API from the shared Retrofit with the scheduler provider.
     */
    fun provideJreappInfoRepository(
        jreappInfoApi: JreappInfoApi,
        schedulerProvider: ScreenStateSource
    ): JreappInfoRepository {
        return JreappInfoRepository(jreappInfoApi, schedulerProvider)
    }

    /**
     * Created from the shared Retrofit, so it uses that base URL and the RxJava2 adapter.
     */
    fun provideJreappInfoApi(retrofit: Retrofit): JreappInfoApi {
        return retrofit.create(JreappInfoApi::class.java)
    }

    /**
     * The repository wraps only the exit guide API and takes no scheduler provider, unlike the
     * station info and near-stations repositories.
     */
    fun provideExitGuideRepository(exitGuideApi: ExitGuideApi): ExitGuideRepository {
        return ExitGuideRepository(exitGuideApi)
    }

    /**
     * Converts history entries using the DateTimeFormatter, which in turn formats through
     * TextFormatter.
     */
    fun provideRouteSearchHistoryFormatter(
        formatter: DateTimeFormatter
    ): RouteSearchHistoryItemMapper {
        return RouteSearchHistoryItemMapper(formatter)
    }

    /**
     * Combines stored history with user settings. The history repository itself persists through
     * EncryptedLocalJsonUtil.
     */
    fun provideRouteSearchHistoryService(
        routeSearchHistoryRepository: RouteSearchHistoryRepository,
        settingsRepository: UserSettingsStore
    ): RouteSearchHistoryService {
        return RouteSearchHistoryService(
            routeSearchHistoryRepository,
            settingsRepository
        )
    }

    /**
     * Binds the StationInfoRepository interface to StationInfoRepositoryImpl, built from the API
     * and the scheduler provider.
     */
    fun provideStationInfoRepository(
        stationInfoApi: StationInfoApi,
        schedulerProvider: ScreenStateSource
    ): StationInfoRepository {
        return StationInfoRepositoryImpl(
            stationInfoApi,
            schedulerProvider
        )
    }

    /**
     * TimetableSource wraps the timetable API and nothing else.
     */
    fun provideTimetableRepository(
        timetableApi: TimetableApi
    ): TimetableSource {
        return TimetableSource(timetableApi)
    }

    /**
     * Each call returns a new SchedulerProviderImpl typed as ScreenStateSource.
     * provideRouteSearchResultHelper calls this method directly instead of taking the parameter.
     */
    fun provideSchedulerProvider(): ScreenStateSource {
        return SchedulerProviderImpl()
    }

    /**
     * Binds FeatureFlagSource to FeatureFlagProvider. FeatureFlagStore reads flags through it.
     */
    fun provideFeatureFlagProvider(): FeatureFlagSource {
        return FeatureFlagProvider()
    }

    /**
     * Takes no collaborators, so any configuration it applies comes from the class itself.
     */
    fun provideWebViewConfigurator(): WebViewConfigurator {
        return WebViewConfigurator()
    }

    /**
     * Binds the StationInfoTopFactory interface to StationInfoTopFactoryImpl, which has no
     * collaborators.
     */
    fun provideStationInfoTopFactory(): StationInfoTopFactory {
        return StationInfoTopFactoryImpl()
    }

    /**
     * Built from the Context alone.
     */
    fun provideAppInfoProvider(
        context: Context
    ): UrlOpener {
        return UrlOpener(context)
    }

    /**
     * DrawableRepository gets the Context and a newly built DrawableRepository.ResourceProvider,
     * constructed inline rather than injected.
     */
    fun provideDrawableRepository(
        context: Context
    ): DrawableRepository {
        return DrawableRepository(context, DrawableRepository.ResourceProvider())
    }

    /**
     * The Suica history mapper depends only on TextFormatter.
     */
    fun provideSuicaRepository(
        translationRepository: TextFormatter
    ): SuicaHistoryMapper {
        return SuicaHistoryMapper(
            translationRepository
        )
    }

    /**
     * Reads through the AssetManager from provideAssetManager, which comes from the same Context,
     * and formats with TextFormatter.
     */
    fun provideLocalStationRepository(assetManager: AssetManager, translationRepository: TextFormatter): LocalStationRepository {
        return LocalStationRepository(assetManager = assetManager, translationRepository = translationRepository)
    }

    /**
     * Returns the AssetManager of the Context's resources. LocalStationRepository and FileStore
     * take it.
     */
    fun provideAssetManager(context: Context): AssetManager {
        return context.resources.assets
    }

    /**
     * Has no collaborators.
     */
    fun provideCommonUtil(): FontApplier {
        return FontApplier()
    }

    /**
     * Persists through EncryptedLocalJsonUtil. Favorite routes, view-more favorites, favorite
     * lines, train location history, recent route points, campaign history and kind types are
     * built on the same type, so all of them share the directory fixed in
     * provideEncryptedLocalJsonUtil.
     */
    fun provideRouteSearchHistoryRepository(jsonUtil: EncryptedLocalJsonUtil): RouteSearchHistoryRepository {
        return RouteSearchHistoryRepository(
            jsonUtil
        )
    }

    /**
     * The analytics provider may be null; it is forwarded as is to FavoriteRouteEditor along with
     * the favorites repository, DateUtil and DrawableRepository.
     */
    fun provideRouteSearchFavoriteService(
        routeSearchFavoriteRepository: FavoriteRouteRepository,
        commuterDateTimeUtil: DateUtil,
        provider: AnalyticsProvider?,
        featureSettingsRepository: FeatureFlagStore,
        drawableRepository: DrawableRepository
    ): FavoriteRouteEditor {
        return FavoriteRouteEditor(
            routeSearchFavoriteRepository,
            commuterDateTimeUtil,
            provider,
            drawableRepository
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideFavoriteRouteHandler(): FavoriteRouteSelectionMapper {
        return FavoriteRouteSelectionMapper()
    }

    /**
     * Built on EncryptedLocalJsonUtil. The same repository type is also a collaborator of
     * AnalyticsProviderImpl in provideAnalyticsProvider.
     */
    fun provideRouteSearchFavoriteRepository(jsonUtil: EncryptedLocalJsonUtil): FavoriteRouteRepository {
        return FavoriteRouteRepository(
            jsonUtil
        )
    }

    /**
     * Composes blob downloads, both settings stores, the app and agreement version checkers, the
     * agreement and view-more content services, and DateUtil. DownloadManager takes the result
     * together with TrainLocationService.
     */
    fun provideJreappRemoteConfigService(
        blobRepository: BlobRepository,
        userSettingsRepository: UserSettingsStore,
        systemSettingsRepository: AppSettingsPreferences,
        appVersionChecker: AppVersionChecker,
        agreementVersionChecker: AgreementVersionChecker,
        jreappAgreementContentService: JreappAgreementContentService,
        jreappViewMoreContentService: JreappViewMoreContentService,
        commuterDateTimeUtil: DateUtil
    ): JreappRemoteConfigService {
        return JreappRemoteConfigService(
            blobRepository,
            userSettingsRepository,
            systemSettingsRepository,
            appVersionChecker,
            agreementVersionChecker,
            jreappAgreementContentService,
            jreappViewMoreContentService,
            commuterDateTimeUtil
        )
    }

    /**
     * The agreement version check reads only UserSettingsStore.
     */
    fun provideAgreementVersionChecker(
        userSettingsRepository: UserSettingsStore
    ): AgreementVersionChecker {
        return AgreementVersionChecker(
            userSettingsRepository
        )
    }

    /**
     * Wraps the BlobApi from provideBlobApi, not an interface from the shared Retrofit, together
     * with the scheduler provider.
     */
    fun provideBlobRepository(
        blobApi: BlobApi,
        schedulerProvider: ScreenStateSource
    ): BlobRepository {
        return BlobRepository(
            blobApi,
            schedulerProvider
        )
    }

    /**
     * The agreement content service gets its data through BlobRepository and takes the Context
     * alongside it.
     */
    fun provideAgreementContentService(
        context: Context,
        blobRepository: BlobRepository
    ): JreappAgreementContentService {
        return JreappAgreementContentService(
            context,
            blobRepository
        )
    }

    /**
     * Shares the EncryptedPrefsProvider with AppSettingsPreferences, UserSettingsStore and
     * FeatureFlagStore. The prefs provider is therefore the common source of preference storage
     * for all four.
     */
    fun provideUserInformationRepository(
        context: Context,
        sharedPreferencesGenerator: EncryptedPrefsProvider
    ): UserInformationRepository {
        return UserInformationRepository(context, sharedPreferencesGenerator)
    }

    /**
     * The pusher combines the local favorite lines, the login repository, user information, user
     * settings and build info.
     */
    fun provideLineSyncService(
        myFavoriteLineRepository: MyFavoriteLineRepository,
        networkUserInformationRepository: LoginRepository,
        userInformationRepository: UserInformationRepository,
        userSettingsRepository: UserSettingsStore,
        buildConfigProvider: AppInfo
    ): FavoriteLinePusher {
        return FavoriteLinePusher(
            myFavoriteLineRepository,
            networkUserInformationRepository,
            userInformationRepository,
            userSettingsRepository,
            buildConfigProvider
        )
    }

    /**
     * The login repository takes only the scheduler provider and the pinned client, not a Retrofit
     * or builder.
     */
    fun provideNetworkUserInformationRepository(
        schedulerProvider: ScreenStateSource,
        pinningHttpClient: PinningHttpClient
    ): LoginRepository {
        return LoginRepository(
            schedulerProvider,
            pinningHttpClient
        )
    }

    /**
     * Builds a second Retrofit with its own base URL but the same Moshi and pinned client.
     * BlobRepository and NetworkTrainLocationRepository use this interface instead of one from the
     * shared Retrofit.
     */
    fun provideBlobApi(
        moshi: Moshi,
        retrofitBuilder: Retrofit.Builder,
        pinningHttpClient: PinningHttpClient
    ): BlobApi {
        val okHttpClient = pinningHttpClient.provideHttpClient()
        // As in provideRetrofit, a new single-thread callback executor and the RxJava2 adapter are
        // set. Any builder passed in is modified in place.
        val retrofit = retrofitBuilder
            .baseUrl("https://api-gateway.example/blob/production/")
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()

        return retrofit.create(BlobApi::class.java)
    }

    /**
     * The view-more content service gets content through BlobRepository, converts it with
     * ViewMoreItemMapper and merges favorites with ViewMoreFavoritesMerger. It hands downloads to
     * ViewMoreDownloadPostProcessor and stores through EncryptedLocalJsonUtil. The analytics
     * provider may be null.
     */
    fun provideViewMoreContentService(
        context: Context,
        systemSettingsRepository: AppSettingsPreferences,
        blobRepository: BlobRepository,
        viewMoreSectionConverter: ViewMoreItemMapper,
        jsonUtil: EncryptedLocalJsonUtil,
        viewMoreFavoriteItemRepository: ViewMoreFavoriteItemRepository,
        viewMoreContentUpdater: ViewMoreFavoritesMerger,
        viewMoreDownloadPostProcessor: ViewMoreDownloadPostProcessor,
        provider: AnalyticsProvider?
    ): JreappViewMoreContentService {
        return JreappViewMoreContentService(
            context,
            systemSettingsRepository,
            blobRepository,
            viewMoreSectionConverter,
            jsonUtil,
            viewMoreFavoriteItemRepository,
            viewMoreContentUpdater,
            viewMoreDownloadPostProcessor,
            provider
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideTermsOfServiceChecker(): TermsOfServicesState {
        return TermsOfServicesState()
    }

    /**
     * The adapter comes from provideNfcAdapter and is null on devices without NFC. The checker
     * therefore receives, and must accept, a null adapter.
     */
    fun provideVisibilityConditionsChecker(
        dateTimeValidator: DateTimeValidator,
        appVersionChecker: AppVersionChecker,
        adapter: NfcAdapter?
    ): VisibilityConditionsChecker {
        return VisibilityConditionsChecker(
            dateTimeValidator,
            appVersionChecker,
            adapter
        )
    }

    /**
     * Shares its DateTimeValidator type with VisibilityConditionsChecker, so both filters judge
     * dates through DateUtil.
     */
    fun provideTagLabelVisibilityChecker(dateTimeValidator: DateTimeValidator): TagLabelVisibilityFilter {
        return TagLabelVisibilityFilter(dateTimeValidator)
    }

    /**
     * DateTimeValidator depends only on DateUtil.
     */
    fun provideDateTimeValidator(dateTimeUtil: DateUtil): DateTimeValidator {
        return DateTimeValidator(dateTimeUtil)
    }

    /**
     * Stores view-more favorites through EncryptedLocalJsonUtil. AnalyticsProviderImpl also takes
     * this repository type.
     */
    fun provideViewMoreFavoriteItemRepository(jsonUtil: EncryptedLocalJsonUtil): ViewMoreFavoriteItemRepository {
        return ViewMoreFavoriteItemRepository(
            jsonUtil
        )
    }

    /**
     * The merger reads and updates favorites only through the repository it is given.
     */
    fun provideViewMoreFavoriteUpdater(viewMoreFavoriteItemRepository: ViewMoreFavoriteItemRepository): ViewMoreFavoritesMerger {
        return ViewMoreFavoritesMerger(viewMoreFavoriteItemRepository)
    }

    /**
     * ViewMoreItemMapper applies both the condition checker and the tag label filter, so it
     * depends on DateTimeValidator, AppVersionChecker and the nullable NfcAdapter through them.
     */
    fun provideViewMoreContentConverter(
        context: Context,
        visibilityConditionsChecker: VisibilityConditionsChecker,
        tagLabelVisibilityConditionsChecker: TagLabelVisibilityFilter
    ): ViewMoreItemMapper {
        return ViewMoreItemMapper(
            context,
            visibilityConditionsChecker,
            tagLabelVisibilityConditionsChecker
        )
    }

    /**
     * The post-processor works with both EncryptedLocalJsonUtil and ImageStorage, which are rooted
     * at the same data directory.
     */
    fun provideViewMoreDownloadPostProcessor(
        jsonUtil: EncryptedLocalJsonUtil,
        fileRepository: ImageStorage
    ): ViewMoreDownloadPostProcessor {
        return ViewMoreDownloadPostProcessor(
            jsonUtil,
            fileRepository
        )
    }

    /**
     * MlpConnectService has the widest set of account collaborators: MLP account, both user
     * stores, login, connectivity, favorite lines and build info. The resultCallback may be null
     * and is forwarded as is.
     */
    fun provideMlpConnectService(
        mlpRepository: MlpAccountRepository,
        userSettingsRepository: UserSettingsStore,
        userInformationRepository: UserInformationRepository,
        networkUserInformationRepository: LoginRepository,
        networkConnectivityService: NetworkConnectivityService,
        favoriteLineService: FavoriteLineRepository,
        resultCallback: ResultCallback?,
        buildConfigProvider: AppInfo
    ): MlpConnectService {
        return MlpConnectService(
            mlpRepository,
            userSettingsRepository,
            userInformationRepository,
            networkUserInformationRepository,
            networkConnectivityService,
            favoriteLineService,
            resultCallback,
            buildConfigProvider
        )
    }

    /**
     * Has no collaborators. AnalyticsProviderImpl uses it to format route point labels.
     */
    fun provideFirebaseAnalyticsParser(): RoutePointLabelFormatter {
        return RoutePointLabelFormatter()
    }

    /**
     * Builds an AnalyticsProviderImpl from eight collaborators and returns whatever its
     * getAnalyticsProvider() yields, not the impl itself. Consumers elsewhere in this module
     * declare the parameter as AnalyticsProvider?, so they also accept null.
     */
    fun provideAnalyticsProvider(
        context: Context,
        firebaseAnalyticsParser: RoutePointLabelFormatter,
        userSettingsRepository: UserSettingsStore,
        translationRepository: TextFormatter,
        userInformationRepository: UserInformationRepository,
        viewMoreFavoriteItemRepository: ViewMoreFavoriteItemRepository,
        favoriteLineService: FavoriteLineRepository,
        routeSearchFavoriteRepository: FavoriteRouteRepository
    ): AnalyticsProvider {
        val logger = AnalyticsProviderImpl(
            context,
            firebaseAnalyticsParser,
            userSettingsRepository,
            translationRepository,
            userInformationRepository,
            viewMoreFavoriteItemRepository,
            favoriteLineService,
            routeSearchFavoriteRepository,
        )
        return logger.getAnalyticsProvider()
    }

    /**
     * DownloadManager coordinates the remote config service and the train location service, and
     * also takes user information.
     */
    fun provideDownloadManager(
        remoteConfigService: JreappRemoteConfigService,
        trainLocationService: TrainLocationService,
        userInformationRepository: UserInformationRepository
    ): DownloadManager {
        return DownloadManager(
            remoteConfigService,
            trainLocationService,
            userInformationRepository
        )
    }

    /**
     * FileStore is rooted at the same directory as EncryptedLocalJsonUtil and ImageStorage.
     * File(parent, child) treats the leading slash in "/data" as relative to the parent, so the
     * path is filesDir/data rather than the filesystem root.
     */
    fun provideLocalJsonStore(
        context: Context,
        assetManager: AssetManager,
        byTrainCryptoUtil: ByTrainCryptoUtil,
        buildConfigProvider: AppInfo
    ): FileStore {
        // A ByTrainKeyProvider is constructed inline here rather than passed in, unlike the crypto
        // utility and asset manager.
        return FileStore(
            File(context.filesDir, "/data"),
            ByTrainKeyProvider(),
            assetManager,
            byTrainCryptoUtil,
            buildConfigProvider
        )
    }

    /**
     * Given the same Moshi as the network layer, so the adapters registered in provideMoshi also
     * apply to locally stored JSON. The directory must stay identical to the one in
     * provideLocalJsonStore and provideFileRepository for these stores to see the same files.
     */
    fun provideEncryptedLocalJsonUtil(
        moshi: Moshi,
        context: Context,
        fileRepository: ImageStorage
    ): EncryptedLocalJsonUtil {
        return EncryptedLocalJsonUtil(moshi, context, File(context.filesDir, "/data"), fileRepository)
    }

    /**
     * ImageStorage gets the same filesDir/data directory, together with DateUtil and build info.
     */
    fun provideFileRepository(
        context: Context,
        commuterDateTimeUtil: DateUtil,
        buildConfigProvider: AppInfo
    ): ImageStorage {
        return ImageStorage(
            context,
            commuterDateTimeUtil,
            buildConfigProvider,
            File(context.filesDir, "/data")
        )
    }

    /**
     * Has no collaborators, so each call yields a separate, empty-constructed cache repository.
     */
    fun provideLocalCacheRepository(): LocalCacheRepository {
        return LocalCacheRepository()
    }

    /**
     * Has no collaborators.
     */
    fun provideExternalLinkUrls(): ExternalLinkUrls {
        return ExternalLinkUrls()
    }

    /**
     * The crypto utility is passed to FileStore, which pairs it with the inline
     * ByTrainKeyProvider.
     */
    fun provideByTrainCryptoUtil(): ByTrainCryptoUtil {
        return ByTrainCryptoUtil()
    }

    /**
     * Takes only the scheduler provider and the pinned client, like LoginRepository.
     */
    fun provideRemoteConfigRepository(
        schedulerProvider: ScreenStateSource,
        pinningHttpClient: PinningHttpClient
    ): FirebaseDeleteRepository {
        return FirebaseDeleteRepository(schedulerProvider, pinningHttpClient)
    }

    /**
     * The version check combines build info with the stored system settings. Remote config, train
     * location and view-more visibility all depend on it.
     */
    fun provideAppVersionChecker(
        buildConfigProvider: AppInfo,
        systemSettingsRepository: AppSettingsPreferences
    ): AppVersionChecker {
        return AppVersionChecker(
            buildConfigProvider,
            systemSettingsRepository
        )
    }

    /**
     * TrainNetSites combines the Context, feature flags, drawables and text formatting.
     */
    fun provideResourceProvider(
        context: Context,
        featureSettingsRepository: FeatureFlagStore,
        drawableRepository: DrawableRepository,
        translationRepository: TextFormatter
    ): TrainNetSites {
        return TrainNetSites(
            context,
            featureSettingsRepository,
            drawableRepository,
            translationRepository
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideBitmapDecoder(): BitmapDrawableDecoder {
        return BitmapDrawableDecoder()
    }

    /**
     * Binds WebClientFactory to WebViewClientProvider. Web views built through it share the pinned
     * client and build info used by the network layer.
     */
    fun provideBuildVersionChecker(
        buildConfigProvider: AppInfo,
        buildVersionUtil: BuildVersionUtil,
        pinningHttpClient: PinningHttpClient
    ): WebClientFactory {
        return WebViewClientProvider(
            buildConfigProvider,
            buildVersionUtil,
            pinningHttpClient
        )
    }

    /**
     * The instance comes from ValueListenerFactory.create() rather than a constructor.
     */
    fun provideLocaleProvider(): ValueListener {
        return ValueListenerFactory.create()
    }

    /**
     * provideTimeProvider() is called directly, so the prefs provider always receives a
     * DisabledCheck, whatever BooleanCheck might be supplied elsewhere.
     */
    fun provideSharedPreferencesGenerator(resultCallback: ResultCallback?): EncryptedPrefsProvider {
        return EncryptedPrefsProvider(resultCallback, provideTimeProvider())
    }

    /**
     * Binds AppInfo to AppConfig. The pinned client, user settings, file stores, version checker
     * and MLP components read build information through it.
     */
    fun provideBuildConfigProvider(): AppInfo {
        return AppConfig()
    }

    /**
     * Configured from AppInfo. Every Retrofit and every HTTP-using repository in this module
     * obtains its client from this type.
     */
    fun providePinningHttpClient(
        buildConfigProvider: AppInfo
    ): PinningHttpClient {
        return PinningHttpClient(buildConfigProvider)
    }

    /**
     * Returns a DisabledCheck typed as BooleanCheck. provideSharedPreferencesGenerator calls this
     * method directly.
     */
    fun provideTimeProvider(): BooleanCheck {
        return DisabledCheck()
    }

    /**
     * Binds BuildVersionUtil to VersionUtilImpl. WebViewClientProvider consumes it.
     */
    fun provideBuildVersionUtil(): BuildVersionUtil {
        return VersionUtilImpl()
    }

    /**
     * Binds RequestExecutor to CrashReporterImpl, which has no collaborators.
     */
    fun provideCrashReporter(): RequestExecutor {
        return CrashReporterImpl()
    }

    /**
     * The use case joins the location source from provideLocationManagerService with the
     * near-stations repository.
     */
    fun provideNearestStationsUseCase(
        locationManagerService: AppSettings,
        nearestStationsRequestState: NearStationsRepository
    ): NearestStationsUseCase {
        return NearestStationsUseCase(
            locationManagerService,
            nearestStationsRequestState
        )
    }

    /**
     * Pairs the near-stations API from the shared Retrofit with the scheduler provider.
     */
    fun provideNearStationsRepository(
        nearStationsApi: NearStationsApi,
        schedulerProvider: ScreenStateSource
    ): NearStationsRepository {
        return NearStationsRepository(
            nearStationsApi,
            schedulerProvider
        )
    }

    fun provideNearStationsApi(retrofit: Retrofit): NearStationsApi {
        return retrofit.create(NearStationsApi::class.java)
    }

    /**
     * AppSettings combines the fused location client, the permission checker and the Context.
     */
    fun provideLocationManagerService(
        locationProviderClient: FusedLocationProviderClient,
        permissionChecker: PermissionChecker,
        context: Context
    ): AppSettings {
        return AppSettings(locationProviderClient, permissionChecker, context)
    }

    /**
     * Obtains the client from Google Play services LocationServices for the given Context.
     */
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Built from the Context alone. AppSettings consults it.
     */
    fun providePermissionChecker(context: Context): PermissionChecker {
        return PermissionChecker(context)
    }

    /**
     * Obtained through LanleBexManagerHolder.getInstance rather than a constructor.
     */
    fun provideLanleBexManager(context: Context): LanleBexManager {
        return jp.lanlebex.LanleBexManagerHolder.getInstance(context)
    }

    /**
     * Binds TouchSensor to SSTouchSensor, which wraps the LanleBexManager.
     */
    fun provideTouchSensor(touchManager: LanleBexManager): TouchSensor {
        return SSTouchSensor(touchManager)
    }

    /**
     * Has no collaborators. TrainItemGenerator uses it for label colors.
     */
    fun provideLocalLabelColorGenerator(): ColorLabelParser {
        return ColorLabelParser()
    }

    /**
     * TrainLocationService combines network and local train location sources, both settings
     * stores, the app version checker and DateUtil. provideTrainLocationProvider exposes the same
     * object under its interface type.
     */
    fun provideTrainLocationService(
        trainLocationRepository: NetworkTrainLocationRepository,
        localTrainLocationRepository: TrainLocationFileStore,
        systemSettingsRepository: AppSettingsPreferences,
        appVersionChecker: AppVersionChecker,
        commuterDateTimeUtil: DateUtil,
        userSettingsRepository: UserSettingsStore
    ): TrainLocationService {
        return TrainLocationService(
            trainLocationRepository,
            localTrainLocationRepository,
            systemSettingsRepository,
            appVersionChecker,
            commuterDateTimeUtil,
            userSettingsRepository
        )
    }

    /**
     * DataFileGenerator is built from the Context and the system settings. ImagePathGenerator
     * builds on it.
     */
    fun provideLocalFileGenerator(
        context: Context,
        systemSettingsRepository: AppSettingsPreferences
    ): DataFileGenerator {
        return DataFileGenerator(context, systemSettingsRepository)
    }

    /**
     * Production and staging interfaces are built by two separate methods that differ only in base
     * URL. NetworkTrainLocationRepository receives both.
     */
    fun provideTrainLocationProductionApi(
        moshi: Moshi,
        retrofitBuilder: Retrofit.Builder,
        pinningHttpClient: PinningHttpClient
    ): TrainLocationProductionApi {
        val baseUrl = "https://train-location.example/api/"
        val okHttpClient = pinningHttpClient.provideHttpClient()
        // Like the other hand-built Retrofits: a new single-thread callback executor, the RxJava2
        // adapter, the shared Moshi and the pinned client.
        val retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
        return retrofit.create(TrainLocationProductionApi::class.java)
    }

    /**
     * Identical to the production builder except for the base URL, so a change to one
     * configuration usually needs the same change here.
     */
    fun provideTrainLocationStagingApi(
        moshi: Moshi,
        retrofitBuilder: Retrofit.Builder,
        pinningHttpClient: PinningHttpClient
    ): TrainLocationStagingApi {
        val baseUrl = "https://staging-train-location.example/api/"
        val okHttpClient = pinningHttpClient.provideHttpClient()
        val retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .callbackExecutor(Executors.newSingleThreadExecutor())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()

        return retrofit.create(TrainLocationStagingApi::class.java)
    }

    /**
     * The builder and TimetableRowItemGenerator both take a SubsequentInfoItemGenerator. The
     * builder also formats train names through the HenseiNicknameFormatter alias
     * TrainNameGenerator.
     */
    fun provideTimetableItemGenerator(
        timetableRowItemGenerator: TimetableRowItemGenerator,
        timetableSubsequentInfoItemGenerator: SubsequentInfoItemGenerator,
        trainNameGenerator: TrainNameGenerator
    ): TimetableItemBuilder {
        return TimetableItemBuilder(
            timetableRowItemGenerator,
            timetableSubsequentInfoItemGenerator,
            trainNameGenerator
        )
    }

    /**
     * Row generation combines the time text generator with the subsequent-info generator.
     */
    fun provideTimetableRowItemGenerator(
        timetablePlanAndProspectTimeItemGenerator: TimeTextItemGenerator,
        timetableSubsequentInfoItemGenerator: SubsequentInfoItemGenerator
    ): TimetableRowItemGenerator {
        return TimetableRowItemGenerator(
            timetablePlanAndProspectTimeItemGenerator,
            timetableSubsequentInfoItemGenerator
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideTimetablePlanAndProspectTimeItemGenerator(): TimeTextItemGenerator {
        return TimeTextItemGenerator()
    }

    /**
     * Assembles the detail generator from image paths, train type, name, delay, congestion and car
     * count text, RepositoryWrapper, the timetable builder and user information. A constructor
     * change must keep this argument order.
     */
    fun provideCarInfoGenerator(
        iconUrlItemGenerator: ImagePathGenerator,
        trainTypeTextGenerator: TrainTypeTextGenerator,
        nameGenerator: TrainNameGenerator,
        delayMinuteGenerator: DelayMinuteTextGenerator,
        congestionIconResIdGenerator: CongestionRateItemGenerator,
        carsCountGenerator: CarsTextGenerator,
        carInfoGenerator: RepositoryWrapper,
        timetableItemGenerator: TimetableItemBuilder,
        userInformationRepository: UserInformationRepository
    ): TrainInfoGenerator {
        return TrainInfoGenerator(
            iconUrlItemGenerator,
            trainTypeTextGenerator,
            nameGenerator,
            delayMinuteGenerator,
            congestionIconResIdGenerator,
            carsCountGenerator,
            carInfoGenerator,
            timetableItemGenerator,
            userInformationRepository
        )
    }

    /**
     * Image paths are derived through DataFileGenerator, so they depend on the Context and the
     * system settings.
     */
    fun provideImagePathGenerator(localFileGenerator: DataFileGenerator): ImagePathGenerator {
        return ImagePathGenerator(localFileGenerator)
    }

    /**
     * Has no collaborators. Both the detail generator and TrainItemGenerator take it.
     */
    fun provideTrainTypeTextGenerator(): TrainTypeTextGenerator {
        return TrainTypeTextGenerator()
    }

    /**
     * Has no collaborators. It is shared by the detail generator and TrainItemGenerator.
     */
    fun provideCongestionIconResIdGenerator(): CongestionRateItemGenerator {
        return CongestionRateItemGenerator()
    }

    /**
     * Car count text is formatted through TextFormatter.
     */
    fun provideCarsTextGenerator(translationRepository: TextFormatter): CarsTextGenerator {
        return CarsTextGenerator(translationRepository)
    }

    /**
     * Delay minute text is formatted through TextFormatter. Both the detail generator and
     * TrainItemGenerator take it.
     */
    fun provideDelayMinuteTextGenerator(translationRepository: TextFormatter): DelayMinuteTextGenerator {
        return DelayMinuteTextGenerator(translationRepository)
    }

    /**
     * The repository receives the blob interface and both train-location interfaces, plus user
     * information and user settings.
     */
    fun provideNetworkTrainLocationRepository(
        blobApi: BlobApi,
        trainLocationStagingApi: TrainLocationStagingApi,
        trainLocationProductionApi: TrainLocationProductionApi,
        userInformationRepository: UserInformationRepository,
        userSettingsRepository: UserSettingsStore
    ): NetworkTrainLocationRepository {
        return NetworkTrainLocationRepository(
            blobApi,
            trainLocationStagingApi,
            trainLocationProductionApi,
            userInformationRepository,
            userSettingsRepository
        )
    }

    /**
     * The handler wraps UpdatePushTokenUseCase together with user settings and user information.
     */
    fun provideUpdatePushTokenHandler(
        updatePushTokenUseCase: UpdatePushTokenUseCase,
        userSettingsRepository: UserSettingsStore,
        userInformationRepository: UserInformationRepository
    ): UpdatePushTokenHandler {
        return UpdatePushTokenHandler(
            updatePushTokenUseCase,
            userSettingsRepository,
            userInformationRepository
        )
    }

    /**
     * The push token use case combines login, user information, user settings and feature flags.
     * UserRegisterService takes the same use case type.
     */
    fun provideUpdatePushTokenUseCase(
        networkUserInformationRepository: LoginRepository,
        userInformationRepository: UserInformationRepository,
        userSettingsRepository: UserSettingsStore,
        featureSettingsRepository: FeatureFlagStore
    ): UpdatePushTokenUseCase {
        return UpdatePushTokenUseCase(
            networkUserInformationRepository,
            userInformationRepository,
            userSettingsRepository,
            featureSettingsRepository
        )
    }

    /**
     * Registration combines the login repository, both user stores and the push token use case.
     */
    fun provideUserRegisterService(
        networkUserInformationRepository: LoginRepository,
        userSettingsRepository: UserSettingsStore,
        userInformationRepository: UserInformationRepository,
        updatePushTokenUseCase: UpdatePushTokenUseCase
    ): UserRegisterService {
        return UserRegisterService(
            networkUserInformationRepository,
            userSettingsRepository,
            userInformationRepository,
            updatePushTokenUseCase
        )
    }

    /**
     * Time selection depends only on DateUtil.
     */
    fun provideTimeSelectHelper(dateTimeUtil: DateUtil): TimeSelectManagerProvider {
        return TimeSelectManagerProvider(dateTimeUtil)
    }

    /**
     * Binds FavoriteLineRepository to LineSearchRepository. It is built from the favorite-lines
     * ItemListSource, the LineSearcher, the stored favorite lines and user settings.
     * MlpConnectService and AnalyticsProviderImpl consume it.
     */
    fun provideLineSearchRepository(
        linesRepository: ItemListSource,
        lineSearcher: LineSearcher,
        myFavoriteLineRepository: MyFavoriteLineRepository,
        userSettingsRepository: UserSettingsStore
    ): FavoriteLineRepository {
        return LineSearchRepository(
            linesRepository,
            lineSearcher,
            myFavoriteLineRepository,
            userSettingsRepository
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideLineSearcher(): LineSearcher {
        return LineSearcher()
    }

    /**
     * Favorite lines persist through EncryptedLocalJsonUtil. FavoriteLinePusher and
     * LineSearchRepository both take this repository type.
     */
    fun provideMyFavoriteLineRepository(encryptedLocalJsonUtil: EncryptedLocalJsonUtil): MyFavoriteLineRepository {
        return MyFavoriteLineRepository(encryptedLocalJsonUtil)
    }

    /**
     * Train location history combines EncryptedLocalJsonUtil with the local railway section
     * repository.
     */
    fun provideTrainLocationRepository(
        localJsonUtil: EncryptedLocalJsonUtil,
        localRailwayRepository: LocalOSRailwaySectionRepository
    ): TrainLocationHistoryRepository {
        return TrainLocationHistoryRepository(localJsonUtil, localRailwayRepository)
    }

    /**
     * Recent route points persist through EncryptedLocalJsonUtil.
     */
    fun provideRecentTagsLocalRepository(localJsonUtil: EncryptedLocalJsonUtil): RecentRoutePointStore {
        return RecentRoutePointStore(localJsonUtil)
    }

    /**
     * Like MlpAccountRepository, this repository receives the Retrofit.Builder rather than a built
     * Retrofit.
     */
    fun provideViewMoreRepository(
        retrofitBuilder: Retrofit.Builder,
        schedulerProvider: ScreenStateSource,
        pinningHttpClient: PinningHttpClient
    ): AcknowledgementRepository {
        return AcknowledgementRepository(
            retrofitBuilder,
            schedulerProvider,
            pinningHttpClient
        )
    }

    /**
     * The helper operates only on UserSettingsStore.
     */
    fun provideUserSettingsHelper(userSettingsRepository: UserSettingsStore): UserSettingsHelper {
        return UserSettingsHelper(
            userSettingsRepository
        )
    }

    /**
     * UserSettingsStore is the most widely consumed store here. It is built from the Context, the
     * shared EncryptedPrefsProvider and build info.
     */
    fun provideUserSettingsRepository(
        context: Context,
        sharedPreferencesGenerator: EncryptedPrefsProvider,
        buildConfigProvider: AppInfo,
    ): UserSettingsStore {
        return UserSettingsStore(context, sharedPreferencesGenerator, buildConfigProvider)
    }

    /**
     * Has no collaborators.
     */
    fun provideAlertHelper(): AlertUiState {
        return AlertUiState()
    }

    /**
     * Has no collaborators.
     */
    fun provideAboutMlpHelper(): PkceGenerator {
        return PkceGenerator()
    }

    /**
     * Built from the Context alone.
     */
    fun provideStoreReviewHelper(context: Context): PackageManagerService {
        return PackageManagerService(context)
    }

    /**
     * The helper works only through the ReviewManager from provideReviewManager.
     */
    fun provideReviewRequester(reviewManager: ReviewManager): ReviewHelper {
        return ReviewHelper(reviewManager)
    }

    /**
     * Obtains the Play Core ReviewManager for the given Context.
     */
    fun provideReviewManager(context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    /**
     * The realtime target chain runs from the API on the shared Retrofit, through
     * RealtimeTargetRepository, to RealtimeTargetUseCase.
     */
    fun provideRealtimeTargetApi(retrofit: Retrofit): RealtimeTargetApi {
        return retrofit.create(RealtimeTargetApi::class.java)
    }

    /**
     * The use case wraps only the repository.
     */
    fun provideRealtimeTargetSettingsRepository(
        realtimeTargetRepository: RealtimeTargetRepository
    ): RealtimeTargetUseCase {
        return RealtimeTargetUseCase(realtimeTargetRepository)
    }

    fun provideRealtimeTargetRepository(
        realtimeTargetApi: RealtimeTargetApi
    ): RealtimeTargetRepository {
        return RealtimeTargetRepository(realtimeTargetApi)
    }

    fun provideContextUtil(
        context: Context
    ): ByteImageLoader {
        return ByteImageLoader(context)
    }

    /**
     * Binds ItemListSource to LocalOSFavoriteLinesRepository. It reads through FileStore rather
     * than EncryptedLocalJsonUtil, and is the ItemListSource that LineSearchRepository takes.
     */
    fun provideOsFavoriteLinesRepository(
        jsonUtil: FileStore
    ): ItemListSource {
        return LocalOSFavoriteLinesRepository(jsonUtil)
    }

    fun provideOffsetAnimationWrapper(): OffsetAnimationWrapper {
        return OffsetAnimationWrapper()
    }

    /**
     * CampaignService combines the request maker, the remote campaign repository, the local
     * campaign history and DateUtil.
     */
    fun provideCampaignService(
        campaignRequestMaker: CampaignRequestMaker,
        campaignRepository: CampaignRepository,
        campaignHistoryRepository: CampaignHistoryRepository,
        dateTimeUtil: DateUtil
    ): CampaignService {
        return CampaignService(
            campaignRequestMaker,
            campaignRepository,
            campaignHistoryRepository,
            dateTimeUtil
        )
    }

    fun provideCampaignRequestMaker(): CampaignRequestMaker {
        return CampaignRequestMaker()
    }

    /**
     * Campaign history persists through EncryptedLocalJsonUtil.
     */
    fun provideCampaignHistoryRepository(
        jsonUtil: EncryptedLocalJsonUtil
    ): CampaignHistoryRepository {
        return CampaignHistoryRepository(jsonUtil)
    }

    fun provideCampaignRepository(
        campaignApi: CampaignApi
    ): CampaignRepository {
        return CampaignRepository(campaignApi)
    }

    /**
     * Unlike the other hand-built Retrofits, this one adds neither the RxJava2 call adapter nor a
     * callback executor. CampaignApi methods are therefore limited to Retrofit's built-in return
     * types, and on Android its Call callbacks run on the main thread.
     */
    fun provideCampaignApi(
        moshi: Moshi,
        retrofitBuilder: Retrofit.Builder,
        pinningHttpClient: PinningHttpClient
    ): CampaignApi {
        val baseUrl = "https://api-gateway.example/cp/api/"
        val okHttpClient = pinningHttpClient.provideHttpClient()
        val retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
        return retrofit.create(CampaignApi::class.java)
    }

    /**
     * Created from the shared Retrofit. VariableSettingRepository is its only consumer here.
     */
    fun provideVariableSettingApi(retrofit: Retrofit): VariableSettingApi {
        return retrofit.create(VariableSettingApi::class.java)
    }

    fun provideVariableSettingRepository(
        variableSettingApi: VariableSettingApi
    ): VariableSettingRepository {
        return VariableSettingRepository(variableSettingApi)
    }

    /**
     * Built from the Context alone.
     */
    fun provideLineStorage(context: Context): NotificationChannelChecker {
        return NotificationChannelChecker(context)
    }

    fun provideTrainLocationHelper(): LineSearchFilter {
        return LineSearchFilter()
    }

    /**
     * Kind types are stored through EncryptedLocalJsonUtil.
     */
    fun provideTrainLocationKindTypeRepository(
        localJsonUtil: EncryptedLocalJsonUtil
    ): OSTrainLocationKindTypeRepository {
        return OSTrainLocationKindTypeRepository(
            localJsonUtil
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideMainStateHolder(): FragmentFactory {
        return FragmentFactory()
    }

    /**
     * Both JavaScript interfaces are built from a UserInformationRepository and nothing else.
     */
    fun provideModalJavaScriptInterface(
        userInformationRepository: UserInformationRepository
    ): ModalJavaScriptInterface {
        return ModalJavaScriptInterface(
            userInformationRepository
        )
    }

    fun provideCommonJavaScriptInterface(
        userInformationRepository: UserInformationRepository
    ): CommonJavaScriptInterface {
        return CommonJavaScriptInterface(
            userInformationRepository
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideWebViewController(): Base64Encoder {
        return Base64Encoder()
    }

    fun provideWebViewNavigator(): OpenBrowserChecker {
        return OpenBrowserChecker()
    }

    /**
     * Returns its argument unchanged, so TrainLocationServiceInterface and TrainLocationService
     * resolve to the same object.
     */
    fun provideTrainLocationProvider(trainLocationService: TrainLocationService): TrainLocationServiceInterface {
        return trainLocationService
    }

    /**
     * StationItemGenerator combines image paths, the vertical line generator and
     * TrainItemGenerator.
     */
    fun provideLineTopItemGeneratorComposite(
        iconUrlItemGenerator: ImagePathGenerator,
        lineGenerator: VerticalLineItemGenerator,
        trainItemGenerator: TrainItemGenerator
    ): StationItemGenerator {
        return StationItemGenerator(
            iconUrlItemGenerator,
            lineGenerator,
            trainItemGenerator
        )
    }

    /**
     * TrainItemGenerator is shared by the station, line-top, between-stations and line-bottom
     * generators. Its constructor order must match the six arguments given here.
     */
    fun provideTrainItemGenerator(
        iconUrlItemGenerator: ImagePathGenerator,
        trainTypeFieldTextGenerator: TrainTypeTextGenerator,
        congestionIconResIdGenerator: CongestionRateItemGenerator,
        delayMinuteGenerator: DelayMinuteTextGenerator,
        trainNameGenerator: TrainNameGenerator,
        localLabelColorGenerator: ColorLabelParser
    ): TrainItemGenerator {
        return TrainItemGenerator(
            iconUrlItemGenerator,
            trainTypeFieldTextGenerator,
            congestionIconResIdGenerator,
            delayMinuteGenerator,
            trainNameGenerator,
            localLabelColorGenerator
        )
    }

    /**
     * Has no collaborators. The timetable builder, the detail generator and TrainItemGenerator
     * take it.
     */
    fun provideTrainNameGenerator(): TrainNameGenerator {
        return TrainNameGenerator()
    }

    /**
     * The line-top generator draws from the same vertical line and train item generators as the
     * line-bottom one.
     */
    fun provideLineTopItemGenerator(
        lineGenerator: VerticalLineItemGenerator,
        trainItemGenerator: TrainItemGenerator
    ): LineTopItemGenerator {
        return LineTopItemGenerator(
            lineGenerator,
            trainItemGenerator
        )
    }

    /**
     * Between-station rows also need BranchLineItemGenerator, which no other row generator takes.
     */
    fun provideBetweenStationsItemGenerator(
        lineGenerator: VerticalLineItemGenerator,
        trainItemGenerator: TrainItemGenerator,
        branchLineItemGenerator: BranchLineItemGenerator
    ): BetweenStationsItemGenerator {
        return BetweenStationsItemGenerator(
            lineGenerator,
            trainItemGenerator,
            branchLineItemGenerator
        )
    }

    fun provideBranchLineItemGenerator(): BranchLineItemGenerator {
        return BranchLineItemGenerator()
    }

    /**
     * Built from the same pair of collaborators as LineTopItemGenerator.
     */
    fun provideLineBottomItemGenerator(
        lineGenerator: VerticalLineItemGenerator,
        trainItemGenerator: TrainItemGenerator
    ): LineBottomItemGenerator {
        return LineBottomItemGenerator(
            lineGenerator,
            trainItemGenerator
        )
    }

    /**
     * Has no collaborators. All four row generators depend on it.
     */
    fun provideLineGenerator(): VerticalLineItemGenerator {
        return VerticalLineItemGenerator()
    }

    fun provideTimetableSubsequentInfoItemGenerator(): SubsequentInfoItemGenerator {
        return SubsequentInfoItemGenerator()
    }

    /**
     * The list generator composes the line-top, station, between-stations and line-bottom row
     * generators with DateUtil and InfoTypeGenerator. Changing a shared collaborator such as
     * TrainItemGenerator affects all four row generators at once.
     */
    fun provideTrainLocationListGenerator(
        lineTopItemGenerator: LineTopItemGenerator,
        stationItemGenerator: StationItemGenerator,
        betweenStationsItemGenerator: BetweenStationsItemGenerator,
        lineBottomItemGenerator: LineBottomItemGenerator,
        dateTimeUtil: DateUtil,
        infoTypeGenerator: InfoTypeGenerator
    ): TrainLocationNativeItemsGenerator {
        return TrainLocationNativeItemsGenerator(
            lineTopItemGenerator,
            stationItemGenerator,
            betweenStationsItemGenerator,
            lineBottomItemGenerator,
            dateTimeUtil,
            infoTypeGenerator
        )
    }

    /**
     * Created from the shared Retrofit. EkiConRepository pairs it with feature flags.
     */
    fun provideEkiConApi(retrofit: Retrofit): EkiConApi {
        return retrofit.create(EkiConApi::class.java)
    }

    fun provideEkiConRepository(
        ekiConApi: EkiConApi,
        featureSettingsRepository: FeatureFlagStore
    ): EkiConRepository {
        return EkiConRepository(ekiConApi, featureSettingsRepository)
    }

    /**
     * Created from the shared Retrofit. CoinLockerRepository wraps it.
     */
    fun provideCoinLockerApi(retrofit: Retrofit): CoinLockerApi {
        return retrofit.create(CoinLockerApi::class.java)
    }

    fun provideCoinLockerRepository(
        coinLockerApi: CoinLockerApi
    ): CoinLockerRepository {
        return CoinLockerRepository(coinLockerApi)
    }

    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC hardware, so the return
     * type is nullable.
     */
    fun provideNfcAdapter(context: Context): NfcAdapter? {
        return NfcAdapter.getDefaultAdapter(context)
    }

    /**
     * provideICCardReaderFactory() is called directly, so the service always gets a new factory
     * from this module.
     */
    fun provideICCardReaderService(): ICCardReaderService {
        return ICCardReaderService(provideICCardReaderFactory())
    }

    fun provideICCardReaderFactory(): ICCardReaderFactory {
        return ICCardReaderFactory()
    }

    /**
     * Created from the shared Retrofit. SuggestionsRepository pairs it with the scheduler
     * provider.
     */
    fun provideItsmoApi(retrofit: Retrofit): ItsmoApi {
        return retrofit.create(ItsmoApi::class.java)
    }

    fun provideSuggestionsRepository(
        itsmoApi: ItsmoApi,
        schedulerProvider: ScreenStateSource
    ): SuggestionsRepository {
        return SuggestionsRepository(itsmoApi, schedulerProvider)
    }

    /**
     * Created from the shared Retrofit. ShareCycleRepository wraps it.
     */
    fun provideShareCycleApi(retrofit: Retrofit): ShareCycleApi {
        return retrofit.create(ShareCycleApi::class.java)
    }

    /**
     * FeatureFlagStore combines the flag source, the Context and the shared
     * EncryptedPrefsProvider. TrainNetSites, UpdatePushTokenUseCase, EkiConRepository and
     * RouteDetailViewModelFactory read flags through it.
     */
    fun provideFeatureSettingsRepository(
        context: Context,
        featureFlagProvider: FeatureFlagSource,
        sharedPreferencesGenerator: EncryptedPrefsProvider
    ): FeatureFlagStore {
        return FeatureFlagStore(
            context,
            featureFlagProvider,
            sharedPreferencesGenerator
        )
    }

    fun provideShareCycleRepository(
        shareCycleApi: ShareCycleApi
    ): ShareCycleRepository {
        return ShareCycleRepository(shareCycleApi)
    }

    /**
     * Created from the shared Retrofit.
     */
    fun provideInquiryEmptySeatsApi(retrofit: Retrofit): InquiryEmptySeatsApi {
        return retrofit.create(InquiryEmptySeatsApi::class.java)
    }

    /**
     * Pairs the empty-seats API with the scheduler provider.
     */
    fun provideInquiryEmptySeatsRepository(
        inquiryEmptySeatsApi: InquiryEmptySeatsApi,
        schedulerProvider: ScreenStateSource
    ): InquiryEmptySeatsRepository {
        return InquiryEmptySeatsRepository(inquiryEmptySeatsApi, schedulerProvider)
    }

    /**
     * The route detail factory takes twelve collaborators in a fixed order. The analytics provider
     * and the result callback may be null and are forwarded unchanged.
     */
    fun provideRouteDetailUseCase(
        systemSettingsRepository: AppSettingsPreferences,
        userSettingsRepository: UserSettingsStore,
        inquiryEmptySeatsRepository: InquiryEmptySeatsRepository,
        translationRepository: TextFormatter,
        drawableRepository: DrawableRepository,
        colorRepository: ColorResolver,
        uriGenerator: UrlBuilder,
        dateTimeUtil: DateUtil,
        provider: AnalyticsProvider?,
        resultCallback: ResultCallback?,
        shareCycleRepository: ShareCycleRepository,
        featureSettingsRepository: FeatureFlagStore
    ): RouteDetailViewModelFactory {
        return RouteDetailViewModelFactory(
            systemSettingsRepository,
            userSettingsRepository,
            inquiryEmptySeatsRepository,
            translationRepository,
            drawableRepository,
            colorRepository,
            uriGenerator,
            dateTimeUtil,
            provider,
            resultCallback,
            shareCycleRepository,
            featureSettingsRepository
        )
    }

    /**
     * Has no collaborators.
     */
    fun provideRouteDetailUtil(): RecyclerViewCapture {
        return RecyclerViewCapture()
    }

    /**
     * Has no collaborators.
     */
    fun provideDetailTextUtil(): RouteDetailUtils {
        return RouteDetailUtils()
    }

}
