package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.AbstractSearchFavoriteLineBinding
import app.databinding3.FavoriteLineItemBinding
import app.databinding3.SearchFavoriteLineCompanyBinding2
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import kotlinx.coroutines.launch

/**
 * Sheet that adds favourite lines: the operators' line lists, and the lines found by a keyword.
 * Choosing a line adds it, tells the caller through [FavoriteLineRefreshable] and closes the sheet.
 */
@AndroidEntryPoint
class OSSearchFavoriteLineFragment : HiltOSSearchFavoriteLineBottomSheet() {

    private val viewModel: OSSearchFavoriteLineViewModel by viewModels()

    private lateinit var binding: AbstractSearchFavoriteLineBinding

    private var refreshable: FavoriteLineRefreshable? = null

    fun setRefreshable(refreshable: FavoriteLineRefreshable) {
        this.refreshable = refreshable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AbstractSearchFavoriteLineBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        binding.favoriteLineList.layoutManager = LinearLayoutManager(requireContext())
        binding.favoriteLineList.adapter = CompanyAdapter()
        val resultAdapter = ResultAdapter()
        binding.searchResultList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultList.adapter = resultAdapter
        viewModel.clearLiveData.observe(viewLifecycleOwner) {
            resultAdapter.notifyDataSetChanged()
        }
        binding.clearImage.setOnClickListener { viewModel.clearKeyword() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.dismissFlow.collect { added ->
                        if (added) refreshable?.refresh()
                        dismiss()
                    }
                }
                launch {
                    viewModel.companyFlow.collect { company ->
                        val fragment = childFragmentManager.fragmentFactory.instantiate(
                            requireContext().classLoader,
                            OSSearchFavoriteLineCompanyFragment::class.java.name
                        )
                        fragment.arguments = bundleOf(ArgumentKeys.FAVORITE_LINE_COMPANY_INFO.key to company)
                        childFragmentManager.beginTransaction()
                            .replace(binding.resultContainer.id, fragment)
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
        }
        return binding.root
    }

    /** Called by the operator's line list when a line was added from it. */
    fun onLineAdded() {
        refreshable?.refresh()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.resetKeyword()
    }

    /** The operators, each opening its line list. */
    private inner class CompanyAdapter : RecyclerView.Adapter<SearchFavoriteLineViewHolder2>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchFavoriteLineViewHolder2(
            SearchFavoriteLineCompanyBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: SearchFavoriteLineViewHolder2, position: Int) {
            holder.bind(viewModel, viewModel.companies[position])
        }

        override fun getItemCount(): Int = viewModel.companies.size
    }

    /** The lines found by the keyword. */
    private inner class ResultAdapter : RecyclerView.Adapter<SearchFavoriteLineViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchFavoriteLineViewHolder(
            FavoriteLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: SearchFavoriteLineViewHolder, position: Int) {
            viewModel.getItem(position)?.let { holder.bind(viewModel, it) }
        }

        override fun getItemCount(): Int = viewModel.size()
    }
}
