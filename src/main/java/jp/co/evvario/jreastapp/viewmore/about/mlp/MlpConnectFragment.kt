/*
 * Runs the MLP connect screen. A connect request from MlpConnectViewModel makes a PKCE verifier
 * and challenge there and opens the sign-in page with ACTION_VIEW. Each result the connect service
 * reports back becomes a status message through TextFormatter. Closing pops this screen, or
 * finishes the activity when nothing can be popped.
 */
package jp.co.evvario.jreastapp.viewmore.about.mlp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.common.ResourceIds
import app.databinding4.MlpConnectBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.repository.TextFormatter

/**
 * MLP アカウント連携画面。連携の開始と状態の表示、閉じるボタンを持つ。
 */
@AndroidEntryPoint
class MlpConnectFragment : MlpConnectHiltFragment() {
    @Inject
    lateinit var repository: TextFormatter

    private val viewModel: MlpConnectViewModel by viewModels()
    private lateinit var binding: MlpConnectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MlpConnectBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.connectEvent.observe(viewLifecycleOwner) { startConnect() }
        // the result of the code that the sign-in page sent back through the app's mlp link
        viewModel.connectResult.observe(viewLifecycleOwner) { connected ->
            if (connected) viewModel.onConnected(repository.getStringOrEmpty(ResourceIds.mlpConnected))
            else viewModel.onConnectFailed(repository.getStringOrEmpty(ResourceIds.network_error))
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // popBackStackImmediate returns false when there is no entry to pop, and the activity
            // is then finished instead.
            if (!parentFragmentManager.popBackStackImmediate()) requireActivity().finish()
        }
    }

    /** Opens the sign-in page in the browser, with the challenge of a new verifier. */
    private fun startConnect() {
        // startConnect stores the verifier that signInUri reads next, so these two calls must stay
        // in this order.
        val challenge = viewModel.startConnect(repository.getStringOrEmpty(ResourceIds.mlpConnecting))
        startActivity(Intent(Intent.ACTION_VIEW, viewModel.signInUri(challenge)))
    }
}
