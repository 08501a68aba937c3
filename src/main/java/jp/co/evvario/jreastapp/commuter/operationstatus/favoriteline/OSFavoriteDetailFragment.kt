/*
 * Loads one favourite line into the view model from the fragment's arguments, then shows its
 * service status and train location pages in a ViewPager2. The pager's adapter also receives the
 * view model. Page changes go to the view model for selection, tab visibility and tracking. View
 * model events finish the activity with a result, open a site in WebViewActivity, or open a
 * section's URL in another app. The train location event is passed straight back to
 * onActionClicked. The page callback is registered after the initial jump and removed when the
 * view is destroyed.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.common.FontApplier
import app.databinding.FragmentOSFavoriteDetailBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Detail of one favourite line: a header with the line's name and icon above two pages, its
 * service status and its train location.
 */
@AndroidEntryPoint
class OSFavoriteDetailFragment : HiltFavoriteDetailFragment() {

    @Inject
    lateinit var fontApplier: FontApplier

    private val viewModel: OSFavoriteDetailViewModel by viewModels()

    private lateinit var binding: FragmentOSFavoriteDetailBinding

    /**
     * On each page change the tab is recorded first, then visibility is recomputed and the screen
     * is tracked, so those two steps see the new tab.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onTabSelected(position)
            viewModel.updateTabVisibility()
            viewModel.trackDetailScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOSFavoriteDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // With no arguments load is never called. A missing id becomes an empty string, and a
        // status of another type becomes null through the safe cast.
        arguments?.let { args ->
            viewModel.load(
                args.getString(ArgumentKeys.JR_ID.key).orEmpty(),
                args.getSerializable(ArgumentKeys.OPERATION_LINE_STATUS.key) as? OpLineStatus,
                args.getString(ArgumentKeys.UPDATE_TIME.key),
                args.getString(ArgumentKeys.NEAREST_STATION_CODE.key),
            )
        }

        binding.favoriteDetailPager.adapter =
            OSFavoriteDetailPagerAdapter(this, childFragmentManager.fragmentFactory, viewModel)
        TabLayoutMediator(binding.innerTabs, binding.favoriteDetailPager) { tab, position ->
            tab.text = getString(
                if (position == OSFavoriteLineDetailInnerTab.TRAIN_LOCATION.ordinal) {
                    R.string.os_favorite_detail_tab_train_location
                } else {
                    R.string.os_favorite_detail_tab_service_status
                }
            )
        }.attach()
        binding.innerTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.view.getChildAt(1) as? TextView)?.let { fontApplier.applyFontToTextView(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.view.getChildAt(1) as? TextView)?.let { fontApplier.applyFontToTextView(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Restores the stored page without animation before the callback is registered, so this
        // jump is not reported back as a tab selection.
        binding.favoriteDetailPager.setCurrentItem(viewModel.getSelectedTabPosition(), false)
        binding.favoriteDetailPager.registerOnPageChangeCallback(pageChangeCallback)

        viewModel.closeSignal.observe(viewLifecycleOwner) {
            close()
        }
        // Each emitted site opens WebViewActivity with that site under the SITE key.
        viewModel.site.observe(viewLifecycleOwner) { site ->
            startActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra(ArgumentKeys.SITE.key, site))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The emitted value is ignored, and every emission calls onActionClicked
                    // again.
                    viewModel.trainLocationFlow.collect {
                        viewModel.onActionClicked()
                    }
                }
                launch {
                    // Opens the URL of the section whose lineCode equals the emitted id. No
                    // favourite line, no matching section or no URL opens nothing.
                    viewModel.subLineFlow.collect { subLineId ->
                        viewModel.favoriteLine?.sections
                            ?.firstOrNull { it.lineCode == subLineId }
                            ?.url
                            ?.let { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it))) }
                    }
                }
            }
        }

        return binding.root
    }

    /** Called by the train-location page when another section was chosen. */
    fun onSectionChanged() {
        viewModel.updateTabVisibility()
    }

    private fun close() {
        // When the fragment is no longer attached, activity is null and nothing happens.
        activity?.run {
            setResult(CommuterActivityRequestCode.OS_FAVORITE_DETAIL.code)
            finish()
        }
    }

    override fun onDestroyView() {
        // Removed before super, while the binding still points at the pager it was registered on.
        binding.favoriteDetailPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
