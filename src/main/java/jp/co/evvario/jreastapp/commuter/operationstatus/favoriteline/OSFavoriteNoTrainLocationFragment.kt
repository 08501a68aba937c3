/*
 * Inflates the shared no-train-location layout and fills its text with the favourite-line message;
 * it holds no view model and no state.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.NoTrainLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * Train-location page of a favourite line that has no train location: it only shows its message.
 */
@AndroidEntryPoint
class OSFavoriteNoTrainLocationFragment : FavoriteNoTrainLocationFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = NoTrainLocationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Set on every view creation, so a recreated view shows the message again.
        binding.text.setText(R.string.os_favorite_no_train_location)
        return binding.root
    }
}
