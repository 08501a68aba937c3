/*
 * Hosts AcknowledgementFragment as the screen's whole content view.
 */
package jp.co.evvario.jreastapp.commuter.acknowledgement

import android.os.Bundle
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.viewmore.about.acknowledgement.AcknowledgementFragment

/**
 * 設定画面から開く謝辞画面。現行の AcknowledgementFragment (アプリについて画面と同じもの) を載せる。
 */
class AcknowledgementActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would rebuild it needlessly.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AcknowledgementFragment())
                .commit()
        }
    }
}
