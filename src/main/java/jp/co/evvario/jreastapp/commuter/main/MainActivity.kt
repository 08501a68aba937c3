/*
 * Sets up the home screen in onCreate and reacts to its view models. A deep link is held in
 * pendingDeepLink and handed to the first root screen resumed inside a RootFragment. selectTab
 * moves the pager to the link's tab, or to the last active one. MainViewModel's LiveData drive the
 * snackbar and popups, and AlertViewModel's drive the modal alert and the view-more badge.
 * onResume re-runs the foreground checks every time the screen shows.
 */
package jp.co.evvario.jreastapp.commuter.main

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.common.NavigationHandler
import app.databinding.MainBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.keys.DeepLinks
import jp.co.evvario.jreastapp.common.keys.FragmentsTag
import jp.co.evvario.jreastapp.model.alert.Alert
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.viewmore.alert.AlertViewModel
import location.AppSettings
import logging.AppLogger
import permissions.dispatcher.PermissionRequest

/**
 * The home screen: four tabs (route search, operation status, station info, view more) in a pager
 * that does not swipe, the tab a deep link asks for (whose root screen receives the link), the
 * modal alert, and the app-wide popups of [MainViewModel]. Back first closes a screen opened over the tabs or
 * the tab; closing the home screen with back finishes the launch screen too.
 */
class MainActivity : MainActivityBase() {

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var locationManagerService: AppSettings

    private val viewModel: MainViewModel by viewModels()
    private val alertViewModel: AlertViewModel by viewModels()
    private lateinit var dataBinding: MainBinding
    /**
     * Positions in this list are tab positions: the adapter, the icons, selectTab and the badge
     * lookup all index the same list.
     */
    private val tags = FragmentsTag.getAll()

    /** The link that opened the main screen, until its tab's root screen has received it. */
    private var pendingDeepLink: DeepLinks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        dataBinding.lifecycleOwner = this
        dataBinding.setModel(viewModel)

