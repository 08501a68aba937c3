/*
 * Holds the splash screen while the view model prepares, and on each open-main event turns the
 * current intent into a deep link and launches MainActivity for a result. The link is picked from
 * the data URI by its vid parameter, an mlp host or its path, or else taken from a DEEP_LINK
 * extra.
 */
package jp.co.evvario.jreastapp.commuter.launchscreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import java.io.Serializable
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.keys.AppKickId
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import logging.AppLogger

class LaunchScreenActivity : LaunchScreenActivityBase() {
    private val viewModel: LaunchScreenViewModel by viewModels()

    /**
     * Only RESULT_OK finishes this activity; any other result leaves it running.
     */
    private val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) finish()
            }

    private fun resolveDeepLink(uri: Uri): DeepLinks {
        // A non-empty link parameter replaces the URI, so one whose path is /servicestatus gives
        // SERVICE_STATUS holding that inner URL.
        val url = uri.getQueryParameter("link").takeUnless { it.isNullOrEmpty() }?.let(Uri::parse) ?: uri
        // This is checked on the unwrapped URL, so a .page.link host counts only when the link
        // parameter is absent or has such a host itself.
        if (url.host?.endsWith(".page.link") == true) {
            viewModel.handleDynamicLink(url)
        }
        return when (url.path) {
            "/jreappstart" -> DeepLinks.JREAPP_START
            "/trainlocation" -> DeepLinks.OSTRAINLOCATION.also { it.kickUrl = viewModel.toTrainLocationUri(url) }
            "/servicestatus" -> DeepLinks.SERVICE_STATUS.also { it.kickUrl = url }
            "/search" -> DeepLinks.ROUTE_SEARCH.also { it.kickUrl = url }
            else -> DeepLinks.ROUTE_SEARCH.also { it.kickUrl = url }
        }
    }

    private fun handleIntent() {
        // With no data URI the DEEP_LINK extra is used as is; it may not be a DeepLinks value, so
        // only a matching one gets the alert extras.
        val deepLink: Serializable? = intent?.data?.let {
            val vid = it.getQueryParameter("vid")
            AppLogger.tag("LaunchScreenActivity").log("vid=$vid")
            // The vid matches are tried before the mlp host and path checks, so a known vid wins
            // over any path.
            when {
                vid == AppKickId.TRAINLOCATION.id || vid == AppKickId.TRAINNET.id -> DeepLinks.OSTRAINLOCATION.also { dl -> dl.kickUrl = it }
                vid == AppKickId.TIMETABLE.id -> DeepLinks.TIMETABLE.also { dl -> dl.kickUrl = it }
                it.host == "mlp" -> DeepLinks.MLP.also { dl -> dl.kickUrl = it }
                else -> resolveDeepLink(it)
            }
        } ?: intent?.extras?.getSerializable(ArgumentKeys.DEEP_LINK.key)

        (deepLink as? DeepLinks)?.withAlertOf(intent?.extras)

        AppLogger.tag("PushNotification").log("LaunchScreenActivity.openMainActivity, deepLink: $deepLink, deepLink.kickUrl: ${(deepLink as? DeepLinks)?.kickUrl}")
        val intentMain = Intent(this, MainActivity::class.java).apply {
            putExtra(ArgumentKeys.DEEP_LINK.key, deepLink)
            // the alert a news tap names, from which the main screen rebuilds the link as well
            putExtra(ArgumentKeys.INFO_ID.key, intent?.extras?.getString(ArgumentKeys.INFO_ID.key))
            putExtra(ArgumentKeys.INFO_EXIST.key, intent?.extras?.getString(ArgumentKeys.INFO_EXIST.key))
        }
        launcher.launch(intentMain)
    }

    @Inject
    lateinit var repository: FeatureFlagStore

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // The condition always returns true, so this activity never dismisses its own splash.
        splashScreen.setKeepOnScreenCondition { true }
        // handleIntent runs on each emission while this activity is started, using the intent that
        // is current then.
        viewModel.openMainEvent().observe(this) { handleIntent() }
        // Brought to front without a deep link: nothing to open
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 &&
                intent.extras?.getSerializable(ArgumentKeys.DEEP_LINK.key) == null) {
            finish()
        } else {
            viewModel.prepare()
            viewModel.start()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that handleIntent, which reads intent, sees this one if the
        // view model then emits.
        setIntent(intent)
        viewModel.onNewIntent()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Back returns false without calling super, so the Activity's own back handling in
            // onKeyDown is skipped.
            KeyEvent.KEYCODE_BACK -> {
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }
}
