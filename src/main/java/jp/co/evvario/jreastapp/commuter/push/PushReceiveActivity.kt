/*
 * Shows a push message that arrived while the app is in use and, on request, opens the screen the
 * push points at. The PushKeys value and message text come from the launching intent and go to
 * PushReceiveViewModel, which the layout binds to. The view model answers through two events:
 * dismissEvent closes the screen, and pushKeyEvent opens the app. Opening starts
 * LaunchScreenActivity with the push's deep links through a task stack, then closes this screen.
 */
package jp.co.evvario.jreastapp.commuter.push

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.BasePushReceiveBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.keys.PushKeys
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import task.TaskStackBuilderProvider

/**
 * アプリの使用中に届いたプッシュ通知のメッセージを表示する画面。
 * 「開く」でプッシュの種類に応じた画面をアプリで開き、「閉じる」で閉じる。
 */
class PushReceiveActivity : PushReceiveActivityBase() {
    /**
     * Read only in openApp, so it must be assigned before the user can tap 開く.
     */
    lateinit var taskStackBuilderProvider: TaskStackBuilderProvider

    private val viewModel: PushReceiveViewModel by viewModels()

    private lateinit var binding: BasePushReceiveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_receive)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        viewModel.dismissEvent.observe(this) { finish() }
        viewModel.pushKeyEvent.observe(this) { pushKey -> openApp(pushKey) }

        // This runs on every creation, including recreation, so the push is read again from the
        // current intent.
        showPush(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest push, so a later recreation shows this
        // push and not the first one.
        setIntent(intent)
        showPush(intent)
    }

    private fun showPush(intent: Intent) {
        // On API 33 and later the typed overload is used because the untyped one is deprecated
        // there. Both branches give null when the extra is missing or is not a PushKeys.
        val pushKey =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(ArgumentKeys.PUSH_KEY.key, PushKeys::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ArgumentKeys.PUSH_KEY.key) as? PushKeys
            }
        // Without a PushKeys value there is nothing to open, so the screen closes at once.
        if (pushKey == null) {
            finish()
            return
        }
        // A missing message becomes an empty string, so the view model never gets null.
        viewModel.showPush(pushKey, intent.getStringExtra(ArgumentKeys.PUSH_MESSAGE.key).orEmpty())
    }

    /** プッシュのディープリンクでアプリを開く */
    private fun openApp(pushKey: PushKeys) {
        val intent = Intent(this, LaunchScreenActivity::class.java)
            .putExtra(ArgumentKeys.DEEP_LINK.key, pushKey.deepLinks)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        taskStackBuilderProvider.create(this).addNextIntent(intent).startActivities()
        finish()
    }
}
