/*
 * Screen that clears the access log through RemoveAccessLogViewModel. onCreate ties the layout to
 * the view model, then observes four events: finish, fetch, complete and error. Each event either
 * opens a dialog or ends the screen. The confirm dialog and the error dialog both call
 * removeAccessLog from their positive button. A failed attempt can therefore be retried from the
 * error dialog, and that retry can open the error dialog again.
 */
package jp.co.evvario.jreastapp.common.settings

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.common.LayoutIds
import app.common.ResourceIds
import app.common.TouchFilter
import app.databinding2.RemoveAccessLogBaseBinding
import jp.co.evvario.jreastapp.common.MessageDialogFragment

/**
 * アクセスログ初期化画面
 */
class RemoveAccessLogActivity : RemoveAccessLogActivityBase() {
    /** ViewModel */
    private val viewModel: RemoveAccessLogViewModel by viewModels()

    /** DataBinding */
    lateinit var dataBinding: RemoveAccessLogBaseBinding

    /**
     * このアクティビティへのタッチを許可するかを判定する。
     *
     * @param ev [MotionEvent]
     * @return このアクティビティへのタッチを許可するなら true
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // super runs only when TouchFilter.isTouchEnd accepts the event. Otherwise false is
        // returned and the event is not passed on to any view.
        return TouchFilter.isTouchEnd(ev) && super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // データバインディングの設定
        dataBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_remove_access_log)
        dataBinding.run {
            // Inside run, viewModel means the binding's property, so the qualified this selects
            // the activity's own view model.
            viewModel = this@RemoveAccessLogActivity.viewModel
            // Setting the lifecycle owner lets LiveData used by the layout update the views.
            lifecycleOwner = this@RemoveAccessLogActivity
        }

        // 終了させる
        viewModel.finishEvent.observe(this) { finishScreen() }
        // 確認ダイアログを表示させる
        viewModel.fetchEvent.observe(this) { showRemoveConfirmDialog() }
        // 完了ダイアログを表示させる
        viewModel.completeEvent.observe(this) { showRemoveCompleteDialog() }
        // エラーダイアログを表示させる
        viewModel.errorEvent.observe(this) { showRemoveErrorDialog() }

        // Runs last in onCreate, after every observer is attached.
        viewModel.hideLoadingIfEnabled()
    }

    /**
     * エラーダイアログを表示する。
     */
    private fun showRemoveErrorDialog() {
        val type = MessageDialogFragment.DialogKeys.ERROR_REMOVE_ACCESS_LOG
        MessageDialogFragment.newInstance(
            title = getString(ResourceIds.network_error),
            message = getString(ResourceIds.did_not_delete_access_log),
            positiveButtonMessage = getString(ResourceIds.do_stop),
            cancelButtonMessage = getString(ResourceIds.cancel)
        ).apply {
            setOnPositiveClickListener { _, _ -> viewModel.removeAccessLog() } // はいが選択されたとき: 再度アクセスログ削除処理を呼び出す。
            setOnNegativeClickListener { _, _ -> } // いいえが選択されたとき: 処理なし
        }.show(supportFragmentManager, type.key)
    }

    /**
     * 確認ダイアログを表示する。
     */
    private fun showRemoveConfirmDialog() {
        // The dialog type's key is the fragment tag passed to show.
        val type = MessageDialogFragment.DialogKeys.REMOVE_ACCESS_LOG
        MessageDialogFragment.newInstance(
            title = getString(ResourceIds.remove_access_log_dialog_title),
            message = getString(ResourceIds.remove_access_log_dialog_detail),
            positiveButtonMessage = getString(ResourceIds.do_stop),
            cancelButtonMessage = getString(ResourceIds.cancel)
        ).apply {
            setOnPositiveClickListener { _, _ -> viewModel.removeAccessLog() } // はいが選択されたとき: アクセスログ削除処理を呼び出す。
            setOnNegativeClickListener { _, _ -> } // いいえが選択されたとき: 処理なし
        }.show(supportFragmentManager, type.key)
    }

    /**
     * 終了する。
     */
    private fun finishScreen() {
        // Reached only through the finishEvent observer set up in onCreate.
        finish()
    }

    /**
     * アクセスログ削除完了ダイアログを表示する。
     */
    private fun showRemoveCompleteDialog() {
        // Shown on completeEvent. Unlike the other two dialogs, it sets no positive listener.
        val type = MessageDialogFragment.DialogKeys.COMPLETE_REMOVE_ACCESS_LOG
        MessageDialogFragment.newInstance(
            title = getString(ResourceIds.remove_access_log_complete_dialog_title),
            message = "",
            positiveButtonMessage = "",
            cancelButtonMessage = getString(ResourceIds.close)
        ).apply {
            setOnNegativeClickListener { _, _ -> } // 閉じるが選択されたとき、処理なし
        }.show(supportFragmentManager, type.key)

    }
}
