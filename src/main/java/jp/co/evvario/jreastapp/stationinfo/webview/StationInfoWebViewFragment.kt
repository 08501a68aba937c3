/*
 * Hosts a WebView that shows a station-information page chosen from the fragment arguments, with
 * an animated status panel and a Compose reload button. onCreateView reads the arguments into
 * StationInfoWebViewModel and inflates the binding. It then installs a client built by
 * WebClientFactory and subscribes to CommonWebViewModel events that drive the show, hide and
 * reload animations, stopping, reloading and opening external links. onResume loads the page once
 * the WebView has no URL yet, then reports back-navigation availability to the activity-scoped
 * pager view model. dataBinding and the three Animation fields are lateinit and assigned in
 * onCreateView, so the animation methods, setupWebViewClient and onResume need it to have run
 * first.
 */
package jp.co.evvario.jreastapp.stationinfo.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebViewClient
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.AbstractStationInfoWebViewBinding
import callbacks.FragmentCallbacks
import app.common.DrawableResources
import app.config.WebClientFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.stationinfo.StationInfoScreenType
import jp.co.evvario.jreastapp.common.webview.CommonWebChromeClient
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel
import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.stationinfo.StationInfoKind
import jp.co.evvario.jreastapp.model.stationinfo.ValStationInfo
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerCallbacks
import jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel
import logging.AppLogger
import jp.co.evvario.R

@AndroidEntryPoint
class StationInfoWebViewFragment : StationInfoWebViewFragmentBase(), StationInfoPagerCallbacks, FragmentCallbacks {
    /**
     * webViewModel and commonViewModel live with this fragment, while pagerViewModel is shared
     * with the host activity, so the back state set here is visible to the pager.
     */
    private val webViewModel: StationInfoWebViewModel by viewModels()
    private val pagerViewModel: StationInfoPagerViewModel by activityViewModels()
    private val commonViewModel: CommonWebViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: AbstractStationInfoWebViewBinding

    private lateinit var translateAnimation: Animation
    private lateinit var reloadAnimation: Animation
    private lateinit var removeAnimation: Animation

    @Inject
    lateinit var webViewClientProvider: WebClientFactory
    @Inject
    lateinit var webViewConfigurator: WebViewConfigurator

