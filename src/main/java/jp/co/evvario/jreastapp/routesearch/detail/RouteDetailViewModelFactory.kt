/*
 * Builds and reuses the per-row view models of the route detail screen, one for each item of the
 * bound RouteDetailViewModel. bind must run first. It stores the screen view model, whose cache
 * map holds every row model built here, and the action listener that some rows get as delegate or
 * navigator. Each getter turns the item's hash code, sometimes with a type suffix, into a string
 * key. It returns the cached entry when that entry casts to the wanted type; otherwise it builds a
 * new model from the injected repositories, gives it the item and stores it. Values handed over at
 * build time are not refreshed on later cache hits.
 */
package jp.co.evvario.jreastapp.routesearch.detail

import app.common.DateUtil
import app.common.UrlBuilder
import app.config.ResultCallback
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.AppSettingsPreferences
import jp.co.evvario.jreastapp.common.repository.ColorResolver
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.DepartureTimeViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RailwayLineViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailBoardingViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailCycleSegmentViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailFromStationViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailLineHeaderViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSegmentViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailSummaryViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailToStationViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViaListViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.OperationStatusViewModel2 as ServiceStatusViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.StationInfoViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TransferPositionViewModel
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.TranslationViewModel
import jp.co.evvario.jreastapp.model.routesearch.Formation as FormationItem
import routedetail.InquiryEmptySeatsRepository
import routedetail.ShareCycleRepository

