/*
 * Shows the detail of one searched route and turns the view model's events into screen changes and
 * launches of other activities. onCreateView reads a RouteDetailBundle from the arguments, pushes
 * it into RouteDetailViewModel through showRoute, binds the item view model factory with a
 * listener that passes item actions to the open helpers, and subscribes to LiveData events and
 * Flows that open maps, browsers, share sheets and modal screens. Results from the activities
 * launched through activityResultLauncher come back to one callback keyed on result code. When a
 * results fragment sits underneath, refreshing reruns its search and redisplays the returned
 * route. The timer and the back callback follow onResume and onPause.
 */
package jp.co.evvario.jreastapp.routesearch.detail

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.AppInfo
import app.common.ResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding5.RouteDetailBaseBinding
import java.io.Serializable
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.MessageDialogFragment
import jp.co.evvario.jreastapp.common.operationstatus.model.FromFragment
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivity
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.commuter.model.GeoPoint
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.routesearch.aboutsearch.AboutSearchResultActivity
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailViewModel
import jp.co.evvario.jreastapp.routesearch.model.RouteDetailBundle
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalActivity
import jp.co.evvario.jreastapp.routesearch.result.RouteSearchResultsFragment
import jp.co.evvario.jreastapp.routesearch.result.skewscroll.SkewScrollRecyclerViewModel
import jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo.RoutePointStationInfoActivity
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRegisterViewModel
import kotlinx.coroutines.launch
import logging.AppLogger
import app.common.AnimationIds
import app.common.AnimatorIds
import app.common.ColorIds
import app.common.HeaderTextKeys

@AndroidEntryPoint
class RouteDetailFragment : RouteDetailHiltFragment() {

    /**
     * Assigned in onCreateView; every helper that touches views reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var dataBinding: RouteDetailBaseBinding

    /**
     * Scoped to this fragment, so each detail screen instance keeps its own route state.
     */
    private val routeDetailViewModel: RouteDetailViewModel by viewModels()
    /**
     * Shared with the host activity, so favorite registration state and its error and response
     * flows outlive this fragment and are seen by other fragments of the same activity.
     */
    private val favoriteRouteRegisterViewModel: FavoriteRouteRegisterViewModel by activityViewModels()

    /**
     * Bound to the view model and the action listener in onCreateView, then handed to
     * RouteDetailAdapter and used by dispatchItem to fetch per-item view models.
     */
    @Inject
    lateinit var itemViewModelProvider: RouteDetailViewModelFactory

    /**
     * Supplies appId, the prefix of the custom SAVE_IMAGE and SHARE_CALENDAR intent actions built
     * below.
     */
    @Inject
    lateinit var buildConfigProvider: AppInfo

