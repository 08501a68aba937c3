/*
 * Shows one alert passed in the launching intent. onCreate binds the layout, reads the alert from
 * the extra stored under ArgumentKeys.ALERT_TO_DISPLAY, fills the title, timestamp and
 * description, and shows a link button only when the alert has a non-empty URL. Dagger gets the
 * fragment injector here, and attachBaseContext wraps the context with ViewPump.
 */
package jp.co.evvario.jreastapp.commuter.others.alerts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.commuter.common.UrlLauncher
import jp.co.evvario.jreastapp.commuter.databinding.AlertDetailBinding
import jp.co.evvario.jreastapp.model.alert.Alert

class AlertDetailActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector {

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

  override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = androidInjector

  private lateinit var binding: AlertDetailBinding

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_alert_detail)
    binding.lifecycleOwner = this
    // If the intent or the extra is missing, or the extra is not an Alert, alert is null and every
    // text view below gets null text.
    val alert = intent?.getSerializableExtra(ArgumentKeys.ALERT_TO_DISPLAY.key) as? Alert
    binding.content.titleTextView.text = alert?.title
    binding.content.timestampTextView.text = alert?.formattedTimeStamp()
    binding.content.descriptionTextView.text = alert?.description

    val urlToDisplay = alert?.url
    // A null or empty URL uses GONE, so the hidden button takes no layout space.
    binding.content.extraInfoLinkButton.visibility = if (urlToDisplay.isNullOrEmpty()) {
      View.GONE
    } else {
      View.VISIBLE
    }
    binding.content.extraInfoLinkButton.setOnClickListener {
      val urlLauncher = UrlLauncher(it.context)
      // The URL is read again at click time, and a null URL makes the click do nothing.
      alert?.url?.let { url -> urlLauncher.launch(url) }
    }

    binding.closeButton.setOnClickListener { finish() }
  }
}
