/*
 * Runs the take-over output screen, which displays authentication data prepared by the menu
 * screen. onCreate binds the layout, gets OutputTakeOverViewModel through a
 * CommuterViewModelProviders that the intent may replace, and then hands the view model the
 * TakeOverAuthData passed by TakeOverMenuActivity.startOutputTakeOver. finishEvent is the only
 * event observed, and it closes the screen without calling setResult.
 */
package jp.co.evvario.jreastapp.commuter.takeover

import android.content.Context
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
import jp.co.evvario.jreastapp.commuter.databinding.OutputTakeOverBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import jp.co.evvario.jreastapp.commuter.model.TakeOverAuthData
import androidx.lifecycle.LifecycleOwner

/**
 * 引継ぎ出力画面
 */
class OutputTakeOverActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var dataBinding: OutputTakeOverBinding

    private lateinit var viewModel: OutputTakeOverViewModel

    /**
     * Default provider; an intent extra under VIEW_MODEL_PROVIDERS replaces it before the view
     * model is created.
     */
    private var viewModelProviders = CommuterViewModelProviders()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_output_take_over)
        // Needed before setViewModel so LiveData in the layout updates with this activity's
        // lifecycle.
        dataBinding.setLifecycleOwner(this)

        // インテントの値を取得する
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) != null) {
            // Throws if the extra is present but not a CommuterViewModelProviders.
            viewModelProviders = intent.getSerializableExtra(
                ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        }

        // ViewModelをセット.
        viewModel = viewModelProviders.of(this, viewModelFactory)
            .get(OutputTakeOverViewModel::class.java)

        viewModel.finishEvent.observe(this, Observer<Void?> { finishActivity() })

        dataBinding.setViewModel(viewModel)

        // メニュー画面から引継ぎ認証データを取得する
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.TAKE_OVER_AUTH_DATA.key) != null) {
            // Runs after setViewModel, so the view model already bound to the layout receives the
            // data; without this extra, this activity passes no auth data to the view model. The
            // cast throws if the extra is not a TakeOverAuthData.
            viewModel.setTakeOverAuthData(
                    intent.getSerializableExtra(ArgumentKeys.TAKE_OVER_AUTH_DATA.key) as TakeOverAuthData)
        }
    }

    /**
     * Dagger uses this injector when fragments of this activity request injection.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    private fun finishActivity() {
        finish()
    }

}
