/*
 * Builds the detail screen. It inflates the binding and hands the line status and origin from the
 * arguments to the view model. Only then does it attach the list, so the adapter finds the items
 * already built. It then turns the view model's events into navigation: closing sets a result code
 * on the host activity and finishes it, and opening transfer info starts
 * OSManyTransferDetailActivity with the list of lines.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.OperationStatusDetailBindingBase
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.operationstatus.model.FromFragment
import jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus

import java.io.Serializable

/**
 * 運行詳細画面: the statuses of the line passed in the arguments, and the lines it runs through to.
 */
@AndroidEntryPoint
class OSTrainServiceDetailFragment : OSTrainServiceDetailFragmentBase() {

    private val viewModel: OSTrainServiceDetailViewModel by viewModels()
    private lateinit var dataBinding: OperationStatusDetailBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = OperationStatusDetailBindingBase.inflate(inflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)

        // Without a line status in the arguments, loadLine never runs, so the list stays empty and
        // the content stays hidden.
        arguments?.getLineStatus()?.let {
            viewModel.loadLine(it, arguments?.getFromFragment())
        }
        dataBinding.detailList.layoutManager = LinearLayoutManager(context)
        dataBinding.detailList.adapter = OSTrainServiceDetailAdapter(viewModel, viewLifecycleOwner)

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            requireActivity().run {
                // The TRAIN_SERVICE_DETAIL code is passed as the activity's result code, which the
                // caller can read once the activity finishes.
                setResult(CommuterActivityRequestCode.TRAIN_SERVICE_DETAIL.code)
                finish()
            }
        }
        viewModel.openTransferEvent.observe(viewLifecycleOwner) { transferInfo ->
            Intent(context, OSManyTransferDetailActivity::class.java).apply {
                // The list becomes an array so that it goes through the Serializable overload of
                // putExtra.
                putExtra(ArgumentKeys.MANY_TRANSFER.key, transferInfo.toTypedArray() as Serializable)
            }.let { startActivity(it) }
        }
        return dataBinding.root
    }

    /**
     * From API 33 the typed getSerializable is used; before that, the untyped call with an as?
     * cast is used, so a value of another type reads as null.
     */
    private fun Bundle.getLineStatus(): OpLineStatus? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(ArgumentKeys.OPERATION_LINE_STATUS.key, OpLineStatus::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(ArgumentKeys.OPERATION_LINE_STATUS.key) as? OpLineStatus
        }

    private fun Bundle.getFromFragment(): FromFragment? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(ArgumentKeys.TRAIN_SERVICE_DETAIL_FROM_FRAGMENT.key, FromFragment::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(ArgumentKeys.TRAIN_SERVICE_DETAIL_FROM_FRAGMENT.key) as? FromFragment
        }
}
