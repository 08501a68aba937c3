/*
 * Inflates the favourite-lines explanation and binds it to an InformationViewModel. The view model
 * comes from the hosting activity, so this page works on the same instance as the activity and its
 * other pages.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.FavoriteLinesInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.commuter.common.activity.InformationViewModel

/**
 * Explanation of the favourite lines of the operation status tab, shown inside InformationActivity.
 */
@AndroidEntryPoint
class OSFavoriteLinesInformationFragment : HiltFavoriteLinesInformationFragment() {

    private val viewModel: InformationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FavoriteLinesInfoBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }
}
