/*
 * Shows a Site taken from the launching intent in a WebView, and turns LiveData events from
 * ToresugoViewModel and CommonWebViewModel into view animations, page reloads and closing the
 * screen. The page calls back through a JavaScript bridge that is registered as "android" on every
 * resume. Through it the page can ask for the device location, which is returned by evaluating a
 * named callback, or for the audio recording permission. The beacon, status-panel and error views
 * share a few Animation objects, so each use attaches a one-shot listener that detaches itself
 * when the animation ends. onCreate builds the binding, models and animations that the other
 * methods use.
 */
package jp.co.evvario.jreastapp.commuter.toresugo

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import app.common.PermissionChecker
import app.config.WebClientFactory
import jp.co.evvario.jreastapp.commuter.databinding.ToresugoBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import location.AppSettings
import location.LocationListener
import jp.co.evvario.jreastapp.common.webview.CommonWebChromeClient
import jp.co.evvario.jreastapp.common.webview.CommonWebViewClient
import jp.co.evvario.jreastapp.common.webview.CommonWebViewErrorType
import jp.co.evvario.jreastapp.common.webview.CommonWebViewModel
import jp.co.evvario.jreastapp.commuter.webview.MessageDialog
import jp.co.evvario.jreastapp.commuter.webview.NativeBridge
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.commuter.webview.WebBridgeListener
import permissions.dispatcher.PermissionRequest

/**
 * Implements WebBridgeListener and NativeBridge itself, so the bridge from
 * commonWebViewModel.jsBridge() calls straight back into this activity.
 */
class ToresugoActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector, WebBridgeListener, NativeBridge {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Starts continuous location updates and answers one-off current-location requests through a
     * LocationListener.
     */
    @Inject
    lateinit var locationManagerService: AppSettings
    /**
     * Only hasPermissions() is used, to decide whether onLocationRequest answers at all.
     */
    @Inject
    lateinit var permissionChecker: PermissionChecker
    @Inject
    lateinit var webClientFactory: WebClientFactory
    /**
     * Assigned in onCreate from R.layout.activity_toresugo; it holds the webview and the beacon,
     * status-panel and error sub-views that the animation methods drive.
     */
    lateinit var dataBinding: ToresugoBinding
    private lateinit var viewModel: ToresugoViewModel
    private lateinit var commonWebViewModel: CommonWebViewModel
    /**
     * translateAnimation (pull-down) and removeAnimation (push-up) are each reused by several
     * views, so whichever method runs last owns the single listener slot until that run ends.
     */
    private lateinit var reloadAnimation: Animation
    private lateinit var translateAnimation: Animation
    private lateinit var removeAnimation: Animation
    private lateinit var animDrawable: AnimationDrawable
    private lateinit var animFadeInOut: Animation
    /**
     * Replaced in onCreate when the intent carries a VIEW_MODEL_PROVIDERS extra; otherwise this
     * default instance supplies both view models.
     */
    private var viewModelProviders: CommuterViewModelProviders = CommuterViewModelProviders()

    /**
     * Starts the beacon's frame animation and slides the beacon view in with the shared pull-down
     * animation; refreshBeaconState and beaconPulseEvent both come here.
     */
    private fun startBeaconPulse() {
        // The frame animation is started from a Runnable posted to this thread's looper, so it
        // runs on a later pass rather than inside this call.
        Handler().post { animDrawable.start() }
        dataBinding.beaconStatusView.root.startAnimation(translateAnimation)
    }

