/*
 * Binds the favourite line from the arguments to its view model and opens the address pair that
 * the view model publishes on storeEventLive. The first address is tried, and if it is empty the
 * second is used. If no activity can handle the chosen address, the second one is started instead,
 * and the failure is logged.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FavoriteOthersTrainLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import logging.AppLogger

/**
 * Train-location page of a favourite line of another operator: the train location is shown in
 * that operator's app, which this page opens (or its store page when it is not installed).
 */
@AndroidEntryPoint
class OSFavoriteOthersTrainLocationFragment : FavoriteOthersTrainLocationFragmentBase() {

    private val viewModel: OSFavoriteOthersTrainLocationViewModel by viewModels()

    private lateinit var binding: FavoriteOthersTrainLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FavoriteOthersTrainLocationBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        (arguments?.getSerializable(ArgumentKeys.FAVORITE_LINE_INFO.key) as? FavoriteLine)?.let {
            // Without a FavoriteLine argument nothing is bound.
            viewModel.bindLine(it)
        }

        viewModel.storeEventLive.observe(viewLifecycleOwner) { urls ->
            urls ?: return@observe
            // The section's own link opens the operator's app; without it the store page is used.
            val url = urls.first.ifEmpty { urls.second } ?: return@observe
            // Example: an empty first address with a null second one opens nothing, because the
            // line above returns. When the first was empty, url already is the second, so a
            // failure tries it once more.
            openUrl(url, urls.second)
        }

        return binding.root
    }

    private fun openUrl(url: String, fallbackUrl: String?) {
        // Only ActivityNotFoundException is caught here.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.e(e)
            fallbackUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
