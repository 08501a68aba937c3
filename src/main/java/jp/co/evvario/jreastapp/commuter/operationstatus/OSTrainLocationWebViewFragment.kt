/*
 * Shows a line's train location page and settles the page's microphone requests. The shared view
 * model supplies the URL and fires reload and stop events. The chrome client keeps an audio
 * request pending until a runtime permission answer grants or denies it, and AudioRationale and
 * the dialog here lead into the same two outcomes.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import app.config.WebClientFactory
import app.databinding.OSTrainLocationWebViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.webview.OSTrainLocationWebViewClient
import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator

/**
 * The train location page of a line in a web view. The URL comes from the view model shared with
 * the detail screen; the page may ask for the microphone (sound beacon), which is granted to it
 * after the runtime permission.
 */
@AndroidEntryPoint
class OSTrainLocationWebViewFragment : InjectableLocationWebViewFragment() {

    @Inject
    lateinit var webClientFactory: WebClientFactory

    @Inject
    lateinit var webViewConfigurator: WebViewConfigurator

    /**
     * Activity-scoped, so the detail screen and this page read and write one instance.
     */
    private val viewModel: OSTrainLocationWebViewModel by activityViewModels()

    private lateinit var dataBinding: OSTrainLocationWebViewBinding

    /** The page's pending request for the microphone, answered once the user decided. */
    private var pendingAudioRequest: PermissionRequest? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = OSTrainLocationWebViewBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setModel(viewModel)

        // The client is built for the view model, which holds the page's start, finish and error
        // state.
        dataBinding.webview.apply {
            webViewConfigurator.configure(this, true)
            webViewClient = webClientFactory.createWebViewClient(OSTrainLocationWebViewClient::class, viewModel)
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // Only audio capture is held back for the runtime permission; any other
                    // resource the page asks for is denied at once.
                    if (request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                        pendingAudioRequest = request
                        requestAudioPermission()
                    } else {
                        request.deny()
                    }
                }
            }
        }

        // LiveData gives the latest value to each new view, so a recreated view loads the current
        // URL again.
        viewModel.siteUrl.observe(viewLifecycleOwner) {
            dataBinding.webview.loadUrl(it)
        }
        // reload() and stopLoading() in the view model reach the web view through these events.
        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            dataBinding.webview.reload()
        }
        viewModel.stopLoadingEvent.observe(viewLifecycleOwner) {
            dataBinding.webview.stopLoading()
        }
        return dataBinding.root
    }

    /**
     * The result arrives through the fragment permission callback; the code and grant results go
     * to handleAudioPermissionResult.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handleAudioPermissionResult(requestCode, grantResults)
    }

    /**
     * Only audio capture is granted to the page. Clearing the field afterwards makes a repeated
     * call do nothing.
     */
    fun onAudioPermissionGranted() {
        pendingAudioRequest?.let { it.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) }
        pendingAudioRequest = null
    }

    /**
     * Denies the page's request and clears it, so a later grant cannot reach a request that was
     * already answered.
     */
    fun onAudioPermissionDenied() {
        pendingAudioRequest?.deny()
        pendingAudioRequest = null
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch, so only OK or Cancel closes it,
     * and each one answers the pending request.
     */
    fun showAudioRationale(request: AudioRationale) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.os2_audio_permission_rationale)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> request.cancel() }
            .setCancelable(false)
            .show()
    }

    /**
     * The web view is destroyed with the view; the view-lifecycle observers have already stopped,
     * so no event can reach it afterwards.
     */
    override fun onDestroyView() {
        dataBinding.webview.destroy()
        super.onDestroyView()
    }
}
