/*
 * Shows the acknowledgement text bound from AcknowledgementViewModel and starts its fetch; the
 * back event pops this entry off the parent's back stack.
 */
package jp.co.evvario.jreastapp.viewmore.about.acknowledgement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding4.AcknowledgementBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 謝辞画面。時刻表データ提供元の承認文を表示する。
 */
@AndroidEntryPoint
class AcknowledgementFragment : HiltAcknowledgementFragment() {
    private val viewModel: AcknowledgementViewModel by viewModels()
    private lateinit var binding: AcknowledgementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AcknowledgementBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the back and the detail buttons trigger this event.
        viewModel.backEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        // Loading only when there is no saved state keeps a configuration change, which reuses the
        // same ViewModel, from fetching again.
        if (savedInstanceState == null) viewModel.load()
    }
}
