/*
 * Shows the delay editor through data binding and turns the view model's events into navigation.
 * previous pops this editor off the back stack, and close finishes the activity.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding3.DelayMinutesBinding
import resources.StringIds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.repository.TextFormatter

/**
 * Editor of the delay from which a favourite line's push is sent.
 */
@AndroidEntryPoint
class OSNotificationDelayMinutesFragment : HiltOSNotificationDelayMinutesFragment() {

    @Inject
    lateinit var textFormatter: TextFormatter

    /**
     * Scoped to this fragment, so each new instance reads the stored delay again.
     */
    private val viewModel: OSNotificationDelayMinutesViewModel by viewModels()

    private lateinit var dataBinding: DelayMinutesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DelayMinutesBinding.inflate(inflater, container, false)
        // Needed so the LiveData bound in the layout updates the checked options.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        dataBinding.rootLayout.contentDescription = textFormatter.getStringOrEmpty(StringIds.delayMinutesTitle)

        // Observed with viewLifecycleOwner, so the observers go away with the view and are not
        // added twice.
        viewModel.previous.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        viewModel.close.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        return dataBinding.root
    }
}
