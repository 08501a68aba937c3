/*
 * Builds the train-location page of one favourite line. It reads the line and the nearest station
 * code from the arguments, hands them to the view model, and turns the line's sections into tabs.
 * The view model then publishes either a page address or a native line. The site observer shows
 * the WebView and removes any child fragment, while the native observer hides the WebView and puts
 * a TrainLocationContentFragment into the same frame. Tab changes go to the view model and then to
 * the detail screen given through setDetailFragment.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.databinding.FavoriteLineTrainLocationDetailBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.common.webview.WebViewConfigurator
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.TrainLocationContentFragment

/**
 * Train-location page of a favourite line's detail: one tab for each section of the line and the
 * train location of the chosen section, its native diagram or its page.
 */
@AndroidEntryPoint
class OSFavoriteLineTrainLocationDetailFragment : HiltFavoriteLineTrainLocationDetailFragment() {

    private val viewModel: OSFavoriteLineTrainLocationDetailViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FavoriteLineTrainLocationDetailBinding

    /**
     * Stays null until setDetailFragment is called, and until then tab changes are not reported.
     */
    private var detailFragment: OSFavoriteDetailFragment? = null

    private var webView: WebView? = null

    /** The detail screen hosting this page; it is told when the chosen section changes. */
    fun setDetailFragment(fragment: OSFavoriteDetailFragment) {
        detailFragment = fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FavoriteLineTrainLocationDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // A missing argument, or one that is not a FavoriteLine, leaves the view model unbound, so
        // there are no section titles and no tabs.
        val line = arguments?.getSerializable(ArgumentKeys.FAVORITE_LINE_INFO.key) as? FavoriteLine
        line?.let { viewModel.bindLine(it, arguments?.getString(ArgumentKeys.NEAREST_STATION_CODE.key)) }

        viewModel.getSectionTitles().forEach {
            // Tabs are added unselected, so adding them selects nothing by itself.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it), false)
        }
        // The remembered section is selected before the listener is attached, so this first
        // selection calls neither selectSection nor onSectionChanged. With no tabs, getTabAt gives
        // null and nothing is selected.
        binding.tabLayout.getTabAt(viewModel.getSelectedSectionIndex())?.select()
        binding.tabLayout.visibility = if (viewModel.getSectionTitles().size > 1) View.VISIBLE else View.GONE
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectSection(tab.position)
                detailFragment?.onSectionChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val pageView = WebView(requireContext()).also {
            WebViewConfigurator().configure(it, false)
            it.webViewClient = WebViewClient()
        }
        binding.frameLayout.addView(
            pageView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = pageView
        // LiveData hands a new observer its latest value, so a page already chosen by bindLine
        // above is shown once the view starts.
        viewModel.site.observe(viewLifecycleOwner) { site ->
            childFragmentManager.findFragmentById(binding.frameLayout.id)?.let {
                // A native diagram shown earlier is removed so the page is not left under it.
                childFragmentManager.beginTransaction().remove(it).commit()
            }
            // The native observer may have hidden the WebView, so it is shown again before
            // loading.
            pageView.visibility = View.VISIBLE
            webView?.loadUrl(site.url)
        }
        viewModel.nativeLine.observe(viewLifecycleOwner) { line ->
            pageView.visibility = View.GONE
            // replace swaps out any earlier native diagram for the new line.
            childFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, TrainLocationContentFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(ArgumentKeys.LINE.key, line)
                        putString(ArgumentKeys.NEAREST_STATION_CODE.key, viewModel.stationCode)
                    }
                })
                .commit()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Stops any page still loading and drops the reference, since the WebView belongs to the
        // view being destroyed.
        webView?.stopLoading()
        webView = null
        super.onDestroyView()
    }
}
