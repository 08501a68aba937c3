/*
 * Builds the push-settings list from the view model and turns its events into screen actions.
 * These are opening an editor in the host activity, the push info web page, the notification-off
 * dialog and the system notification settings. onResume reloads everything, because the editors
 * write the settings behind this screen and the permission can change outside the app.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.NotificationSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * The list of the push settings of favourite lines: days, time slots and delay (each opens its
 * editor), and one switch per favourite line. Warns when the app's notifications are off.
 */
@AndroidEntryPoint
class OSNotificationSettingsFragment : HiltOSNotificationSettingsFragment() {

    private val viewModel: OSNotificationSettingsViewModel by viewModels()

    private lateinit var dataBinding: NotificationSettingsBinding
    private lateinit var adapter: OSNotificationSettingsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = NotificationSettingsBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)

        adapter = OSNotificationSettingsAdapter(requireContext(), viewModel)
        dataBinding.itemsList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.itemsList.adapter = adapter

        // The event carries a class. Only a host that is OSNotificationSettingsActivity can open
        // it; otherwise the tap does nothing.
        viewModel.openTarget.observe(viewLifecycleOwner) {
            (activity as? OSNotificationSettingsActivity)?.openEditor(it.java.name)
        }
        viewModel.pushInfoSite.observe(viewLifecycleOwner) {
            // The event value is passed to WebViewActivity as the SITE extra.
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra(ArgumentKeys.SITE.key, it))
        }
        viewModel.requestPermission.observe(viewLifecycleOwner) {
            openNotificationSettings()
        }
        // The positive button goes back through triggerPermissionRequest; cancel only closes the
        // dialog.
        viewModel.getPermissionDenied().observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.os2_push_notification_off)
                .setPositiveButton(R.string.os2_open_settings) { _, _ -> viewModel.triggerPermissionRequest() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on each start, so returning from an editor or from the system settings counts
        // again.
        viewModel.sendScreenAnalytics()
    }

    override fun onResume() {
        super.onResume()
        // The editors write the settings directly: the list is built again on return.
        viewModel.loadItems()
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
        dataBinding.emptyText.visibility = if (viewModel.getItems().isEmpty()) View.VISIBLE else View.GONE
        // Checked on every resume, so coming back from the system settings evaluates the
        // permission again.
        viewModel.checkNotificationPermission()
    }

    private fun openNotificationSettings() {
        // Opens this app's page in the system notification settings, chosen by the package-name
        // extra.
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        )
    }
}
