/*
 * Shows the push notification switch in Compose and passes its taps to
 * NotificationSettingsViewModel, which owns the on or off state the switch displays. The view
 * model answers through two channels. Each permission-dialog event on its LiveData opens the
 * system's notification settings for the app, and each value of its event flow finishes the
 * activity. The permission is checked again on every resume, including the return from the system
 * settings, so the switch can follow a change made outside the app.
 */
package jp.co.evvario.jreastapp.viewmore.push

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.compose.ComposeFont
import jp.co.evvario.jreastapp.common.compose.ModalHeaderView
import jp.co.evvario.jreastapp.common.compose.dpToSp
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import kotlinx.coroutines.launch

/**
 * App notification settings: a header with close button and a switch for push notifications.
 * When the system has notifications off for the app, the system settings screen is opened.
 */
@AndroidEntryPoint
class NotificationSettingsFragment : HiltNotificationSettingsFragment() {
    @Inject
    lateinit var textFormatter: TextFormatter

    private val viewModel by viewModels<NotificationSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observed with the view's lifecycle, so a recreated view registers anew and a destroyed
        // one stops receiving; every event opens the system settings.
        viewModel.permissionDialogEvents.observe(viewLifecycleOwner) { openSystemNotificationSettings() }
        return ComposeView(requireContext()).apply {
            // The composition lives as long as the fragment's view, not the fragment, so it is
            // rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val composeFont = remember { ComposeFont() }
                composeFont.InitFont()
                // The switch is bound to this state alone: a tap moves it only once the view model
                // changes settingsState, so a change the view model refuses leaves the switch
                // where it was.
                val enabled by viewModel.settingsState.collectAsState()
                Column(modifier = Modifier.fillMaxSize().testTag("NotificationSettings")) {
                    ModalHeaderView(composeFont = composeFont, delegate = viewModel)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.notification_settings_push_label),
                            fontSize = 14.dp.dpToSp(),
                            fontFamily = composeFont.titleFontFamily,
                            modifier = Modifier.weight(1f)
                        )
                        Switch(
                            checked = enabled,
                            onCheckedChange = { viewModel.setNotificationEnabled(it) },
                            modifier = Modifier.testTag("NotificationSettingsSwitch")
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected only while the view is at least started; any value from eventFlow closes the
        // hosting activity, whatever that value carries.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { requireActivity().finish() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.checkNotificationPermission()
    }

    private fun openSystemNotificationSettings() {
        // From VERSION_CODES.O on there is a page for the app's notification settings, and it
        // needs the package name as an extra; older versions get the app's details page instead,
        // addressed by a package URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", requireContext().packageName, null))
        }
        startActivity(intent)
    }
}