    /**
     * Marks the panel as shown in viewModel, then slides the panel down. The icon's looping fade
     * starts together with the slide and keeps running until requestLocation clears it.
     */
    private fun showStatusPanel() {
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                dataBinding.statusPanel.icon.startAnimation(animFadeInOut)
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Detached at the end so the next view that reuses translateAnimation does not
                // fire this panel's callbacks.
                translateAnimation.setAnimationListener(null)
                dataBinding.statusPanel.panel.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        }
        viewModel.showPanel()
        translateAnimation.setAnimationListener(listener)
        dataBinding.statusPanel.panel.startAnimation(translateAnimation)

    }

    /**
     * Swaps the beacon for the error view. The beacon pushes up and becomes GONE, while the error
     * view pulls down at the same moment and ends with loading visibility set to VISIBLE.
     */
    private fun showWebViewErrorView(type: CommonWebViewErrorType) {
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                removeAnimation.setAnimationListener(null)
                commonWebViewModel.setBeaconVisibility(View.GONE)
                dataBinding.beaconStatusView.root.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        }
        // The error type is set before the slide starts, so the view already shows the right
        // content while it moves in.
        dataBinding.errorStatusView.setErrorType(type)
        removeAnimation.setAnimationListener(listener)

        val translateListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                translateAnimation.setAnimationListener(null)
                commonWebViewModel.setLoadingVisibility(View.VISIBLE)
                dataBinding.errorStatusView.root.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        }
        translateAnimation.setAnimationListener(translateListener)

        // Both animations start in the same frame; each has its own listener, so the two end
        // callbacks do not overlap.
        dataBinding.beaconStatusView.root.startAnimation(removeAnimation)
        dataBinding.errorStatusView.root.startAnimation(translateAnimation)
    }

    private fun stopWebLoading() {
        dataBinding.webview.stopLoading()
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * Stops the frame animation first, then pushes the beacon view up; only after the slide ends
     * is the beacon visibility set to GONE.
     */
    private fun hideBeaconView() {
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                removeAnimation.setAnimationListener(null)
                commonWebViewModel.setBeaconVisibility(View.GONE)
                dataBinding.beaconStatusView.root.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        }
        animDrawable.stop()
        removeAnimation.setAnimationListener(listener)
        dataBinding.beaconStatusView.root.startAnimation(removeAnimation)
    }

    /**
     * Pushes the error view up, then sets loading visibility to GONE and clears the view's
     * animation.
     */
    private fun hideErrorView() {
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                removeAnimation.setAnimationListener(null)
                commonWebViewModel.setLoadingVisibility(View.GONE)
                dataBinding.errorStatusView.root.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        }
        removeAnimation.setAnimationListener(listener)
        dataBinding.errorStatusView.root.startAnimation(removeAnimation)
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    /**
     * Runs when viewModel emits locationEvent and after every location answer sent to the page. It
     * starts location updates, tells viewModel that locating has begun, and pushes the status
     * panel away.
     */
    private fun requestLocation() {
        locationManagerService.startLocationUpdates()
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                removeAnimation.setAnimationListener(null)
                // Ends the icon's endless fade loop from showStatusPanel before
                // viewModel.onRequestComplete() is told the request is finished.
                dataBinding.statusPanel.icon.clearAnimation()
                viewModel.onRequestComplete()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        }
        viewModel.startLocating()
        removeAnimation.setAnimationListener(listener)
        dataBinding.statusPanel.panel.startAnimation(removeAnimation)
    }

    /**
     * Pushes the error view up first; the WebView reload waits until that slide has finished.
     */
    private fun finishReload() {
        val listener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit
            override fun onAnimationEnd(animation: Animation?) {
                // Reloading here rather than at the start keeps the page from redrawing under a
                // view that is still moving.
                reloadWebView()
                reloadAnimation.setAnimationListener(null)
                commonWebViewModel.setLoadingVisibility(View.GONE)
                dataBinding.errorStatusView.root.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        }
        reloadAnimation.setAnimationListener(listener)
        dataBinding.errorStatusView.root.startAnimation(reloadAnimation)
    }

    private fun reloadWebView() {
        dataBinding.webview.reload()
    }

    /**
     * Wraps the base context with ViewPump, so views inflated for this activity pass through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Back steps through the WebView's history first and leaves the screen only when there is no
     * page to go back to.
     */
    override fun onBackPressed() {
        if (dataBinding.webview.canGoBack()) {
            dataBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is optional; without it the default CommuterViewModelProviders stays in use.
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) != null) {
            viewModelProviders = intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        }
        viewModel = viewModelProviders.of(this, viewModelFactory).get(ToresugoViewModel::class.java)
        // Stored under a key built from this class, so this CommonWebViewModel is kept apart from
        // any instance stored under the default key.
        commonWebViewModel = viewModelProviders.of(this, viewModelFactory).get(
            ToresugoActivity::class.toString(), CommonWebViewModel::class.java
        )

        val site: Site
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.SITE.key) != null) {
            site = intent.getSerializableExtra(ArgumentKeys.SITE.key) as Site
        } else {
            site = Site("", "")
        }

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_toresugo)
        // Lets the binding observe LiveData values in its layout expressions for this activity's
        // lifecycle.
        dataBinding.setLifecycleOwner(this)
        // The client comes from the factory for CommonWebViewClient and is given
        // commonWebViewModel.
        dataBinding.webview.webViewClient = webClientFactory.createWebViewClient(CommonWebViewClient::class, commonWebViewModel)
        dataBinding.webview.webChromeClient = CommonWebChromeClient()
        configureWebSettings(dataBinding.webview)
        // viewModel's close and location events are mapped to finish() and requestLocation().
        viewModel.closeEvent().observe(this ,
                                 Observer<Void?> { closeScreen() })
        viewModel.locationEvent().observe(this ,
                                    Observer<Void?> { requestLocation() })
        dataBinding.viewModel = viewModel
        commonWebViewModel.setSite(site)
        // Beacon and loading visibility both start as GONE; the animation methods change them
        // later.
        commonWebViewModel.setBeaconVisibility(View.GONE)
        commonWebViewModel.setLoadingVisibility(View.GONE)
        commonWebViewModel.showStatusPanelEvent.observe(this ,
                                                 Observer<Unit> { showWebViewErrorView(commonWebViewModel.errorType.value!!) })
        commonWebViewModel.stopLoadingEvent.observe(this ,
                                          Observer<Unit> { stopWebLoading() })
        commonWebViewModel.animatedReloadEvent.observe(this,
                                           Observer<Unit> { finishReload() })
        commonWebViewModel.webViewReloadEvent.observe(this,
                                           Observer<Unit> { reloadWebView() })
        commonWebViewModel.hideStatusPanelEvent.observe(this,
                                              Observer<Unit> { hideErrorView() })
        commonWebViewModel.beaconPulseEvent().observe(this, Observer<Void?> { startBeaconPulse() })
        commonWebViewModel.beaconHideEvent().observe(this, Observer<Void?> { hideBeaconView() })

        dataBinding.commonWebViewModel = commonWebViewModel
        // The beacon icon's drawable must be an AnimationDrawable; any other drawable makes this
        // cast throw a ClassCastException.
        animDrawable = dataBinding.beaconStatusView.beaconAnimationIcon.drawable as AnimationDrawable
        translateAnimation = AnimationUtils.loadAnimation(this, R.anim.service_status_pulldown)
        // reloadAnimation and removeAnimation come from the same resource but are separate
        // objects, so their listeners and running state never collide.
        reloadAnimation = AnimationUtils.loadAnimation(this, R.anim.pushup)
        removeAnimation = AnimationUtils.loadAnimation(this, R.anim.pushup)
        animFadeInOut = AnimationUtils.loadAnimation(this, R.anim.fadein_fadeout_loop)
        // The URL is loaded last, after the clients and settings are in place, so they apply to
        // the first load too.
        dataBinding.webview.loadUrl(site.url)
    }

    /**
     * Does nothing unless commonWebViewModel was assigned. Otherwise it marks the model inactive,
     * pauses the WebView, and calls pauseTimers, which pauses timers for every WebView in the
     * process. Then releaseWebView() is called on the model.
     */
    override fun onPause() {
        super.onPause()
        if (::commonWebViewModel.isInitialized) {
            commonWebViewModel.setActive(false)
            dataBinding.webview.onPause()
            dataBinding.webview.pauseTimers()
            commonWebViewModel.releaseWebView()
        }
    }

    /**
     * Permission results are passed on to AudioPermissionHelper together with this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AudioPermissionHelper.onPermissionResult(this, requestCode, grantResults)
    }

    /**
     * Reverses onPause: WebView and timers are resumed, and the model is marked active again.
     */
    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            dataBinding.webview.onResume()
            dataBinding.webview.resumeTimers()
            commonWebViewModel.setActive(true)
            if (::dataBinding.isInitialized) {
                val webview = dataBinding.webview
                val bridge = commonWebViewModel.jsBridge()
                // The bridge's callbacks point at this activity before it is exposed, so calls
                // from the page land here.
                bridge.listener = this
                bridge.nativeBridge = this
                // Page scripts reach the bridge as the global object android; this runs again on
                // each resume.
                webview.addJavascriptInterface(bridge, "android")
            }
        }
    }

    /**
     * Every load bypasses the cache, and JavaScript and DOM storage are on. textZoom 100 keeps
     * text at its designed size whatever the system font scale. Pinch zoom works without on-screen
     * buttons, and wide-viewport plus overview mode fit the page to the screen width.
     */
    private fun configureWebSettings(view: WebView) {
        val settings = view.settings
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.textZoom = 100
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(true)
    }

    fun onSessionStart() {

    }

    fun onSessionEnd() = Unit

    override fun onNativeCall(function: String) = Unit

    override fun openUrl(urlString: String) = Unit

    /**
     * May be called from any thread; the WebView call is posted to the UI thread, and the script's
     * result is discarded because the callback is null.
     */
    override fun evaluateScript(function: String) {
        runOnUiThread {
            dataBinding.webview.evaluateJavascript(function, null)
        }

    }

    /**
     * Without the permissions reported by permissionChecker, nothing happens and the page's
     * callback is never called.
     */
    override fun onLocationRequest(functionName: String) {
        if (permissionChecker.hasPermissions()) {
            runOnUiThread {
                sendLocationCallback(functionName)
            }
        }
    }

    override fun onAudioPermissionRequest(progressMessage: String, errorMessage: String,
                                          denyMessage: String) {
        // The explanation dialog appears only on API 23 and above when RECORD_AUDIO is denied and
        // no rationale should be shown. In every other case, such as older API levels, permission
        // already granted, or a rationale expected, the request goes out directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            checkSelfPermission(Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_DENIED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.RECORD_AUDIO)) {
            val messageTitle = getString(R.string.trainnet_permission_audio_record_title)
            val message = getString(R.string.trainnet_permission_audio_record_message)
            val okButtonMessage = getString(R.string.dialog_ok)
            val messageDialog = MessageDialog.newInstance(messageTitle, message,
                                                       okButtonMessage, "")
            // Pressing OK is what sends the actual permission request.
            messageDialog.setPositiveButtonListener(DialogInterface.OnClickListener { _, _ ->
                AudioPermissionHelper.requestPermission(this)
            })
            messageDialog.show(supportFragmentManager, "permissionMessageDialog")
        } else {
            AudioPermissionHelper.requestPermission(this)
        }
    }

    // Hands the location, or empty values on failure, to the page's JavaScript callback
    private fun sendLocationCallback(callback: String) {
        // onStart slides the status panel in. Both outcomes then answer the page and call
        // requestLocation, which pushes the panel away. For example, callback onLoc with 35.6 and
        // 139.7 evaluates javascript:onLoc('35.6', '139.7'), while a failure evaluates
        // javascript:onLoc('','').
        locationManagerService.requestCurrentLocation(object : LocationListener {
            override fun onStart() {
                showStatusPanel()
            }

            override fun onLocationUnavailable() {
                val script = "javascript:$callback('','')"
                evaluateScript(script)
                requestLocation()
            }

            override fun onLocationFound(latitude: String, longitude: String) {
                val script = "javascript:$callback('$latitude', '$longitude')"
                evaluateScript(script)
                requestLocation()
            }
        })
    }

    /**
     * Explains the audio permission and offers the system settings screen. The positive button
     * opens this app's details page, and the negative button only closes the dialog.
     */
    fun showSettingsDialog(request: PermissionRequest) {
        val messageTitle = getString(R.string.trainnet_permission_audio_record_title)
        val message = getString(R.string.trainnet_permission_audio_record_message)
        val setting = getString(R.string.trainnet_permission_audio_record_setting)
        val cancel = getString(R.string.trainnet_permission_audio_record_cancel)
        val dialog = MessageDialog.newInstance(messageTitle, message, setting, cancel)
        dialog.setPositiveButtonListener(DialogInterface.OnClickListener { _, _ ->
            val packageUri = "package:" + (packageName ?: "")
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse(packageUri)
            startActivity(intent)
        })
        dialog.setNegativeButtonListener(DialogCloseListener(dialog))
        dialog.show(supportFragmentManager, "permissionMessageDialog")
    }

    /**
     * Refreshes the model's state first, then replays the beacon pulse and slide-in.
     */
    fun refreshBeaconState() {
        commonWebViewModel.refreshState()
        startBeaconPulse()
    }
}
