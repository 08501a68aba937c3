/*
 * Shows the detail screen for one railway line taken from the fragment arguments and embeds a
 * child web view fragment for that line in the map frame. The line is passed to the
 * fragment-scoped detail view model for display, while its URL is worked out here and published on
 * the activity-scoped web view model. Display names arriving on that shared model reload the
 * detail. Site URL events from the detail model open a separate web view activity, and close
 * events finish the host activity.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.UrlBuilder
import app.databinding.AbstractTrainLocationDetailBinding
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation

class OSTrainLocationDetailFragment : InjectableLocationDetailFragment() {

    /**
     * Scoped to this fragment, so it is recreated with it; the web model below is shared by every
     * fragment of the activity.
     */
    private val detailViewModel: OSTrainLocationDetailViewModel by viewModels()
    private val webViewModel: OSTrainLocationWebViewModel by activityViewModels()

    private lateinit var binding: AbstractTrainLocationDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractTrainLocationDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(detailViewModel)
        }

        // A missing or wrongly typed argument leaves lineInfo null, so nothing is shown or loaded,
        // yet the child fragment is still created.
        val lineInfo = arguments?.getSerializable(ArgumentKeys.LINE.key) as? RailwayLineInformation
        lineInfo?.let {
            detailViewModel.showLine(it)
            loadLineUrl(it)
        }

        detailViewModel.run {
            // The close event finishes the whole activity.
            closeEventLive.observe(viewLifecycleOwner) {
                requireActivity().finish()
            }
            siteUrl.observe(viewLifecycleOwner) {
                startWebViewActivity(it)
            }
        }

        webViewModel.displayName.observe(viewLifecycleOwner) {
            detailViewModel.loadLine(it)
            // Applies the binding update at once instead of on the next frame.
            binding.executePendingBindings()
        }

        // setup the webView fragment
        val fragment = childFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            OSTrainLocationWebViewFragment::class.java.name
        ).apply {
            // The child receives the same line object, which may be null.
            arguments = Bundle().apply { putSerializable(ArgumentKeys.LINE.key, lineInfo) }
        }
        childFragmentManager.beginTransaction()
            .replace(binding.mapFrame.id, fragment)
            .commit()

        return binding.root
    }

    private fun loadLineUrl(line: RailwayLineInformation) {
        // JR West lines use their own URL as is, so the nearest station parameter is never added
        // to them.
        val url = if (line.isJrWest) {
            line.siteUrl // full site url for JR West lines
        } else {
            val params = mutableMapOf<String, String>()
            // append the nearest station code as the "at" parameter
            arguments?.getString(ArgumentKeys.NEAREST_STATION_CODE.key)?.let { params["at"] = it }
            UrlBuilder().appendParams(TrainLocationUrlGenerator.getLineUrl(line), params).toString()
        }
        webViewModel.setSiteUrl(url)
    }

    private fun startWebViewActivity(site: Site) {
        requireActivity().startActivity(
            Intent(requireActivity(), WebViewActivity::class.java)
                .putExtra(ArgumentKeys.SITE.key, site)
        )
    }
}
