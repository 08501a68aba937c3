/*
 * Runs the settings screen by binding a SettingsViewModel and a NavigationBarViewModel to the
 * layout. It then turns the view model's LiveData events into navigation to sub-screens, a reset
 * confirmation dialog, a web view or an external app. Five enabled flags control whether the
 * transport icons are visible, and onResume asks the view model to refresh them, so choices made
 * in SelectTransportTypesActivity appear when this screen comes back. The
 * CommuterViewModelProviders it uses, either passed in or created fresh, is handed on to the
 * transport screen. Most sub-screens are started for a result, using a request code from
 * CommuterActivityRequestCode.
 */
package jp.co.evvario.jreastapp.commuter.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.acknowledgement.AcknowledgementActivity
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.commuter.databinding.ActivitySettingsBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import jp.co.evvario.jreastapp.commuter.model.SettingTypes
import jp.co.evvario.jreastapp.routesearch.top.NavigationBarViewModel
import jp.co.evvario.jreastapp.commuter.realtimesearchsetting.RealtimeSearchSettingActivity
import jp.co.evvario.jreastapp.common.repository.TextFormatter as TranslationRepository
import jp.co.evvario.jreastapp.commuter.selectsetting.SelectSettingActivity
import jp.co.evvario.jreastapp.commuter.takeover.TakeOverMenuActivity
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.common.webview.WebViewActivity

class SettingsActivity : BaseActivity(), androidx.lifecycle.LifecycleOwner, HasSupportFragmentInjector {
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var translationRepository: TranslationRepository

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    lateinit var viewDataBinding: ActivitySettingsBinding

    /**
     * Defaults to a fresh instance so the screen still works when launched without the extra;
     * onCreate replaces it when the intent carries one.
     */
    private var commuterViewModelProviders =
        CommuterViewModelProviders()

