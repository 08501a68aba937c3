/*
 * Shows a screen of five check boxes for transport types and passes each change to a
 * SelectTransportTypesViewModel. When that view model fires its finish event, the screen closes
 * with RESULT_OK. The view model comes from the CommuterViewModelProviders in the launching
 * intent, so the caller must put that object under ArgumentKeys.VIEW_MODEL_PROVIDERS;
 * SettingsActivity.openTransportTypes does this.
 */
package jp.co.evvario.jreastapp.commuter.settings

import android.app.Activity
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
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import jp.co.evvario.jreastapp.commuter.databinding.ActivitySelectTransportTypesBinding

class SelectTransportTypesActivity : BaseActivity(), androidx.lifecycle.LifecycleOwner, HasSupportFragmentInjector {

    /**
     * Wrapping the base context with ViewPump lets its interceptors take part in view inflation
     * for this activity.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var commuterViewModelProviders: CommuterViewModelProviders

    private lateinit var viewModel: SelectTransportTypesViewModel

    lateinit var dataBinding: ActivitySelectTransportTypesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so launching without this extra, or with another type under the
        // key, throws here and the screen never opens.
        commuterViewModelProviders =
            intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        // The injected factory must already be set when onCreate reaches this line. The view model
        // must also exist before the binding and the listeners below read it.
        viewModel = commuterViewModelProviders.of(this, viewModelFactory)
            .get(SelectTransportTypesViewModel::class.java)
        // The payload is ignored: every emission sets RESULT_OK and finishes.
        viewModel.finishEvent.observe(this, Observer {
            setOkResultAndFinish()
        })

        dataBinding = DataBindingUtil.setContentView(this, R.layout.legacy_activity_select_transport_types)
        dataBinding.viewModel = viewModel
        dataBinding.lifecycleOwner = this

        // Each box sends its new checked state straight to the matching view model handler; the
        // activity keeps no checked state of its own.
        dataBinding.includeTypeOne.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTypeOneChecked(isChecked)
        }
        dataBinding.includeTypeTwo.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTypeTwoChecked(isChecked)
        }
        dataBinding.includeTypeThree.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTypeThreeChecked(isChecked)
        }
        dataBinding.includeTypeFour.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTypeFourChecked(isChecked)
        }
        dataBinding.includeTypeFive.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onTypeFiveChecked(isChecked)
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

    /**
     * The result is set before finish so that the caller, which starts this screen with
     * startActivityForResult, receives RESULT_OK.
     */
    private fun setOkResultAndFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
