/*
 * Builds the skew-scroll results list and keeps it in step with the view model. The view model is
 * scoped to the parent fragment, so this fragment must be a child fragment, and it shares routes
 * and filter state with its parent. Both observers stop with the view's lifecycle.
 */
package jp.co.evvario.jreastapp.routesearch.result.skewscroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding5.AbstractSkewScrollBinding

/**
 * The results list (fragment_skewscroll_recyclerview) inside the route search results screen,
 * which owns the view model.
 */
class SkewScrollRecyclerViewFragment : Fragment() {

    /**
     * requireParentFragment throws if this fragment is attached directly to an activity.
     */
    private val viewModel: SkewScrollRecyclerViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AbstractSkewScrollBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter gets the full screen width in pixels, which each row then narrows by its
        // skew offset.
        val adapter = SkewScrollRecyclerViewAdapter(requireContext(), viewModel, resources.displayMetrics.widthPixels)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.getRoutesLiveData().observe(viewLifecycleOwner) { adapter.updateRoutes(it) }
        // A filter change event makes the view model reapply its filter; this fragment does no
        // filtering itself.
        viewModel.getFilterChangedEvent().observe(viewLifecycleOwner) { viewModel.refreshFilter() }
        return binding.root
    }
}