    /**
     * Typed as a plain WebViewClient, so setupWebViewClient has to cast it back to
     * StationInfoWebViewClient.
     */
    private lateinit var stationInfoWebViewClient: WebViewClient

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; if no such app exists, the failure is
     * only logged at debug level and nothing is shown to the user.
     */
    private fun openExternalUrl(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.tag("StationInfoWebViewFLog").debug("no activity for url:${url}")
        }
    }

    /**
     * Slides the status panel in and makes the loading indicator visible only once the slide ends.
     * It also replaces removeAnimation's listener with one that only detaches itself.
     */
    private fun animateShow() {
        translateAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    // Each listener detaches itself on end, so a later start of the same Animation
                    // object does not rerun this callback.
                    translateAnimation.setAnimationListener(null)
                    commonViewModel.setLoadingVisibility(View.VISIBLE)
                    dataBinding.statusPanel.root.clearAnimation()
                }
            },
        )
        removeAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    removeAnimation.setAnimationListener(null)
                }
            },
        )

        dataBinding.statusPanel.root
            .startAnimation(translateAnimation)
    }

    /**
     * The loading indicator is set to GONE only after the push-up animation finishes, not when it
     * starts.
     */
    private fun animateHide() {
        removeAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    removeAnimation.setAnimationListener(null)
                    commonViewModel.setLoadingVisibility(View.GONE)
                    dataBinding.statusPanel.root.clearAnimation()
                }
            },
        )

        dataBinding.statusPanel.root
            .startAnimation(removeAnimation)
    }

    /**
     * Loads only when the WebView has no URL yet and a kind was configured, so repeated onResume
     * calls neither reset the page nor append the user-agent suffix again. Example: UA "X" plus
     * suffix "S" becomes "XS" on the first resume, and later resumes are skipped because url is
     * non-null.
     */
    private fun loadStationInfoUrl() {
        val stationInfoKind = webViewModel.stationInfoKind
        if (dataBinding.stationInfoWebview.url == null && stationInfoKind != null) {
            // 遷移先URLをセット
            val userAgent = dataBinding.stationInfoWebview.settings.userAgentString
            // The suffix is added to the current string, so running this twice would repeat it;
            // the url check above prevents that.
            dataBinding.stationInfoWebview.settings.userAgentString = userAgent + stationInfoKind.uaAppendString
            dataBinding.stationInfoWebview.loadUrl(stationInfoKind.url)
        }
    }

    /**
     * The actual reload waits for the push-up animation to end, and the loading indicator is
     * hidden at the same moment.
     */
    private fun animateReload() {
        reloadAnimation.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    dataBinding.stationInfoWebview.reload()
                    reloadAnimation.setAnimationListener(null)
                    commonViewModel.setLoadingVisibility(View.GONE)
                    dataBinding.statusPanel.root.clearAnimation()
                }
            },
        )

        dataBinding.statusPanel.root.startAnimation(reloadAnimation)
    }

    /**
     * Called on every reloadEvent and in onResume, so the pager's back state follows the WebView
     * history.
     */
    private fun updateBackState() {
        pagerViewModel.setCanGoBack(dataBinding.stationInfoWebview.canGoBack())
    }

    private fun stopPageLoading() {
        dataBinding.stationInfoWebview.stopLoading()
    }

    /**
     * Marks a history clear as pending and asks the client to reset this WebView's history. It
     * does nothing if the factory returned a different client type.
     */
    fun setupWebViewClient() {
        (stationInfoWebViewClient as? StationInfoWebViewClient)?.apply {
            setClearHistoryPending(true)
            resetHistoryIfNeeded(dataBinding.stationInfoWebview)
        }
    }

    /**
     * Shared by the Compose reload button and onInjectionComplete: progress is hidden first, then
     * the reload request goes to commonViewModel.
     */
    fun reloadContent() {
        webViewModel.hideProgress()
        commonViewModel.reload()
    }

    override fun onInjectionComplete() {
        reloadContent()
    }

    /**
     * Steps back through the WebView history first; only when there is nothing to go back to does
     * it finish the activity with RESULT_OK.
     */
    override fun onBackPressed() {
        if (dataBinding.stationInfoWebview.canGoBack()) {
            dataBinding.stationInfoWebview.goBack()
        } else {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        webViewModel.reloadEvent.observe(viewLifecycleOwner) { updateBackState() }

        // When arguments is null, configure is never called. A missing key gives null for that
        // value, and a null kind means loadStationInfoUrl never loads anything.
        arguments?.let { args ->
            val stationInfoKind =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed overload is used; older versions use the
                    // untyped call with a safe cast, so a value of the wrong type becomes null
                    // instead of throwing.
                    args.getSerializable(ArgumentKeys.STATION_INFO_KIND.key, StationInfoKind::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(ArgumentKeys.STATION_INFO_KIND.key) as? StationInfoKind
                }
            val screenType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key, StationInfoScreenType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(ArgumentKeys.STATION_INFO_SCREEN_TYPE.key) as? StationInfoScreenType
                }
            val valStationInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(ArgumentKeys.VAL_STATION_INFO.key, ValStationInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(ArgumentKeys.VAL_STATION_INFO.key) as? ValStationInfo
                }

            webViewModel.configure(
                kind = stationInfoKind,
                screenType = screenType,
                valStationInfo = valStationInfo,
            )
        }

        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        dataBinding = AbstractStationInfoWebViewBinding.inflate(inflater, container, false)
        dataBinding.setViewModel(webViewModel)
        // Gives the data-bound LiveData expressions a lifecycle, so the layout updates when the
        // view models change.
        dataBinding.setLifecycleOwner(this)
        dataBinding.setCommonViewModel(commonViewModel)

        // WebViewClientをProviderから生成
        stationInfoWebViewClient =
            webViewClientProvider.createWebViewClient(
                StationInfoWebViewClient::class,
                webViewModel,
                commonViewModel,
            )
        // The client is built with both view models so that page events can reach them.
        dataBinding.stationInfoWebview.webViewClient = stationInfoWebViewClient
        dataBinding.stationInfoWebview.webChromeClient = CommonWebChromeClient()

        commonViewModel.setSite(Site("", ""))

        // ローディングは初期非表示
        commonViewModel.setLoadingVisibility(View.GONE)

        // Each commonViewModel event below maps to one view action here; the observers are tied to
        // the view lifecycle and stop when the view is destroyed.
        commonViewModel.showStatusPanelEvent.observe(viewLifecycleOwner) {
            animateShow()
        }

        commonViewModel.stopLoadingEvent.observe(viewLifecycleOwner) {
            stopPageLoading()
        }

        commonViewModel.webViewReloadEvent.observe(viewLifecycleOwner) {
            dataBinding.stationInfoWebview.reload()
        }

        commonViewModel.animatedReloadEvent.observe(viewLifecycleOwner) {
            animateReload()
        }
        commonViewModel.hideStatusPanelEvent.observe(viewLifecycleOwner) {
            animateHide()
        }
        commonViewModel.openExternalUrlEvent.observe(viewLifecycleOwner) {
            openExternalUrl(it)
        }

        webViewConfigurator.configure(dataBinding.stationInfoWebview, true)

        // アニメーション読み込み
        translateAnimation =
            AnimationUtils.loadAnimation(
                activity,
                R.anim.service_status_pulldown,
            )
        // reloadAnimation and removeAnimation load the same resource but are separate objects, so
        // each carries its own listener.
        reloadAnimation =
            AnimationUtils.loadAnimation(
                activity,
                R.anim.pushup,
            )
        removeAnimation =
            AnimationUtils.loadAnimation(
                activity,
                R.anim.pushup,
            )

        // The reload button's enabled state is bound to webViewModel.progressVisible, and tapping
        // it runs reloadContent.
        dataBinding.composeView.setContent {
            StationInfoWebViewReloadButton(
                modifier = Modifier.testTag("reloadButton"),
                iconResId = DrawableResources.RELOAD,
                onClick = { reloadContent() },
                reloadButtonEnabledState = webViewModel.progressVisible,
            )
        }

        return dataBinding.root
    }

    /**
     * Runs on every resume. The URL load is guarded and so happens once, while the back state and
     * the screen-view tracking are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        val log =
            AppLogger.tag("StationInfoWebViewFLog")
        log.debug("onResume tag:${tag}, url:${dataBinding.stationInfoWebview.url}")
        loadStationInfoUrl()
        updateBackState()
        // 画面トラッキング
        webViewModel.trackScreenView()
    }
}
