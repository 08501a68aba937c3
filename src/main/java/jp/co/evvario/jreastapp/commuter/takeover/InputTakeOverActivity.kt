/*
 * Runs the take-over input screen. It binds the layout, gets InputTakeOverViewModel through a
 * CommuterViewModelProviders (the intent may supply a replacement), and turns the view model's
 * events into actions: moving focus among the three inputs, finishing, or opening a success or
 * failure dialog. Only the success dialog's button sets RESULT_OK before finishing, and that is
 * the result TakeOverMenuActivity waits for before it closes as well.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import android.content.Context
import android.content.DialogInterface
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
import jp.co.evvario.jreastapp.commuter.databinding.InputTakeOverBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import androidx.lifecycle.LifecycleOwner

/**
 * 引継ぎ入力画面
 */
class InputTakeOverActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var dataBinding: InputTakeOverBinding

    private lateinit var viewModel: InputTakeOverViewModel

    /**
     * Default provider, replaced in onCreate when the intent carries one under
     * VIEW_MODEL_PROVIDERS; the swap must come before the view model is fetched for it to take
     * effect.
     */
    private var viewModelProviders = CommuterViewModelProviders()

    /**
     * Wrapping the base context with ViewPump lets view inflation for this activity be
     * intercepted.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_input_take_over)
        // Setting the lifecycle owner before binding the view model lets LiveData-backed layout
        // expressions refresh while the activity is active.
        dataBinding.setLifecycleOwner(this)

        // インテントの値を取得する
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) != null) {
            // The extra must be a CommuterViewModelProviders; any other serializable type makes
            // this cast throw.
            viewModelProviders = intent.getSerializableExtra(
                ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        }

        // ViewModelをセット.
        viewModel = viewModelProviders.of(this, viewModelFactory)
            .get(InputTakeOverViewModel::class.java)

        // Each observer is bound to this activity's lifecycle, so events are delivered only while
        // it is active and observers are removed when it is destroyed.
        viewModel.finishEvent.observe(this, Observer<Void?> { finishActivity() })
        viewModel.successEvent.observe(this, Observer<Void?> { showSuccessDialog() })
        viewModel.failureEvent.observe(this, Observer<Void?> { showFailureDialog() })
        viewModel.focusSecondInputEvent.observe(this, Observer<Void?> { focusSecondInput() })
        viewModel.focusThirdInputEvent.observe(this, Observer<Void?> { focusThirdInput() })
        viewModel.focusFirstInputEvent.observe(this, Observer<Void?> { focusFirstInput() })
        dataBinding.setViewModel(viewModel)
    }

    private fun focusFirstInput() {
        dataBinding.firstInput.requestFocus()
    }

    private fun focusSecondInput() {
        dataBinding.secondInput.requestFocus()
    }

    private fun focusThirdInput() {
        dataBinding.thirdInput.requestFocus()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    private fun finishActivity() {
        finish()
    }

    private fun showSuccessDialog() {
        val dialog = InputTakeOverSuccessDialog()
        // Confirming success reports RESULT_OK to the caller and closes the screen;
        // TakeOverMenuActivity then finishes too on receiving this result for INPUT_TAKE_OVER.
        dialog.setOnClickListener(DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
            setResult(RESULT_OK)
            finishActivity()
        })
        dialog.show(supportFragmentManager, "inputTakeOverOnSuccessDialog")
    }

    /**
     * This method attaches no listener, so nothing here sets a result or finishes the activity.
     */
    private fun showFailureDialog() {
        val dialog = InputTakeOverFailureDialog()
        dialog.show(supportFragmentManager, "inputTakeOverOnFailureDialog")
    }

}