    lateinit var viewModel: SettingsViewModel

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set first so that viewDataBinding exists before the view models and
        // observers are attached to it.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.legacy_activity_settings)
        // Only a non-null extra replaces the default, but the cast still throws if the key holds
        // another type.
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) != null) {
            commuterViewModelProviders =
                intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        }
        // Both view models come from the same providers and factory, with this activity as their
        // owner.
        navigationBarViewModel = commuterViewModelProviders.of(this, viewModelFactory)
            .get(NavigationBarViewModel::class.java)

        viewModel = commuterViewModelProviders.of(this, viewModelFactory)
            .get(SettingsViewModel::class.java)
        viewDataBinding.viewModel = viewModel
        viewDataBinding.navigationBarViewModel = navigationBarViewModel
        // Without a lifecycle owner, the binding would not observe the LiveData used in the layout
        // expressions.
        viewDataBinding.lifecycleOwner = this
        // Observers are registered before loadSettings. LiveData also delivers the latest value
        // once the activity starts, so values loaded here still reach the icon observers.
        setModelObserver()
        // Outside release builds the flavor and build type follow the version
        if ("release" != "release") {
            viewDataBinding.version.text =
                "${translationRepository.getStringOrEmpty(R.string.version)} ${"3.1.12"} (${"product" + "release"})"
        } else {
            // The label is the translated version string, then a space, then the version name.
            viewDataBinding.version.text =
                "${translationRepository.getStringOrEmpty(R.string.version)} ${"3.1.12"}"
        }

        viewModel.loadSettings()
    }

    /**
     * The five refreshes run on every resume, including the return from
     * SelectTransportTypesActivity, so the icons follow any change made there. They are issued
     * before super.onResume.
     */
    override fun onResume() {
        viewModel.refreshExpressTrain()
        viewModel.refreshNormalBus()
        viewModel.refreshExpressBus()
        viewModel.refreshPlane()
        viewModel.refreshShip()
        super.onResume()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector


    private fun setModelObserver() {
        // For finish and the other plain requests, only the fact that the event fired matters; the
        // payload is ignored.
        viewModel.finishEvent.observe(this, Observer {
            finish()
        })

        viewModel.transportTypesRequested.observe(this, Observer {
            openTransportTypes()
        })

        viewModel.settingTypeSelected.observe(this, Observer {
            // The !! asserts a non-null payload, so a null posted to settingTypeSelected,
            // siteSelected or urlRequested throws NullPointerException here.
            openSettingSelection(it!!)
        })

        viewModel.realtimeSearchRequested.observe(this, Observer {
            openRealtimeSearchSettings()
        })

        viewModel.resetRequested.observe(this, Observer {
            showResetDialog()
        })

        viewModel.siteSelected.observe(this, Observer {
            openWebView(it!!)
        })

        viewModel.acknowledgementRequested.observe(this, Observer {
            openAcknowledgement()
        })

        viewModel.contactRequested.observe(this, Observer {
            openContact()
        })
        viewModel.takeOverMenuRequested.observe(this, Observer {
            openTakeOverMenu()
        })

        viewModel.urlRequested.observe(this, Observer {
            openUrl(it!!)
        })

        // The Boolean is used directly: true shows the icon, and false hides it with GONE, which
        // also frees its space in the layout.
        viewModel.expressTrainEnabled.observe(this, Observer {
            viewDataBinding.expressTrainIcon.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.normalBusEnabled.observe(this, Observer {
            viewDataBinding.normalBusIcon.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.expressBusEnabled.observe(this, Observer {
            viewDataBinding.expressBusIcon.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.planeEnabled.observe(this, Observer {
            viewDataBinding.planeIcon.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.shipEnabled.observe(this, Observer {
            viewDataBinding.shipIcon.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    private fun openTransportTypes() {
        val intent = Intent(this, SelectTransportTypesActivity::class.java)
        // Passing the same providers object is what lets the non-null cast in
        // SelectTransportTypesActivity succeed.
        intent.putExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key, commuterViewModelProviders)
        startActivityForResult(
            intent,
            CommuterActivityRequestCode.SETTINGS_TRANSPORT.code
        )
    }

    private fun openSettingSelection(type: SettingTypes) {
        val intent = Intent(this, SelectSettingActivity::class.java)
        intent.putExtra(ArgumentKeys.SETTING_TYPE.key, type)
        // Each SettingTypes value supplies its own request code, so results from the shared
        // SelectSettingActivity can be told apart by type.
        startActivityForResult(intent, type.requestCode)
    }

    private fun openRealtimeSearchSettings() {
        val intent = Intent(this, RealtimeSearchSettingActivity::class.java)
        startActivityForResult(
            intent,
            CommuterActivityRequestCode.SETTINGS_REAL_TIME.code
        )
        // The view model is told only after the launch has been issued.
        viewModel.onRealtimeSearchOpened()
    }

    private fun showResetDialog() {
        val dialogFragment = ResetSettingsDialogFragment()
        // Only the positive button is wired here, and it leads to confirmReset; the dialog itself
        // changes no settings.
        dialogFragment.setPositiveClickListener(DialogInterface.OnClickListener { _, _ ->
            resetSettings()
        })
        // The "resetDialog" tag names the fragment in the fragment manager.
        dialogFragment.show(supportFragmentManager, "resetDialog")
    }

    private fun resetSettings() {
        viewModel.confirmReset()
    }

    private fun openWebView(site: Site) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra(ArgumentKeys.SITE.key, site)
        startActivityForResult(
            intent, CommuterActivityRequestCode.WEB_VIEW.code)
    }

    private fun openAcknowledgement() {
        startActivityForResult(
            Intent(this, AcknowledgementActivity::class.java),
            CommuterActivityRequestCode.ACKNOWLEDGEMENT.code
        )
    }

    private fun openContact() {
        startActivityForResult(
            Intent(this, ContactActivity::class.java),
            CommuterActivityRequestCode.CONTACT.code
        )
    }

    private fun openTakeOverMenu() {
        startActivityForResult(
            Intent(this, TakeOverMenuActivity::class.java),
            CommuterActivityRequestCode.TAKE_OVER_MENU.code
        )
    }

    private fun openUrl(uri: String) {
        // An implicit ACTION_VIEW intent lets the system pick the app that opens the URI, for
        // example a browser for an https link. It is started without asking for a result.
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }
}