// Item view models are cached in the bound RouteDetailViewModel, keyed by the item's hash code.
class RouteDetailViewModelFactory(
    private val systemSettingsRepository: AppSettingsPreferences,
    private val userSettingsRepository: UserSettingsStore,
    private val inquiryEmptySeatsRepository: InquiryEmptySeatsRepository,
    private val translationRepository: TextFormatter,
    private val drawableRepository: DrawableRepository,
    private val colorRepository: ColorResolver,
    private val uriGenerator: UrlBuilder,
    private val dateTimeUtil: DateUtil,
    private val analyticsProvider: AnalyticsProvider?,
    private val valueFormatter: ResultCallback?,
    private val shareCycleRepository: ShareCycleRepository,
    private val featureSettingsRepository: FeatureFlagStore,
) {
    /**
     * Every getter reads this for the cache map, and some also read routeIndex or the via-list
     * data. Calling any getter before bind therefore throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RouteDetailViewModel
    /**
     * Passed to a row model only when that model is built. Calling bind again with another
     * listener leaves already cached row models holding the old one.
     */
    private lateinit var delegate: RouteDetailActionListener

    /**
     * Replaces both targets at once. Later lookups go to the new view model's cache, and models
     * cached in the previous view model are not carried over.
     */
    fun bind(viewModel: RouteDetailViewModel, delegate: RouteDetailActionListener) {
        this.viewModel = viewModel
        this.delegate = delegate
    }

    fun getBasicItemViewModel(item: RouteDetailViewModel.BottomItem): RouteDetailSummaryViewModel {
        // The key is the decimal hash code alone; a hash of 42 gives the key "42". An item with an
        // equal hash code therefore reaches the same cached model.
        val id = item.hashCode().toString()
        // The as? cast gives null both when the key is missing and when another getter stored a
        // different type under that key. In either case a fresh model is built and overwrites the
        // entry.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailSummaryViewModel
        if (viewModel == null) {
            viewModel = RouteDetailSummaryViewModel(
                userSettingsRepository = userSettingsRepository
            )
            // The item is set only when the model is created. A cache hit returns the model with
            // whatever item it was built from.
            viewModel.setSelectedRouteItem(item = item)
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getCycleSegmentViewModel(item: RouteDetailViewModel.SegmentItem): RouteDetailCycleSegmentViewModel {
        val id = item.hashCode().toString()
        // The unsuffixed key is shared with every other SegmentItem getter that adds no suffix.
        // The same item passed to two of them makes each replace the other's cached model.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailCycleSegmentViewModel
        if (viewModel == null) {
            viewModel = RouteDetailCycleSegmentViewModel(
                translationRepository = translationRepository,
                colorRepository = colorRepository,
                drawableRepository = drawableRepository,
                shareCycleRepository = shareCycleRepository,
                null
            )
            viewModel.segment = item
            // routeIndex is copied once, at creation. If routeIndex changes later, a cached model
            // keeps the old index until its entry is replaced.
            viewModel.selectedIndex = this.viewModel.routeIndex
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getColorItemViewModel(item: RouteDetailViewModel.SegmentItem): RouteDetailLineHeaderViewModel {
        val id = item.hashCode().toString()
        // Same unsuffixed key scheme as the cycle segment getter, so this entry and that one
        // cannot both live in the cache for one item.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailLineHeaderViewModel
        if (viewModel == null) {
            viewModel =
                RouteDetailLineHeaderViewModel(
                    drawableRepository = drawableRepository,
                    colorRepository = colorRepository
                )
            viewModel.setSelectedLineItem(item)
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getDrawableItemViewModel(item: RouteDetailViewModel.SegmentItem): RouteDetailToStationViewModel {
        val id = item.hashCode().toString()
        // Built with the same two repositories as the line header model but cached under the same
        // key. Only one of the two types stays cached per item.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailToStationViewModel
        if (viewModel == null) {
            viewModel =
                RouteDetailToStationViewModel(
                    drawableRepository = drawableRepository,
                    colorRepository = colorRepository
                )
            viewModel.setSelectedLineItem(item)
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getFareViewModel(item: RouteDetailViewModel.RoutePointItem): RouteDetailBoardingViewModel {
        val id = item.hashCode().toString()
        // RoutePointItem keys carry no suffix, exactly like getMapViewModel's keys. For one item,
        // those two models replace each other in the cache.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailBoardingViewModel
        if (viewModel == null) {
            viewModel = RouteDetailBoardingViewModel(
                colorRepository = colorRepository
            )
            viewModel.setSelectedBoardingItem(item)
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getLinkViewModel(item: RouteDetailViewModel.SegmentItem): TranslationViewModel {
        val id = item.hashCode().toString()
        // Only the line item is handed over; the text comes from translationRepository inside the
        // model.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? TranslationViewModel
        if (viewModel == null) {
            viewModel = TranslationViewModel(
                translationRepository = translationRepository
            )
            viewModel.line = item
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getMapViewModel(item: RouteDetailViewModel.RoutePointItem): StationInfoViewModel {
        val id = item.hashCode().toString()
        var viewModel = this.viewModel.itemViewModelCache()[id] as? StationInfoViewModel
        if (viewModel == null) {
            // This model is the only one here that receives the listener through its constructor.
            // It also gets the feature flags and the possibly null analytics provider.
            viewModel =
                StationInfoViewModel(
                    delegate = delegate,
                    featureSettingsRepository = featureSettingsRepository,
                    analyticsProvider = analyticsProvider,
                )
            viewModel.stationInfo = item
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getNoticeViewModel(item: RouteDetailViewModel.SegmentItem): RailwayLineViewModel {
        val id = item.hashCode().toString()
        // Stored under the plain hash key, so for one SegmentItem it takes the same slot as the
        // other unsuffixed getters.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RailwayLineViewModel
        if (viewModel == null) {
            viewModel = RailwayLineViewModel(
                colorRepository = colorRepository,
                drawableRepository = drawableRepository
            )
            viewModel.line = item
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getRealtimeViewModel(item: RouteDetailViewModel.RealtimeItem): DepartureTimeViewModel {
        // The suffix keeps this entry apart from unsuffixed ones. A hash of 42 gives "42realtime",
        // which can sit in the cache beside "42".
        val id = item.hashCode().toString() + "realtime"
        var viewModel = this.viewModel.itemViewModelCache()[id] as? DepartureTimeViewModel
        if (viewModel == null) {
            viewModel = DepartureTimeViewModel(
                systemSettingsRepository = systemSettingsRepository
            )
            viewModel.departure = item
            // The navigator is assigned once, here. A cache hit returns the model with the
            // listener that was bound when it was built.
            viewModel.navigator = delegate
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getSegmentViewModel(item: RouteDetailViewModel.SegmentItem): RouteDetailSegmentViewModel {
        val id = item.hashCode().toString()
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailSegmentViewModel
        if (viewModel == null) {
            // valueFormatter is passed on as errorReporter and analyticsProvider as given; either
            // may be null.
            viewModel = RouteDetailSegmentViewModel(
                inquiryEmptySeatsRepository = inquiryEmptySeatsRepository,
                translationRepository = translationRepository,
                drawableRepository = drawableRepository,
                colorRepository = colorRepository,
                uriGenerator = uriGenerator,
                dateTimeUtil = dateTimeUtil,
                analyticsProvider = analyticsProvider,
                errorReporter = valueFormatter
            )
            // The item, the navigator and the route index are all assigned only on creation. None
            // of them is refreshed when the cached model is returned.
            viewModel.routeDetail = item
            viewModel.setNavigator(delegate)
            viewModel.segmentIndex = this.viewModel.routeIndex
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getServiceStatusViewModel(item: RouteDetailViewModel.SegmentItem): ServiceStatusViewModel {
        // The "serviceStatus" suffix lets this model coexist with the plain-key segment models
        // built for the same item.
        val id = item.hashCode().toString() + "serviceStatus"
        var viewModel = this.viewModel.itemViewModelCache()[id] as? ServiceStatusViewModel
        if (viewModel == null) {
            viewModel = ServiceStatusViewModel(
                drawableRepository = drawableRepository,
                analyticsProvider = analyticsProvider,
            )
            viewModel.lineStatus = item
            viewModel.navigator = delegate
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getTimelineViewModel(item: RouteDetailViewModel.SegmentItem): RouteDetailFromStationViewModel {
        val id = item.hashCode().toString()
        // This is one more plain-key SegmentItem getter, so it competes for the same cache slot as
        // the segment, header and line getters.
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailFromStationViewModel
        if (viewModel == null) {
            viewModel = RouteDetailFromStationViewModel(
                translationRepository = translationRepository,
                drawableRepository = drawableRepository,
                colorRepository = colorRepository
            )
            viewModel.setSelectedLineItem(item = item)
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getTransferPositionViewModel(
        item: RouteDetailViewModel.SegmentItem,
        formations: List<FormationItem>
    ): TransferPositionViewModel {
        // The key depends only on the item. Calling again with the same item but a different
        // formations list returns the cached model built from the first list.
        val id = item.hashCode().toString() + "transferPosition"
        var viewModel = this.viewModel.itemViewModelCache()[id] as? TransferPositionViewModel
        if (viewModel == null) {
            viewModel = TransferPositionViewModel(
                analyticsProvider = analyticsProvider,
            )
            // The formations list is applied only while creating the model, and the item itself is
            // not passed to the model.
            viewModel.setRouteList(formations)
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }

    fun getViaListViewModel(item: RouteDetailViewModel.SegmentItem): RouteDetailViaListViewModel {
        // The "viaList" suffix keeps this entry separate from the plain-key models for the same
        // item.
        val id = item.hashCode().toString() + "viaList"
        var viewModel = this.viewModel.itemViewModelCache()[id] as? RouteDetailViaListViewModel
        if (viewModel == null) {
            viewModel = RouteDetailViaListViewModel(
                drawableRepository = drawableRepository,
                translationRepository = translationRepository,
                colorRepository = colorRepository,
                analyticsProvider = analyticsProvider,
            )
            // The via list and its state are fetched from the bound view model by item.segment at
            // build time. Later changes there do not reach a cached model.
            viewModel.setViaList(this.viewModel.viaListFor(item.segment))
            viewModel.setViaListState(this.viewModel.viaListStateFor(item.segment))
            viewModel.setSegment(item)
            // The navigator is set through a setter here, after the segment. Like the other
            // fields, it is captured only when the model is built.
            viewModel.setNavigator(delegate)
            this.viewModel.itemViewModelCache()[id] = viewModel
        }
        return viewModel
    }
}
