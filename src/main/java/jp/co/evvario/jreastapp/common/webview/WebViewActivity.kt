/*
 * Hosts WebViewFragment, handing it the Site read from the launching intent under
 * ArgumentKeys.SITE.
 */
package jp.co.evvario.jreastapp.common.webview

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.LayoutIds
import app.databinding2.FrameSlotBaseBinding
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * アプリ内でWebページを表示する画面。インテントの [Site] を [WebViewFragment] に渡して表示する。
 */
class WebViewActivity : WebViewActivityBase() {
    private lateinit var binding: FrameSlotBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.ACTIVITY_WEBVIEW)
        binding.lifecycleOwner = this

        // On recreation the fragment manager restores the fragment with its own arguments;
        // replacing it again would throw away the WebView history it restores.
        if (savedInstanceState == null) {
            // From TIRAMISU on, the typed lookup is used. Both branches give null when the extra
            // is missing or is not a Site, and the fragment then loads nothing.
            val site =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(ArgumentKeys.SITE.key, Site::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(ArgumentKeys.SITE.key) as? Site
                }
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply { putSerializable(ArgumentKeys.SITE.key, site) }
            supportFragmentManager.beginTransaction()
                .replace(binding.frame.id, fragment)
                .commit()
        }
    }
}
