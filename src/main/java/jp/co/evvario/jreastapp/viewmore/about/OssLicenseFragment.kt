/*
 * Shows the open source license list as Compose content bound to OssLicenseViewModel, and maps its
 * two event streams to navigation: back returns to the previous back-stack entry, and dismiss
 * closes the whole activity.
 */
package jp.co.evvario.jreastapp.viewmore.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding4.ComposeLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * オープンソースライセンスの一覧（AboutLibraries）。ライセンス本文はダイアログ、本文のないものはブラウザで開く。
 */
@AndroidEntryPoint
class OssLicenseFragment : OssLicenseFragmentBase() {
    private val viewModel: OssLicenseViewModel by viewModels()
    private lateinit var binding: ComposeLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.composeView.apply {
            // Disposing with the view tree's lifecycle ties the composition to this fragment's
            // view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { OssLicenseContent(viewModel) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run only while the view is started and are cancelled when it stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.backEvents.collect { parentFragmentManager.popBackStack() } }
                // Dismiss leaves the about screen altogether, not just this page.
                launch { viewModel.dismissEvents.collect { requireActivity().finish() } }
            }
        }
    }
}
