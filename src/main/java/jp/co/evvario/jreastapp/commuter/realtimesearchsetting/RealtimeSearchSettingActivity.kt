/*
 * Shows the realtime search setting screen, binds its layout to a RealtimeSearchSettingViewModel
 * and routes the view model's events back into Android actions. onCreate builds the binding, picks
 * the view model provider from the launching intent or a default, then wires LiveData observers
 * and the switch listener before filling the caution texts. A finish event returns RESULT_OK and
 * closes the screen, while a determine event opens a URL in another app.
 */
package jp.co.evvario.jreastapp.commuter.realtimesearchsetting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.text.HtmlCompat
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
import jp.co.evvario.jreastapp.commuter.databinding.RealtimeSearchSettingBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import jp.co.evvario.jreastapp.common.repository.TextFormatter as TranslationRepository

class RealtimeSearchSettingActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector {

    private lateinit var viewModel: RealtimeSearchSettingViewModel
    private lateinit var dataBinding: RealtimeSearchSettingBinding

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * トランスレーションリポジトリ
     */
    @Inject
    lateinit var translationRepository: TranslationRepository

    /**
     * ビューモデルファクトリ
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returns the injected dispatcher so fragments attached to this activity are injected from it.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return androidInjector
    }

    /**
     * Default providers object, used unless the launching intent supplies one in onCreate.
     */
    private var viewModelProviders: CommuterViewModelProviders = CommuterViewModelProviders()

    /**
     * Wrapping the base context routes view inflation for this activity through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.legacy_realtime_search_setting
        )
        dataBinding.lifecycleOwner = this
        // The extra is read twice and cast without a type check, so it must be a
        // CommuterViewModelProviders when present.
        if (intent != null && intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) != null) {
            viewModelProviders =
                intent.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key) as CommuterViewModelProviders
        }
        // The view model is created through whichever providers object was chosen above, using the
        // injected factory.
        val vmProvider = viewModelProviders.of(this, viewModelFactory)
        viewModel =
            vmProvider.get(
                RealtimeSearchSettingViewModel::class.java
            )
        // Setting RESULT_OK before finish lets the caller see success; the order matters because a
        // result set after finish does not reach the caller.
        viewModel.getOnFinishEvent()
            .observe(this, Observer { setResult(Activity.RESULT_OK);finish() })
        // The event value is a URL string handed to openUrl.
        viewModel.getOnDetermineRealtimeSearchEvent()
            .observe(this, Observer { openUrl(it) })
        // Every switch change, including programmatic ones, is forwarded to the view model.
        dataBinding.settingSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkToggleButton(isChecked)
        }
        dataBinding.viewModel = viewModel

        // Each Pair is a start and end offset passed with the resource to getStringWithBoldRanges,
        // so the numbers depend on that string's text and must be rechecked whenever it changes.
        dataBinding.cautionPoints1.text = translationRepository.getStringWithBoldRanges(R.string.realtime_search_setting_points_1,
            listOf(Pair(9, 14), Pair(25, 43)))
        dataBinding.cautionPoints2second.text = translationRepository.getStringWithBoldRanges(R.string.realtime_search_setting_points_2_2,
            listOf(Pair(1, 7), Pair(18, 28)))
        dataBinding.cautionPoints3.text = translationRepository.getStringWithBoldRanges(R.string.realtime_search_setting_points_3,
            listOf(Pair(35, 46)))
        // This point is styled by HTML markup in the resource rather than by offsets.
        dataBinding.cautionPoints4.text = HtmlCompat.fromHtml(translationRepository.getStringOrEmpty(R.string.realtime_search_setting_points_4), HtmlCompat.FROM_HTML_MODE_LEGACY)
        dataBinding.cautionPoints5.text =  translationRepository.getStringWithBoldRanges(R.string.realtime_search_setting_points_5,
            listOf(Pair(0, 8), Pair(40, 47)))
        // The footer is set as plain text with no bold ranges.
        dataBinding.cautionPointsFooter.text =  translationRepository.getStringOrEmpty(R.string.realtime_search_setting_points_footer)
    }


    /**
     * Builds an implicit ACTION_VIEW intent for the parsed URI; startActivity throws
     * ActivityNotFoundException when no installed app can handle it.
     */
    private fun openUrl(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
