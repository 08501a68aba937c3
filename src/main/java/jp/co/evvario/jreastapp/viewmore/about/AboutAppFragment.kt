/*
 * Shows the about screen and turns the ViewModel's destination events into navigation. Sub-screens
 * replace this fragment in the activity's container on the back stack, while the terms and privacy
 * pages open as separate activities, and BACK finishes the activity. A Compose view beside the
 * data-bound layout hosts the feature-flag list. Its connect-server and back events, collected
 * while the view is started, open and close one server-settings dialog. That dialog is held in a
 * field, so a new one replaces the old and onDestroyView can dismiss it.
 */
package jp.co.evvario.jreastapp.viewmore.about

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.TrainNetSites
import app.databinding4.AboutAppBinding
import app.databinding4.FeatureFlagBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementFragment
import jp.co.evvario.jreastapp.viewmore.about.mlp.MlpConnectFragment
import kotlinx.coroutines.launch

/**
 * アプリについて。バージョンと、お問い合わせ、オープンソースライセンス、利用規約、プライバシーポリシー、謝辞への入口を並べる。
 */
@AndroidEntryPoint
class AboutAppFragment : AboutAppFragmentBase() {
    @Inject
    lateinit var trainNetSites: TrainNetSites

    private val viewModel: AboutAppViewModel by viewModels()
    private val featureFlagViewModel: FeatureFlagViewModel by viewModels()
    private lateinit var binding: AboutAppBinding
    private var serverSettingsDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AboutAppBinding.inflate(inflater, container, false)
        // Binding LiveData follows the view's lifecycle, so updates stop when the view is
        // destroyed while this fragment sits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The feature-flag list (switches of the flags the build enables, and the train-location server button).
        binding.composeView.apply {
            // The composition is disposed together with the fragment's view, including when push
            // replaces this fragment, and is rebuilt with the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FeatureFlagSettingView(featureFlagViewModel) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FEATURE_FLAG, HELP and SUPPORT fall to the else branch, so those clicks open nothing
        // from this observer.
        viewModel.destinationEvent.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                AboutAppViewModel.Destination.BACK -> requireActivity().finish()
                AboutAppViewModel.Destination.CONTACT -> push(ContactFragment())
                AboutAppViewModel.Destination.OSS_LICENSE -> push(OssLicenseFragment())
                AboutAppViewModel.Destination.ACKNOWLEDGEMENT -> push(AcknowledgementFragment())
                AboutAppViewModel.Destination.MLP_CONNECT -> push(MlpConnectFragment())
                AboutAppViewModel.Destination.TERMS ->
                    startActivity(Intent().setClassName(requireContext(), TERMS_ACTIVITY))
                AboutAppViewModel.Destination.PRIVACY -> openWebPage(trainNetSites.getPrivacyPolicySite())
                else -> Unit
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on the next start, so the dialog is
                // only opened or dismissed while the screen is visible.
                launch { featureFlagViewModel.connectServerEvents.collect { showServerSettings() } }
                launch { featureFlagViewModel.backEvents.collect { serverSettingsDialog?.dismiss() } }
            }
        }
    }

    /** The train-location server choice (production, staging ...) of the feature-flag list. */
    private fun showServerSettings() {
        val settings: FeatureFlagBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.layout_train_location_server_settings, null, false)
        settings.lifecycleOwner = viewLifecycleOwner
        settings.setViewModel(featureFlagViewModel)
        // Dismissing the previous dialog first keeps at most one settings dialog showing when
        // connect events repeat.
        serverSettingsDialog?.dismiss()
        serverSettingsDialog = Dialog(requireContext()).apply {
            setContentView(settings.getRoot())
            setOnDismissListener { serverSettingsDialog = null }
            show()
        }
    }

    override fun onDestroyView() {
        // The dialog's binding uses the view's lifecycle owner, so the dialog is closed before
        // that view goes away.
        serverSettingsDialog?.dismiss()
        super.onDestroyView()
    }

    private fun push(fragment: Fragment) {
        // The container is the parent of this fragment's view, which is the view the activity
        // placed it in; with no attached view, nothing is pushed.
        val containerId = (view?.parent as? ViewGroup)?.id ?: return
        // Replacing plus adding a back stack entry means back pops the sub-screen and brings this
        // fragment back with a fresh view.
        parentFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    private fun openWebPage(site: Site) {
        // The activity is named by a class-name string, and the Site goes along as an extra under
        // the SITE key.
        startActivity(
            Intent().setClassName(requireContext(), WEB_VIEW_ACTIVITY)
                .putExtra(ArgumentKeys.SITE.key, site)
        )
    }

    companion object {
        private const val WEB_VIEW_ACTIVITY = "jp.co.evvario.jreastapp.common.webview.WebViewActivity"
        private const val TERMS_ACTIVITY = "jp.co.evvario.jreastapp.commuter.termsofservices.TermsOfServicesActivity"
    }
}