        // Registered recursively and before the adapter exists, so the root screens nested inside
        // RootFragment pages are seen on their first resume.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // the tab's root screen, shown first in its tab, receives the link that selected the tab
                if (f.parentFragment !is RootFragment) return
                // Taking the link and clearing it at once means only one screen receives it; later
                // resumes see null.
                val deepLink = pendingDeepLink ?: return
                pendingDeepLink = null
                (f as? NavigationHandler)?.navigateTo(deepLink)
            }
        }, true)
        // a recreated screen keeps its tab: the link that opened it was handled when it was first created
        val deepLink = deepLinkOf(intent).takeIf { savedInstanceState == null }
        pendingDeepLink = deepLink
        // pendingDeepLink is set before the adapter, so the pages created from here on can receive
        // it.
        dataBinding.viewPager.adapter = RouteTabPagerAdapter(supportFragmentManager, this, tags, fragmentFactory)
        // A limit equal to the tab count keeps every page alive, so switching tabs does not
        // destroy another tab's screens.
        dataBinding.viewPager.offscreenPageLimit = tags.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        // Icons are set after setupWithViewPager, which builds the tabs from the adapter.
        tags.forEachIndexed { index, tag -> dataBinding.tabLayout.getTabAt(index)?.setIcon(tag.imageId) }
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.pagePosition = position
                viewModel.setActiveFragment(tags[position].code)
            }
        })
        // With no link naming a tab, the view model's last active tab is restored.
        selectTab(tabOf(deepLink) ?: viewModel.getActiveFragmentCode())

        viewModel.messages.observe(this) { message ->
            Snackbar.make(dataBinding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show()
        }
        viewModel.forceUpdatePopup.observe(this) { showForceUpdatePopup() }
        viewModel.agreementPopupLiveData.observe(this) { openTermsOfServices() }
        viewModel.networkErrorPopupLiveData.observe(this) {
            // OK on the network error popup retries through refreshOnConnectivity; dismissing the
            // popup another way does nothing.
            showMessagePopup(R.string.main_network_error_message) { viewModel.refreshOnConnectivity() }
        }
        viewModel.retryPopupLiveData.observe(this) {
            // OK on the retry popup runs the foreground checks again, as onResume does.
            showMessagePopup(R.string.main_retry_message) { viewModel.onMoveToForeground() }
        }
        alertViewModel.modalAlert.observe(this) { showAlertModal(it) }
        alertViewModel.imageModalAlertLive.observe(this) { alert ->
            alertViewModel.showImage(alert)
            showAlertModal(alert)
        }
        // Once all alerts are read, the modal overlay is hidden.
        alertViewModel.readAllEvent.observe(this) { dataBinding.includedNavigationBar.root.visibility = View.GONE }
        // the unread alerts' count on the view-more tab, where the alerts are
        alertViewModel.badgeEvent.observe(this) { badge ->
            dataBinding.tabLayout.getTabAt(tags.indexOf(FragmentsTag.ViewMore))?.orCreateBadge?.apply {
                // getTabAt returns null for index -1, so without a view-more tab no badge is
                // touched.
                text = badge.count
                isVisible = badge.visibility == View.VISIBLE
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // a screen opened over the tabs (a private railway's lines), then one opened over the tab, closes first
                if (supportFragmentManager.popBackStackImmediate()) return
                if (currentRoot()?.childFragmentManager?.popBackStackImmediate() == true) return
                // Back leaves the home screen only when both back stacks are empty.
                viewModel.onHomeClosed()
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        // On a recreated screen deepLink is null here, so the view model is not given the old link
        // again.
        viewModel.onDeepLink(deepLink)
        viewModel.observeRealtimeMaintenance()
        alertViewModel.loadAlerts()
        requestLocationPermissions()
    }

    override fun onResume() {
        super.onResume()
        viewModel.cleanUpCampaignHistory()
        // Runs on every resume, the first one included, so the foreground checks and their popups
        // follow each return to the screen.
        viewModel.onMoveToForeground()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when coming back from the stopped state, never on the first start,
        // so push settings are synced only then.
        viewModel.syncPushSettings()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one instead of the intent that first
        // started the screen.
        setIntent(intent)
        val deepLink = deepLinkOf(intent)
        // The link is stored before the tab changes, so a root screen resumed for it can take it.
        // A link naming no tab leaves the pager where it is but still reaches the view model.
        pendingDeepLink = deepLink
        tabOf(deepLink)?.let { selectTab(it) }
        viewModel.onDeepLink(deepLink)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is also passed to the two-argument onRequestPermissionsResult, with the
        // request code and grant results.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun onLocationPermissionGranted() {
        locationManagerService.startLocationUpdates()
    }

    /**
     * The dialog's buttons continue or abort the pending permission request through proceed and
     * cancel.
     */
    fun showRationaleForLocationPermission(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage(R.string.main_location_permission_rationale)
            .setPositiveButton(android.R.string.ok) { _, _ -> request.proceed() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> request.cancel() }
            .show()
    }

    fun onLocationPermissionDenied() {
        viewModel.showMessage(getString(R.string.main_location_permission_denied))
    }

    /**
     * A plain denial and never-ask-again show the same message.
     */
    fun onLocationPermissionNeverAskAgain() {
        viewModel.showMessage(getString(R.string.main_location_permission_denied))
    }

    private fun selectTab(code: Int) {
        // An unknown code gives index -1 and falls back to the first tab. The position is also
        // stored here, because setCurrentItem reports onPageSelected only when the page actually
        // changes; for example, a first call for position 0 reports nothing.
        val position = tags.indexOfFirst { it.code == code }.takeIf { it >= 0 } ?: 0
        dataBinding.viewPager.setCurrentItem(position, false)
        viewModel.pagePosition = position
        viewModel.setActiveFragment(tags[position].code)
    }

    /** The first unread modal alert over the home screen, until it is closed. */
    private fun showAlertModal(alert: Alert) {
        alertViewModel.updateLinkVisibility(alert)
        // the binding reads the alert's kind through the view model: the alert comes first
        dataBinding.includedNavigationBar.setAlert(alert)
        dataBinding.includedNavigationBar.setViewModel(alertViewModel)
        dataBinding.includedNavigationBar.root.visibility = View.VISIBLE
    }

    /** The page of the tab on show (the pager resumes only it). */
    private fun currentRoot(): RootFragment? =
        supportFragmentManager.fragments.firstOrNull { it is RootFragment && it.isResumed } as RootFragment?

    private fun deepLinkOf(intent: Intent?): DeepLinks? {
        // No intent, or an intent without extras, means no link.
        val extras = intent?.extras ?: return null
        // From API 33 the typed getSerializable is used. Older versions use the deprecated call
        // and a safe cast, so a value of another type gives null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable(ArgumentKeys.DEEP_LINK.key, DeepLinks::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getSerializable(ArgumentKeys.DEEP_LINK.key) as? DeepLinks
        }?.withAlertOf(extras)
    }

    /** The tab a deep link opens, or null when it names none. */
    private fun tabOf(deepLink: DeepLinks?): Int? = when (deepLink) {
        // The when has to cover every DeepLinks constant, so adding a constant breaks compilation
        // until it is mapped here.
        DeepLinks.JREAPP_START, DeepLinks.ROUTE_SEARCH -> FragmentsTag.RouteSearch.code
        DeepLinks.OSTRAINLOCATION, DeepLinks.SERVICE_STATUS, DeepLinks.FAVORITE_LINE -> FragmentsTag.OperationStatus.code
        DeepLinks.TIMETABLE -> FragmentsTag.StationInfo.code
        DeepLinks.MLP, DeepLinks.MAMORAIL, DeepLinks.INFORMATION -> FragmentsTag.ViewMore.code
        DeepLinks.NONE, null -> null
    }

    /** The terms of use must be agreed to again whenever a new version was downloaded. */
    private fun openTermsOfServices() {
        runCatching {
            // The activity is named by a string in this package. If it cannot be started, the
            // error is only logged and the home screen stays.
            startActivity(Intent().setClassName(this, TERMS_OF_SERVICES_ACTIVITY))
        }.onFailure { AppLogger.tag("MainActivity").error(it) }
    }

    private fun showForceUpdatePopup() {
        // Not cancelable and with only an OK button, so the user can only leave: OK opens a view
        // intent for this package's store page and finishes this screen.
        AlertDialog.Builder(this)
            .setMessage(R.string.main_force_update_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName")))
                finish()
            }
            .show()
    }

    private fun showMessagePopup(messageId: Int, onOk: () -> Unit) {
        // The dialog stays cancelable, so onOk runs only when OK is pressed.
        AlertDialog.Builder(this)
            .setMessage(messageId)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .show()
    }

    companion object {
        private const val TERMS_OF_SERVICES_ACTIVITY =
            "jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesActivity"
    }
}
