package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.FavoriteLineItemBinding
import app.databinding3.SearchFavoriteLineCompanyBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.SearchFavoriteLineCompanyItem
import kotlinx.coroutines.launch

/**
 * The lines of one operator inside the search sheet; choosing one adds it to the favourite lines.
 */
@AndroidEntryPoint
class OSSearchFavoriteLineCompanyFragment : HiltOSSearchFavoriteLineCompanyFragment() {

    private val viewModel: OSSearchFavoriteLineCompanyViewModel by viewModels()

    private val searchViewModel: OSSearchFavoriteLineViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SearchFavoriteLineCompanyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        viewModel.showCompany(
            arguments?.getSerializable(ArgumentKeys.FAVORITE_LINE_COMPANY_INFO.key) as? SearchFavoriteLineCompanyItem
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : RecyclerView.Adapter<SearchFavoriteLineViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchFavoriteLineViewHolder(
                FavoriteLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            override fun onBindViewHolder(holder: SearchFavoriteLineViewHolder, position: Int) {
                holder.bind(viewModel, viewModel.getItem(position))
            }

            override fun getItemCount(): Int = viewModel.size()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The back button closes this list; a chosen line and the × close the whole sheet.
                    viewModel.clearFlow.collect { parentFragmentManager.popBackStack() }
                }
                launch {
                    viewModel.selectionFlow.collect { added ->
                        if (added) {
                            searchViewModel.refreshList()
                            (parentFragment as? OSSearchFavoriteLineFragment)?.onLineAdded()
                        } else {
                            searchViewModel.dismissSelection()
                        }
                    }
                }
            }
        }
        return binding.root
    }
}
