/*
 * Shows the transfer lines handed over in the intent. The update time and transfer array go into
 * the view model, and the adapter reads them from it. Both the close button and back finish
 * through setResultAndFinish, so the caller gets the same result code either way.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ManyTransferDetailBindingBase
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.TransferInfo

/**
 * 乗換路線一覧画面: the lines of a many-transfer section, passed in the intent with the update time.
 */
@AndroidEntryPoint
class OSManyTransferDetailActivity : InjectableTransferDetailActivity() {

    private val viewModel: OSManyTransferDetailViewModel by viewModels()
    private lateinit var dataBinding: ManyTransferDetailBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's lifecycle owner is set so that its LiveData expressions refresh while the
        // activity is active.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_os_many_transfer_detail)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)

        // This runs again after each recreation, reading from the intent. The view model gets null
        // when the update time is absent, or when the transfers are absent or not an array.
        viewModel.loadTransfers(
            intent.getStringExtra(ArgumentKeys.UPDATE_TIME.key),
            intent.getTransfers(),
        )
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = OSManyTransferDetailAdapter(viewModel)

        // The close button fires the view model's close event, which closes the screen.
        viewModel.closeEventLive.observe(this) {
            setResultAndFinish()
        }
        // The callback is enabled from the start, so system back never bypasses the result code.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResultAndFinish()
            }
        })
    }

    /**
     * From API 33 the typed overload is used, and older versions cast the extra. filterIsInstance
     * then drops stray elements: for example, an extra of [transferA, "x"] yields [transferA].
     */
    private fun Intent.getTransfers(): Array<TransferInfo>? {
        val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializableExtra(ArgumentKeys.MANY_TRANSFER.key, Array<Any>::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializableExtra(ArgumentKeys.MANY_TRANSFER.key) as? Array<*>
        }
        return extra?.filterIsInstance<TransferInfo>()?.toTypedArray()
    }

    private fun setResultAndFinish() {
        // The request code's value is returned as the result code, with no data intent.
        setResult(CommuterActivityRequestCode.OS_MANY_TRANSFER_DETAIL.code)
        finish()
    }
}
