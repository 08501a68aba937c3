/*
 * Hosts the terms agreement fragment and carries out what the shared TermsOfServicesViewModel asks
 * for. It opens linked sites in WebViewActivity, and on agreement it returns RESULT_OK and closes.
 * Back closes the whole app, because it cannot be used before agreeing.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractFrameBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.webview.WebViewActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * 利用規約への同意画面。同意するまでアプリは使えないので、戻るとアプリを閉じる。
 */
class TermsOfServicesActivity : TermsOfServicesActivityBase() {
    /**
     * The fragment gets this same instance through activityViewModels, so its clicks reach these
     * observers.
     */
    private val viewModel: TermsOfServicesViewModel by viewModels()

    private lateinit var binding: AbstractFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_of_services)
        binding.lifecycleOwner = this

        // After recreation the FragmentManager restores the fragment itself. Adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, TermsOfServicesFragment())
                .commit()
        }

        viewModel.openSiteEvent.observe(this) { site ->
            startActivity(Intent(this, WebViewActivity::class.java).putExtra(ArgumentKeys.SITE.key, site))
        }
        // Agreement is the only path that returns RESULT_OK; leaving by back sets no result.
        viewModel.agreedEvent.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity()
            }
        })
    }
}
