/*
 * Binds the search view model to the layout and to a RecyclerView adapter, then turns the view
 * model's events into UI actions. These actions redraw the list, hide the keyboard, finish the
 * host activity or open a line's train location. Items are loaded once when the view is created.
 * Later loads come from the view model's own text and click handlers.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.candidateline

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentOsTrainLocationSearchBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.commuter.operationstatus.OSTrainLocationWebViewModalActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.OSTrainLocationModalActivity
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker.OSTrainLocationOpenType

/**
 * Search of a line by name, with the history of the lines opened; a line opens its train
 * location (native diagram, web view or browser).
 */
@AndroidEntryPoint
class OSTrainLocationSearchFragment : HiltTrainLocationSearchFragment() {

    private val viewModel: OSTrainLocationSearchViewModel by viewModels()

    private lateinit var dataBinding: FragmentOsTrainLocationSearchBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentOsTrainLocationSearchBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)

        // The adapter reads the row count and rows from the view model, so a redraw event is
        // enough to refresh the list.
        val adapter = SearchLocationAdapter(requireContext(), viewModel)
        dataBinding.lineList.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.lineList.adapter = adapter

        viewModel.itemsChangedEvent.observe(viewLifecycleOwner) {
            @Suppress("NotifyDataSetChanged")
            adapter.notifyDataSetChanged()
        }
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        // The event's pair is split into the open type, which the view model resolved when the row
        // was clicked, and the line.
        viewModel.openLineEvent.observe(viewLifecycleOwner) { (openType, line) ->
            openLine(openType, line)
        }
        // Loads with the view model's current search text. The text starts empty, so history shows
        // first, but a recreated view keeps the last search.
        viewModel.loadItems()
        return dataBinding.root
    }

    private fun openLine(openType: OSTrainLocationOpenType, line: RailwayLineInformation) {
        when (openType) {
            // A browser line opens its siteUrl with ACTION_VIEW. A line without a URL opens
            // nothing.
            OSTrainLocationOpenType.BROWSER -> line.siteUrl?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
            // The web view and native screens both receive the whole line under the LINE key.
            OSTrainLocationOpenType.WEBVIEW -> startActivity(
                Intent(context, OSTrainLocationWebViewModalActivity::class.java).putExtra(ArgumentKeys.LINE.key, line)
            )
            OSTrainLocationOpenType.NATIVE -> startActivity(
                Intent(context, OSTrainLocationModalActivity::class.java).putExtra(ArgumentKeys.LINE.key, line)
            )
        }
    }

    private fun hideKeyboard() {
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search input's window token, so it closes whatever keyboard is attached to that
        // window.
        manager.hideSoftInputFromWindow(dataBinding.searchInput.windowToken, 0)
    }
}
