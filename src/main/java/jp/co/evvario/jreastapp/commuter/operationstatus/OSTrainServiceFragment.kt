/*
 * Shows the train service list of the chosen area and opens the line detail, transfer detail and
 * delay map screens from it. The layout is bound to its own view model and to the toolbar view
 * model shared across the activity, and a RecyclerView adapter draws rows it reads from the view
 * model. View model events redraw the list, move the pull-to-refresh spinner or open other
 * screens. All outgoing screens go through one result launcher, whose callback tells the view
 * model whether the next refresh is skipped. The map and balloon flows are collected only while
 * the view is at least STARTED.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OSServiceInfoBinding
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.operationstatus.model.FromFragment
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail.OSTrainServiceDetailActivity
import jp.co.evvario.jreastapp.commuter.common.ScalableImageActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

import kotlinx.coroutines.launch

import java.io.Serializable
import javax.inject.Inject

/**
 * Train service tab of the operation status screen: the line cards of the area chosen in the
 * toolbar, with the area's delay map and the lines with many transfers.
 */
@AndroidEntryPoint
class OSTrainServiceFragment : InjectableServiceFragment() {

    /**
     * Slides the composeView balloon in and out when the refresh state changes.
     */
    @Inject
    lateinit var offsetAnimationWrapper: OffsetAnimationWrapper

    private lateinit var dataBinding: OSServiceInfoBinding
    private val viewModel: OSTrainServiceViewModel by viewModels()
    private val toolBarViewModel: OSTrainServiceToolBarViewModel by activityViewModels()

    /**
     * Created as a field so it is registered before the fragment reaches CREATED, which
     * registerForActivityResult requires. The detail, transfer and map screens all return through
     * this one callback.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        // Coming back from the map keeps the list as it is; any other screen reloads the area.
        viewModel.setSkipNextRefresh(result.resultCode == CommuterActivityRequestCode.SCALABLE_IMAGE.code)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        dataBinding = OSServiceInfoBinding.inflate(inflater, container, false)
        // Uses the view's lifecycle, so the layout's LiveData bindings stop when the view is
        // destroyed even though the fragment may live on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        dataBinding.setToolBarViewModel(toolBarViewModel)

        // The adapter reads its rows from the view model, so the observers below only tell it
        // which rows to redraw.
        val adapter = OSTrainServiceAdapter(requireContext(), viewModel)
        dataBinding.trainServiceList.layoutManager = LinearLayoutManager(context)
        dataBinding.trainServiceList.adapter = adapter

        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            @Suppress("NotifyDataSetChanged")
            adapter.notifyDataSetChanged()
        }
        // Redraws a single row, such as row 3 when its image arrives, instead of the whole list.
        viewModel.imageUpdateEvent.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(it)
        }
        viewModel.loadingStateLive.observe(viewLifecycleOwner) {
            dataBinding.swipeRefresh.isRefreshing = it
        }
        viewModel.cardClickLive.observe(viewLifecycleOwner) {
            openTrainServiceDetail(it)
        }
        viewModel.transferClickLive.observe(viewLifecycleOwner) {
            openManyTransfer(it)
        }
        // the error panel's reload, and a return or pull while the error shows: the area loads again
        viewModel.mapEventLive.observe(viewLifecycleOwner) {
            viewModel.setErrorVisibility(View.GONE)
            viewModel.reloadArea()
        }
        // Every area change reloads the list. Because LiveData sends its current value to a new
        // observer, a view created while an area is already set also loads once.
        toolBarViewModel.areaSelectorState.observe(viewLifecycleOwner) {
            viewModel.reloadArea()
        }

        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and restarts
        // them when it returns, so no map opens from the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emitted image info opens the scalable map screen.
                    viewModel.stateFlow.collect { openMap(it) }
                }
                launch {
                    viewModel.refreshStateFlow.collect {
                        // The flow carries a View visibility constant, and anything other than
                        // VISIBLE, such as GONE or INVISIBLE, hides the balloon.
                        if (it == View.VISIBLE) {
                            offsetAnimationWrapper.show(dataBinding.composeView)
                        } else {
                            offsetAnimationWrapper.hide(dataBinding.composeView)
                        }
                    }
                }
            }
        }
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a screen opened through the launcher,
        // and always after that launcher's result callback.
        viewModel.onBackPressed()
    }

    private fun openTrainServiceDetail(item: OSTrainService.CardItem) {
        Intent(context, OSTrainServiceDetailActivity::class.java).apply {
            putExtra(ArgumentKeys.OPERATION_LINE_STATUS.key, item.lineStatus)
            // Marks the train service tab as the origin for the detail screen.
            putExtra(ArgumentKeys.TRAIN_SERVICE_DETAIL_FROM_FRAGMENT.key, FromFragment.TRAIN_SERVICE)
        }.let { resultLauncher.launch(it) }
    }

    private fun openManyTransfer(item: OSTrainService.ManyTransferItem) {
        Intent(context, OSManyTransferDetailActivity::class.java).apply {
            // The list is turned into a typed array, a Java array and therefore Serializable, so
            // it fits the Serializable putExtra overload.
            putExtra(ArgumentKeys.MANY_TRANSFER.key, item.transferInfo.toTypedArray() as Serializable)
            putExtra(ArgumentKeys.UPDATE_TIME.key, item.updateTime)
        }.let { resultLauncher.launch(it) }
    }

    private fun openMap(imageInfo: OSTrainService.ImageInfo) {
        Intent(context, ScalableImageActivity::class.java).apply {
            putExtra(ArgumentKeys.TRAIN_SERVICE_AREA.key, imageInfo)
        }.let { resultLauncher.launch(it) }
    }
}
