/*
 * Hosts the contact screen and turns the events its ContactViewModel emits into Android actions:
 * closing the screen, opening a mail app, or viewing a URL. In onCreate the layout is bound first.
 * Next, the view model providers are resolved, and then the view model. Observers are registered
 * after that, and the view model is handed to the binding last. Dagger supplies the view model
 * factory and the fragment injector through fields marked for injection.
 */
package jp.co.evvario.jreastapp.commuter.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.commuter.databinding.ContactActivityBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import jp.co.evvario.jreastapp.viewmore.about.ContactViewModel

class ContactActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector {

    /**
     * Assigned at the start of onCreate, so reading it before that throws.
     */
    private lateinit var dataBinding: ContactActivityBinding

    @Inject
    internal lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ContactViewModel

    /**
     * Used as the default unless the launching intent carries its own providers under the
     * VIEW_MODEL_PROVIDERS key.
     */
    private var viewModelProviders: CommuterViewModelProviders = CommuterViewModelProviders()

    override fun attachBaseContext(newBase: Context) {
        // Wraps the context with ViewPump so that view inflation in this activity runs through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Common data binding initialize.
        this.dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact)
        // Lets LiveData values bound in the layout update the views while this activity is active.
        this.dataBinding.setLifecycleOwner(this)

        // ViewModelProvider
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) != null) {
            viewModelProviders = intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        }

        // Common view model initialize.
        this.viewModel = viewModelProviders.of(this, viewModelFactory).get(ContactViewModel::class.java)

        // Action
        this.viewModel.dismissEventData.observe(this, object : Observer<Unit> {
            override fun onChanged(v: Unit) {
                this@ContactActivity.finish()
            }
        })

        this.viewModel.mailEventData.observe(this, object : Observer<Unit> {
            override fun onChanged(v: Unit) {
                this@ContactActivity.openMailApp()
            }
        })

        this.viewModel.openUrlEventData.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                this@ContactActivity.startViewIntent(s!!)
            }
        })

        this.dataBinding.setViewModel(this.viewModel)
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        // Fragments attached to this activity are injected through this injector.
        return this.androidInjector
    }

    /**

     * Open mail app.
     */
    private fun openMailApp() {
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail. If no such
        // app exists, the exception is swallowed.
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        intent.data = Uri.parse("mailto:support@company.example")
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // メールアプリが無い端末では何もしない
        }
    }


    /**
     * Open website.
     *
     * @param url String
     */
    private fun startViewIntent(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // The URL comes from openUrlEventData, and the system picks the handler that matches its
        // scheme.
        startActivity(intent)
    }
}
