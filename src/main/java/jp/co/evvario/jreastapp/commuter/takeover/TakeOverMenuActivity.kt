/*
 * Runs the take-over menu, which routes to the output or input screen. Its view model drives
 * navigation through events: outputTakeOverEvent carries the TakeOverAuthData forwarded to
 * OutputTakeOverActivity, inputTakeOverEvent opens InputTakeOverActivity, and outputFailureEvent
 * shows a failure dialog. Both screens are started for a result, but onActivityResult acts only on
 * RESULT_OK from the input screen, closing the menu after a successful input.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.commuter.databinding.TakeOverMenuBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import jp.co.evvario.jreastapp.commuter.model.TakeOverAuthData
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import androidx.lifecycle.LifecycleOwner

/**
 * 引継ぎメニュー画面
 */
class TakeOverMenuActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var dataBinding: TakeOverMenuBinding

    private lateinit var viewModel: TakeOverMenuViewModel

    /**
     * Default provider; replaced by a VIEW_MODEL_PROVIDERS extra when the intent has one, before
     * the view model is fetched.
     */
    private var viewModelProviders = CommuterViewModelProviders()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_take_over_menu)
        dataBinding.setLifecycleOwner(this)

        // インテントの値を取得する
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) != null) {
            viewModelProviders = intent.getSerializableExtra(
                ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        }

        // ViewModelをセット.
        viewModel = viewModelProviders.of(this, viewModelFactory)
            .get(TakeOverMenuViewModel::class.java)

        viewModel.finishEvent.observe(this, Observer<Void?> { finishActivity() })
        // Unlike the other events, this one carries a payload, the TakeOverAuthData the output
        // screen needs.
        viewModel.outputTakeOverEvent.observe(this, Observer<TakeOverAuthData> { startOutputTakeOver(it) })
        viewModel.inputTakeOverEvent.observe(this, Observer<Void?> { startInputTakeOver() })
        viewModel.outputFailureEvent.observe(this, Observer<Void?> { showOutputFailureDialog() })
        dataBinding.setViewModel(viewModel)
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    private fun finishActivity() {
        finish()
    }

    /**
     * 引継ぎ結果を受け取る
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only INPUT_TAKE_OVER is matched; results for OUTPUT_TAKE_OVER or any other code have no
        // effect here. For example, (INPUT_TAKE_OVER, RESULT_OK) finishes the menu, while
        // (INPUT_TAKE_OVER, RESULT_CANCELED) leaves it open.
        when (requestCode) {
            CommuterActivityRequestCode.INPUT_TAKE_OVER.code -> {
                if (Activity.RESULT_OK == resultCode) {
                    finish() // 画面終了
                }
            }
        }
    }

    /**
     * 引継ぎの出力画面を開く
     */
    private fun startOutputTakeOver(takeOverAuthData: TakeOverAuthData) {
        val intent = Intent(this@TakeOverMenuActivity, OutputTakeOverActivity::class.java)
        // Sent as a Serializable extra under TAKE_OVER_AUTH_DATA, which OutputTakeOverActivity
        // reads back and casts to TakeOverAuthData.
        intent.putExtra(ArgumentKeys.TAKE_OVER_AUTH_DATA.key, takeOverAuthData)
        startActivityForResult(intent, CommuterActivityRequestCode.OUTPUT_TAKE_OVER.code)
    }

    /**
     * 引継ぎの入力画面を開く
     */
    private fun startInputTakeOver() {
        val intent = Intent(this, InputTakeOverActivity::class.java)
        // No extras are added, so InputTakeOverActivity falls back to its default
        // CommuterViewModelProviders.
        startActivityForResult(intent, CommuterActivityRequestCode.INPUT_TAKE_OVER.code)
    }

    /**
     * This method neither finishes nor navigates; it only shows the dialog under a fixed tag.
     */
    private fun showOutputFailureDialog() {
        val dialog = OutputTakeOverFailureDialog()
        dialog.show(supportFragmentManager, "outputTakeOverOnFailureDialog")
    }

}
