/*
 * load() resets the view model to loading, then treats any active network as success. On success
 * the view model fires openGameEvent, and openGame starts the Unity activity with the host
 * intent's three extras and finishes the host, so back does not return here. With no network the
 * error shows; retry fires reloadEvent, which runs load() again.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.common.ResourceIds
import app.databinding4.ToresugoLoadingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.viewmore.unity.ToresugoUnityActivity

/**
 * とれすごの読み込み画面。準備ができるとゲーム（Unity）画面を開き、失敗時は再試行できる。
 * 呼び出し元の "direction"、"height"、"location" をそのままゲームに渡す。
 */
@AndroidEntryPoint
class ToresugoLoadingFragment : ToresugoFragmentBase() {
    @Inject
    lateinit var repository: TextFormatter

    private val viewModel: ToresugoLoadingViewModel by viewModels()
    private lateinit var binding: ToresugoLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToresugoLoadingBinding.inflate(inflater, container, false)
        // Needed for the binding to observe the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observers go away with the view and a
        // recreated view does not stack them.
        viewModel.openGameEvent.observe(viewLifecycleOwner) { openGame() }
        viewModel.reloadEvent.observe(viewLifecycleOwner) { load() }
        // Runs after both observers exist, since onLoaded fires openGameEvent straight away.
        load()
    }

    private fun load() {
        viewModel.startLoading(repository.getStringOrEmpty(ResourceIds.toresugoLoading))
        val connectivity = requireContext().getSystemService(ConnectivityManager::class.java)
        // A missing ConnectivityManager counts as offline. Only the presence of a default network
        // is checked, not whether that network reaches anything.
        if (connectivity?.activeNetwork == null) {
            viewModel.onLoadFailed(repository.getStringOrEmpty(ResourceIds.network_error))
        } else {
            viewModel.onLoaded()
        }
    }

    private fun openGame() {
        val source = requireActivity().intent
        val intent = Intent(requireContext(), ToresugoUnityActivity::class.java)
        for (key in GAME_EXTRAS) {
            // Extras that the caller did not set are skipped rather than copied as null.
            source.getStringExtra(key)?.let { intent.putExtra(key, it) }
        }
        startActivity(intent)
        requireActivity().finish()
    }

    companion object {
        private val GAME_EXTRAS = listOf("direction", "height", "location")
    }
}
