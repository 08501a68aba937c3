/*
 * Fills the line list from OSTrainLocationViewModel and turns its events into navigation. A line
 * opens an activity or the browser by open type, a company stacks its line list over the activity,
 * and a URL goes to the browser. The toolbar view model, shared through the activity, reloads the
 * list on an area change and selects a line from a deep link. Every observer is bound to the
 * view's lifecycle, so each is removed with the view and registered again in the next
 * onCreateView.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractTrainLocationBinding
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind
import jp.co.evvario.jreastapp.model.operationstatus.RailwayLineInformation
import jp.co.evvario.jreastapp.operationstatus.nativetrainlocation.OSTrainLocationModalActivity
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationAdapter
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationOpenTypeChecker.OSTrainLocationOpenType
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationShitetsuLinesFragment
import jp.co.evvario.jreastapp.operationstatus.trainlocation.OSTrainLocationViewModel

import javax.inject.Inject

/**
 * Train location tab of the operation status screen: the lines of the area chosen in the toolbar;
 * a line opens its train location (native diagram, web view or browser), a private railway company
 * opens the list of its lines.
 */
@AndroidEntryPoint
class OSTrainLocationFragment : InjectableLocationFragment() {

    /**
     * Injected before onCreateView and passed to the adapter.
     */
    @Inject
    lateinit var drawableRepository: DrawableRepository

    private lateinit var dataBinding: AbstractTrainLocationBinding
    /**
     * Scoped to this fragment, while toolBarViewModel is shared with the activity and its toolbar.
     */
    private val viewModel: OSTrainLocationViewModel by viewModels()
    private val toolBarViewModel: OSTrainLocationToolBarViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached here; the fragment manager attaches the returned root to the container.
        dataBinding = AbstractTrainLocationBinding.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner

        val adapter = OSTrainLocationAdapter(requireContext(), viewModel, drawableRepository, viewLifecycleOwner)
        dataBinding.trainLocationList.layoutManager = LinearLayoutManager(context)
        dataBinding.trainLocationList.adapter = adapter

        // Any change redraws the whole list, because the event carries no position.
        viewModel.itemsChangedEvent.observe(viewLifecycleOwner) {
            @Suppress("NotifyDataSetChanged")
            adapter.notifyDataSetChanged()
        }
        viewModel.openUrlEvent.observe(viewLifecycleOwner) {
            openBrowser(it)
        }
        // The event value is destructured into the open type and the line.
        viewModel.openLineEvent.observe(viewLifecycleOwner) { (openType, line) ->
            openLine(openType, line)
        }
        viewModel.openKindEvent.observe(viewLifecycleOwner) {
            openKind(it)
        }
        // An area picked in the toolbar reloads the lines for that area.
        toolBarViewModel.areaChangedEventLive.observe(viewLifecycleOwner) {
            viewModel.loadItems()
        }
        toolBarViewModel.deepLink.observe(viewLifecycleOwner) { deepLink ->
            // the link's line (the lineCode of the app's kick URL) opens its train location
            val lineCode = deepLink.uri?.getQueryParameter("lineCode") ?: return@observe
            // A link without lineCode is ignored, and so is a code that matches no line. A match
            // goes through onLineSelected, the same entry point as a tap.
            viewModel.findLineByLineCode(lineCode)?.let { viewModel.onLineSelected(it) }
        }
        // The first load happens on every view creation, including a return from the back stack.
        viewModel.loadItems()
        return dataBinding.root
    }

    private fun openLine(openType: OSTrainLocationOpenType, line: RailwayLineInformation) {
        when (openType) {
            // A browser line with a null siteUrl does nothing.
            OSTrainLocationOpenType.BROWSER -> line.siteUrl?.let { openBrowser(it) }
            // Both activities get the whole line as the LINE extra.
            // OSTrainLocationWebViewModalActivity passes the intent's extras on as the detail
            // fragment's arguments.
            OSTrainLocationOpenType.WEBVIEW -> startActivity(
                Intent(context, OSTrainLocationWebViewModalActivity::class.java).apply {
                    putExtra(ArgumentKeys.LINE.key, line)
                }
            )
            OSTrainLocationOpenType.NATIVE -> startActivity(
                Intent(context, OSTrainLocationModalActivity::class.java).apply {
                    putExtra(ArgumentKeys.LINE.key, line)
                }
            )
        }
    }

    /**
     * The activity's fragment manager is used, not childFragmentManager, so the list lands in the
     * activity's content view instead of this tab.
     */
    private fun openKind(kind: OSRailwayListKind) {
        // The company's lines cover the whole screen, above the tabs, until back is pressed.
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            OSTrainLocationShitetsuLinesFragment::class.java.name
        ).apply {
            // The kind goes in as a Serializable under RAILWAY_LIST_KIND, which is where the
            // company list looks for it.
            arguments = Bundle().apply { putSerializable(ArgumentKeys.RAILWAY_LIST_KIND.key, kind) }
        }.let {
            // A plain commit runs asynchronously. With addToBackStack(null), back removes the list
            // and shows this tab again.
            fragmentManager.beginTransaction()
                .add(android.R.id.content, it)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun openBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