    /**
     * Assigned only in onCreateView; onPause and onResume toggle it, which relies on the view
     * having been created first.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * アプリの遷移を行う
     */
    private fun openUrl(url: Uri) {
        // The system resolves the handler from the URI's scheme; openEkinetApp also falls back to
        // this when its explicit launch fails.
        startActivity(
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = url
            }
        )
    }

    /**
     * Registered in a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. Most launches in this class go through it, but only two
     * result codes are acted on; any other result code falls through the when and is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // The price breakdown modal returns a Route in its result data.
                CommuterActivityRequestCode.PRICE_BREAKDOWN_MODAL.code -> {
                    result.data?.let { intent ->
                        val key = ArgumentKeys.ROUTE.key
                        // The typed getSerializableExtra exists only from API 33; older versions
                        // use the untyped form with a safe cast, so a missing or wrong-typed extra
                        // yields null either way.
                        val route = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra(key, Route::class.java)
                        } else {
                            intent.getSerializableExtra(key) as? Route
                        }
                        route?.let {
                            // Replacing the route and then calling notifyDataSetChanged makes the
                            // adapter rebind all rows from the new route; a null route leaves the
                            // screen as it was.
                            routeDetailViewModel.route = it
                            (dataBinding.routeRecyclerView.adapter as? RouteDetailAdapter)?.notifyDataSetChanged()
                        }
                    }
                }

                // With no result data nothing is shown; data lacking the flag passes false to
                // showSaveMessage.
                CommuterActivityRequestCode.SAVE_SCREENSHOT.code -> {
                    result.data?.getBooleanExtra(ArgumentKeys.SAVE_SCREENSHOT_FINISH.key, false)
                        ?.let {
                            routeDetailViewModel.showSaveMessage(it)
                        }
                }
            }
        }

    /**
     * Fades the loading overlay out and sets it GONE only when the animation ends, so it stays
     * visible while fading. Under the Animator contract onAnimationEnd also runs after a cancel,
     * so the overlay is hidden in that case too.
     */
    private fun fadeOutAndHide() {
        val set = AnimatorInflater.loadAnimator(requireActivity(), AnimatorIds.FADE_OUT).also {
            it.setTarget(dataBinding.loading.loadingLayout)
        }
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                dataBinding.loading.loadingLayout.clearAnimation()
                dataBinding.loading.loadingLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        set.start()
    }

    /**
     * 検索結果についての画面を開く
     */
    private fun openAboutSearchResult() {
        // Started with startActivity rather than the launcher, so no result comes back from this
        // screen.
        startActivity(
            Intent(
                context, AboutSearchResultActivity::class.java
            )
        )
    }

    /**
     * Chrome Custom Tabs で遷移する
     */
    private fun openCustomTab(uri: Uri) {
        // Toolbar color and enter and exit slide animations come from app resources;
        // requireContext throws if the fragment is no longer attached when this runs.
        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(requireContext(), ColorIds.TOOLBAR))
            .setStartAnimations(
                requireContext(),
                AnimationIds.SLIDE_IN_START,
                AnimationIds.SLIDE_IN_END,
            )
            .setExitAnimations(
                requireContext(),
                AnimationIds.SLIDE_OUT_START,
                AnimationIds.SLIDE_OUT_END,
            )

        val customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.launchUrl(requireContext(), uri)
    }

    /**
     * Google Maps で地点の場所を開く
     */
    private fun openGoogleMapsLocation(geoPoint: GeoPoint) {
        startActivity(
            Intent().apply {
                action = Intent.ACTION_VIEW
                // Centers the map on the point at zoom 17; coordinates go into the string in their
                // toString form, e.g. latitude 35.68 and longitude 139.76 give
                // center=35.68,139.76.
                data =
                    "https://www.google.com/maps/@?api=1&map_action=map&center=${geoPoint.latitude},${geoPoint.longitude}&z=17".toUri()
            })
    }

    /**
     * Google Maps で経路を開く
     */
    private fun openGoogleMapsDirections(mapInfo: Triple<GeoPoint, GeoPoint, RailwayLine.GoogleMapTravelMode>) {
        // first is the origin, second the destination, and third's value becomes travelmode; e.g.
        // origin (35.0, 139.0) and destination (35.1, 139.1) give
        // origin=35.0,139.0&destination=35.1,139.1.
        startActivity(
            Intent()
                .apply {
                    action = Intent.ACTION_VIEW
                    data =
                        "https://www.google.com/maps/dir/?api=1&origin=${mapInfo.first.latitude},${mapInfo.first.longitude}&destination=${mapInfo.second.latitude},${mapInfo.second.longitude}&travelmode=${mapInfo.third.value}"
                            .toUri()
                }
        )
    }

    /**
     * 運賃内訳モーダルを開く
     */
    private fun openPriceBreakdown(route: Route?) {
        // Launched through the result launcher so the Route the modal returns reaches the
        // PRICE_BREAKDOWN_MODAL branch; a null route is still put as the extra.
        val intent = Intent(
            context, PriceBreakdownModalActivity::class.java
        )
        intent.putExtra(ArgumentKeys.ROUTE.key, route)
        activityResultLauncher.launch(intent)
    }

    /**
     * RingoPass への遷移を行う
     */
    private fun openRingoPassLink(fromGeoPoint: GeoPoint) {
        // The starting coordinates sit inside the nested link with its = and & written as %3D and
        // %26, so they stay part of the link parameter instead of becoming parameters of the outer
        // URL.
        startActivity(
            Intent().apply {
                action = Intent.ACTION_VIEW
                data =
                    "https://cycle-share.example/?link=https://cycle-share.example/home/cycle?lat%3D${fromGeoPoint.latitude}%26lng%3D${fromGeoPoint.longitude}&isi=YOUR_APP_STORE_ID&ibi=YOUR_IOS_BUNDLE_ID&apn=YOUR_ANDROID_PACKAGE_NAME".toUri()
            }
        )
    }

    /**
     * 運行情報詳細画面へ遷移する
     */
    private fun openTrainServiceDetail(lineStatus: OpLineStatus) {
        // The extras carry the line status to show and FromFragment.ROUTE_SEARCH as the opening
        // screen.
        val intent = Intent(
            context, OSTrainServiceDetailActivity::class.java
        )
        intent.apply {
            putExtra(ArgumentKeys.OPERATION_LINE_STATUS.key, lineStatus)
            putExtra(
                ArgumentKeys.TRAIN_SERVICE_DETAIL_FROM_FRAGMENT.key, FromFragment.ROUTE_SEARCH
            )
        }
        activityResultLauncher.launch(intent)
    }

    /**
     * Builds a system chooser for sending the PNG and adds two custom-action intents, one to save
     * the image and one carrying the route for a calendar, as initial entries beside the regular
     * share targets.
     */
    private fun shareImage(imageUri: Uri) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, imageUri)
            type = "image/png"
        }
        // Returns before anything is launched when no route is loaded, because the calendar intent
        // needs the route; in that case the image is not shared either.
        val routeData = routeDetailViewModel.route ?: return
        // 共有項目を分岐させるための設定
        val saveImageIntent = Intent("${buildConfigProvider.appId}.SAVE_IMAGE").apply {
            type = "image/*"
            addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
            putExtra(Intent.EXTRA_STREAM, imageUri)
        }
        val saveCalendarIntent =
            Intent("${buildConfigProvider.appId}.SHARE_CALENDAR").apply {
                type = "*/*"
                putExtra(ArgumentKeys.SHARE_CALENDAR_ROUTE.key, routeData)
            }
        // createChooser wraps sendIntent; EXTRA_INITIAL_INTENTS places the two custom intents at
        // the front of the chooser list.
        val resultIntent = Intent.createChooser(sendIntent, getString(HeaderTextKeys.SHARE))
        resultIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS, arrayOf(
                saveImageIntent, saveCalendarIntent
            ).filterNotNull().toTypedArray()
        )
        // Any result from the chosen target arrives at the shared result callback above.
        activityResultLauncher.launch(resultIntent)
    }

    /**
     * Passes the station together with StationInfoScreenType.ROUTE_DETAIL so the station info
     * screen is told it was opened from route detail.
     */
    private fun openStationInfo(valStationInfo: ValStationInfo) {
        val intent =
            Intent(context, RoutePointStationInfoActivity::class.java)
        intent.apply {
            putExtra(ArgumentKeys.VAL_STATION_INFO.key, valStationInfo)
            putExtra(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key, StationInfoScreenType.ROUTE_DETAIL)
        }
        activityResultLauncher.launch(intent)
    }

    /**
     * Colors both title lines with the view type's color and sets only the top margin of the
     * separator from a dimension resource; the cast requires the separator's layout params to be
     * MarginLayoutParams.
     */
    private fun applyViewConfig(detailConfig: RouteDetailViewConfig) {
        val color =
            ContextCompat.getColor(
                requireContext(), detailConfig.colorRes,
            )
        dataBinding.titleText.setTextColor(color)
        dataBinding.subtitleText.setTextColor(color)
        (dataBinding.separatorImage.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0, resources.getDimensionPixelSize(detailConfig.marginTopRes), 0, 0
        )
    }

    /**
     * Sends the same SAVE_IMAGE action as the share sheet's save entry, but directly without a
     * chooser; called for each value collected from shareEvents.
     */
    private fun saveImage(imageUri: Uri) {
        val intent = Intent("${buildConfigProvider.appId}.SAVE_IMAGE").apply {
            type = "image/*"
            addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
            putExtra(Intent.EXTRA_STREAM, imageUri)
            setPackage("jp.co.evvario")
        }
        activityResultLauncher.launch(intent)
    }

    /**
     * Makes the overlay visible as soon as the animation starts so the fade-in is seen, the
     * reverse of fadeOutAndHide, which hides it only at the end.
     */
    private fun fadeInAndShow() {
        val set = AnimatorInflater.loadAnimator(requireActivity(), AnimatorIds.FADE_IN).also {
            it.setTarget(dataBinding.loading.loadingLayout)
        }
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                dataBinding.loading.loadingLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {
                dataBinding.loading.loadingLayout.clearAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}

        })
        set.start()
    }

    // お気に入り登録上限に達したことを表示
    private fun showFavoriteLimitDialog() {
        // Title, message and OK label come from string resources; the dialog is not cancelable, so
        // it closes only through its button, whose handler does nothing further.
        val dialogFragment = MessageDialogFragment.newInstance(
            requireContext().getString(HeaderTextKeys.FAVORITE_LIMIT_TITLE),
            requireContext().getString(HeaderTextKeys.FAVORITE_LIMIT_MESSAGE),
            requireContext().getString(ResourceIds.DIALOG_OK),
            ""
        )
        dialogFragment.setOnButtonClickListener(::onDialogDismiss)
        dialogFragment.isCancelable = false
        dialogFragment.show(
            childFragmentManager,
            MessageDialogFragment.DialogKeys.FAVORITE_LIMIT_ALERT.key
        )
    }

    // 何もしない
    private fun onDialogDismiss(dialogInterface: DialogInterface, which: Int) {}

    /**
     * Expands one segment into its items through the view model and dispatches each in order; an
     * empty list does nothing.
     */
    private fun handleSegmentItem(segmentItem: RouteDetailViewModel.SegmentItem) {
        val items = routeDetailViewModel.itemsFromSegment(segmentItem)
        items.forEach { item ->
            dispatchItem(item)
        }
    }

    private fun popBackStack() {
        parentFragmentManager.popBackStack()
    }

    /**
     * A RoutePointItem has its fare view model's state updated; every other item is cast to
     * SegmentItem, so an item of neither type throws ClassCastException.
     */
    private fun dispatchItem(item: RouteDetailViewModel.Item) {
        if (item is RouteDetailViewModel.RoutePointItem) {
            itemViewModelProvider.getFareViewModel(item).updateState()
        } else {
            itemViewModelProvider.getViaListViewModel(item as RouteDetailViewModel.SegmentItem)
                .bind()
        }
    }

    /**
     * Targets an explicit component by package and class name and copies each extra pair into the
     * intent. If no such component is installed, launch throws ActivityNotFoundException and the
     * fallback URI opens through openUrl instead.
     */
    fun openEkinetApp(
        packageName: String,
        className: String,
        extras: List<Pair<String, Any>>,
        fallbackUri: Uri
    ) {
        val intent = Intent()
        intent.setClassName(packageName, className)
        AppLogger.getLogger("RouteDetailFragment")
            .debug("openEkinetApp packageName:$packageName, className:$className")
        extras.forEach {
            AppLogger.getLogger("RouteDetailFragment")
                .debug("openEkinetApp params ${it.first}=${it.second}")
            // Each value must be Serializable; the cast throws ClassCastException for anything
            // else, and only ActivityNotFoundException is caught below.
            intent.putExtra(it.first, it.second as Serializable)
        }
        try {
            activityResultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // アプリが見つからない場合は代替の URL を開く
            openUrl(fallbackUri)
        }
    }

    /** 経路と、その運行情報・リアルタイムの設定・画面の種類を表示に反映する */
    private fun showRoute(bundle: RouteDetailBundle) {
        routeDetailViewModel.statuses = bundle.statusWithDirections
        routeDetailViewModel.realtimeUpdatedTime = bundle.realtimeUpdatedTime
        routeDetailViewModel.realtimeEnabled = bundle.useRealtime
        routeDetailViewModel.route = bundle.route
        routeDetailViewModel.applyViewType(bundle.routeSearchViewType)
        // The header times are set after all setters so they see the route, realtime
        // settings and view type together.
        routeDetailViewModel.updateHeaderTimes()
        // Colors and separator margin follow the bundle's view type each time a bundle is shown,
        // including after a refresh.
        applyViewConfig(bundle.routeSearchViewType.detailConfig())
    }

    /** この経路を開いた結果画面の検索。結果画面から開かれていなければ null */
    private fun routeSearch(): SkewScrollRecyclerViewModel? =
        parentFragmentManager.fragments.filterIsInstance<RouteSearchResultsFragment>().lastOrNull()
            ?.let { ViewModelProvider(it)[SkewScrollRecyclerViewModel::class.java] }

    /**
     * Steps run in this order: the argument bundle is shown, the factory is bound, the adapter is
     * created, observers and collectors are registered, and only then loadRoute and startTimer
     * run.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding = RouteDetailBaseBinding.inflate(
            inflater, container, false
        )
        dataBinding.apply {
            // Lets LiveData bound in the layout update the views.
            lifecycleOwner = this@RouteDetailFragment
            /*
             引数から画面で必要なデータをセットする.
             */
            arguments?.let { args ->
                val key = ArgumentKeys.ROUTE_DETAIL_BUNDLE.key
                // Same API 33 split as in the result callback; if the bundle is missing or of
                // another type, showRoute is skipped and the view model keeps what it had.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(key, RouteDetailBundle::class.java)
                } else {
                    args.getSerializable(key) as? RouteDetailBundle
                }
            }?.let { showRoute(it) }

            // The listener maps each item action to a helper: station info and line status open
            // screens through the launcher, opened URIs go to a Custom Tab, shared URIs to a plain
            // VIEW intent, route selections to openEkinetApp and view state changes to
            // handleSegmentItem.
            itemViewModelProvider.bind(
                routeDetailViewModel, object : RouteDetailActionListener {
                    override fun onStationInfo(valStationInfo: ValStationInfo) {
                        openStationInfo(valStationInfo)
                    }

                    override fun onLineStatus(opLineStatus: OpLineStatus) {
                        openTrainServiceDetail(opLineStatus)
                    }

                    override fun onUriOpened(uri: Uri) {
                        openCustomTab(uri)
                    }

                    override fun onUriShared(url: Uri) {
                        openUrl(url)
                    }

                    override fun onRouteSelected(
                        packageName: String,
                        className: String,
                        extras: List<Pair<String, Any>>,
                        fallbackUri: Uri
                    ) {
                        openEkinetApp(packageName, className, extras, fallbackUri)
                    }

                    override fun onViewState(segmentItem: RouteDetailViewModel.SegmentItem) {
                        handleSegmentItem(segmentItem)
                    }
                })

            // 経路リストの設定
            dataBinding.routeRecyclerView.apply {
                adapter = RouteDetailAdapter(
                    requireContext(),
                    routeDetailViewModel,
                    itemViewModelProvider,
                )
                // Keeps up to 100 off-screen rows in the view cache, so rows scrolled back into
                // view are reused without being rebound.
                setItemViewCacheSize(100)
            }
            // ViewModel の設定
            viewModel = routeDetailViewModel
            // お気に入りViewModelを渡す
            favoriteViewModel = favoriteRouteRegisterViewModel
            // ViewModel のイベント監視
            routeDetailViewModel.closeActions.observe(viewLifecycleOwner) { popBackStack() }
            // Reads the route when the event fires, so a route replaced by an earlier price
            // breakdown result is the one passed.
            routeDetailViewModel.priceBreakdownEvent.observe(viewLifecycleOwner) {
                openPriceBreakdown(routeDetailViewModel.route)
            }
            routeDetailViewModel.aboutSearchResultEvent.observe(viewLifecycleOwner) { openAboutSearchResult() }
            routeDetailViewModel.routeMap.observe(viewLifecycleOwner) {
                openGoogleMapsDirections(
                    it
                )
            }
            routeDetailViewModel.ringoPassEvent.observe(viewLifecycleOwner) {
                openRingoPassLink(
                    it
                )
            }
            routeDetailViewModel.areaMap.observe(viewLifecycleOwner) {
                openGoogleMapsLocation(
                    it
                )
            }
            // Both events only run the overlay animations; they do not start or stop any loading.
            routeDetailViewModel.fadeInEvent.observe(viewLifecycleOwner) { fadeInAndShow() }
            routeDetailViewModel.fadeOutEvent.observe(viewLifecycleOwner) { fadeOutAndHide() }
            // 共有機能
            routeDetailViewModel.shareImage.observe(viewLifecycleOwner) { shareImage(it) }
            // 再読込 (ボタン、リアルタイムの自動更新): 結果画面の検索をやり直し、その応答のこの経路を表示し直す
            routeSearch()?.let { search ->
                routeDetailViewModel.routeRefreshAction.observe(viewLifecycleOwner) { search.refreshRouteDetail() }
                // A refreshed bundle replaces all state through showRoute, then loadRoute rebuilds
                // from it and the adapter redraws every row. Without a results fragment
                // underneath, neither the refresh action nor this observer is registered, so
                // refreshing does nothing.
                search.getRefreshedRouteDetail().observe(viewLifecycleOwner) {
                    showRoute(it)
                    routeDetailViewModel.loadRoute()
                    dataBinding.routeRecyclerView.adapter?.notifyDataSetChanged()
                }
            }

            // お気に入り登録エラーを表示
            lifecycleScope.launch {
                // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so
                // the dialog is never shown while the fragment is stopped; null or empty messages
                // are ignored.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    favoriteRouteRegisterViewModel.errorMessageEvent.collect {
                        // エラーを表示
                        if (!it.isNullOrEmpty()) {
                            showFavoriteLimitDialog()
                        }
                    }
                }
            }

            // お気に入りの表示を更新
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each favorite entity from the route view model is handed to the shared view
                    // model so its registration request can be prepared.
                    routeDetailViewModel.favoriteEntity.collect {
                        favoriteRouteRegisterViewModel.preparePost(it)
                    }
                }
            }

            // お気に入り登録成功を受信して画面を切り替える
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each registration response from the shared view model switches the favorite
                    // button state in the route view model.
                    favoriteRouteRegisterViewModel.switchFavoriteResponse.collect {
                        routeDetailViewModel.changeFavoriteButton(it)
                    }
                }
            }

            // 画面保存
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each emitted URI is saved through the direct SAVE_IMAGE intent.
                    routeDetailViewModel.shareEvents.collect {
                        saveImage(it)
                    }
                }
            }

            // 抽出されたURIを遷移する
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    routeDetailViewModel.openUri.collect {
                        openUrl(it)
                    }
                }
            }
            //ルート情報の取得
            routeDetailViewModel.loadRoute()
            // The timer is also stopped by onPause and started again by onResume.
            routeDetailViewModel.startTimer()
            // 戻るボタンの処理
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    AppLogger.getLogger("RouteDetailF").debug("call handleOnBackPressed")
                    routeDetailViewModel.onCloseTapped()
                }
            }
            // 戻るボタンのコールバック登録
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, onBackPressedCallback
            )
            // The composable draws nothing; it only hosts the LaunchedEffect that collects the
            // favorite add and remove events while this view is in composition.
            routeDetailComposeView.setContent {
                RouteDetailComposeComponent()
            }
        }
        return dataBinding.root
    }

    /**
     * Disabling the callback while paused lets other back handlers receive presses; stopping the
     * timer halts timed updates until onResume.
     */
    override fun onPause() {
        super.onPause()
        // コールバックを無効化
        onBackPressedCallback.isEnabled = false
        routeDetailViewModel.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // コールバックを有効化
        onBackPressedCallback.isEnabled = true
        routeDetailViewModel.startTimer()
    }

    /**
     * お気に入り登録の結果を出す: 登録したら登録のポップアップを、上限に達していたら上限のダイアログを表示する
     */
    @Composable
    private fun RouteDetailComposeComponent() {
        // Keyed on Unit, so the effect starts once when it enters composition. The inner launch
        // runs the add collector beside the remove collector, since collect suspends and a second
        // collect written after the first would never start.
        LaunchedEffect(Unit) {
            launch {
                routeDetailViewModel.addFavoriteEvents.collect {
                    RouteDetailRegisteredPopUpDialogFragment.newInstance()
                        .show(childFragmentManager, RouteDetailRegisteredPopUpDialogFragment.TAG)
                }
            }
            routeDetailViewModel.removeFavoriteEvents.collect {
                showFavoriteLimitDialog()
            }
        }
    }

}
