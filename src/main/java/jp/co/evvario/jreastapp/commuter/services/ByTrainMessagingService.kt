/*
 * Receives Firebase Cloud Messaging events: new tokens are stored and passed on, and each
 * message's data map goes to three handlers that return early unless their own keys are present.
 * Information and favorite line pushes post a notification that opens LaunchScreenActivity when
 * the app state is KILLED and MainActivity otherwise; Mamorail pushes open PushReceiveActivity at
 * once and notify only when the app is not in the foreground. The lateinit dependencies and app
 * must be set before tokens or messages arrive.
 */
package jp.co.evvario.jreastapp.commuter.services

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import task.TaskStackBuilderProvider
import logging.AppLogger
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.keys.PushKeys
import jp.co.evvario.jreastapp.common.repository.FeatureFlagStore
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.commuter.App
import jp.co.evvario.jreastapp.commuter.launchscreen.LaunchScreenActivity
import jp.co.evvario.jreastapp.commuter.main.MainActivity
import jp.co.evvario.jreastapp.commuter.push.PushReceiveActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import pushtoken.UpdatePushTokenUseCase
import kotlin.reflect.KClass

class ByTrainMessagingService : ByTrainMessagingServiceBase() {
    companion object {
        /**
         * Upper bound Int.MAX_VALUE - 1 keeps every pick non-negative and within Int, so a random
         * id sent through toString in the handlers parses back with toInt in showNotification; the
         * same range supplies PendingIntent request codes.
         */
        private val randomIdRange = 0..Int.MAX_VALUE - 1
    }

    private val notificationColor = "#49AB7E"

    /**
     * プッシュ通知に表示する運行状況のアイコンの作成
     */
    private fun createStatusIcon(statusNumStr: String): Bitmap? {
        val context = baseContext
        // The resource name is built from the status code, so "2" looks up ic_status_2_rounded;
        // getIdentifier returns 0 when no such drawable exists.
        val statusIconId =
            resources.getIdentifier(
                "ic_status_" + statusNumStr + "_rounded",
                "drawable",
                context.packageName)
        // For id 0 or an unknown id getDrawable throws, and the catch logs it and yields null, so
        // a bad status code only drops the large icon.
        val drawable = try {
            ContextCompat.getDrawable(
                baseContext,
                statusIconId)
        } catch (ignore: Exception) {
            AppLogger.tag("PushNotification").e(ignore)
            null
        }
        if (drawable == null) {
            AppLogger.tag("PushNotification").d("error---------no drawable")
            return null
        }
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must cover the canvas before drawing; a drawable with empty bounds draws nothing
        // onto the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    // プッシュ通知用の変数
    lateinit var app: Application
    /**
     * These dependencies are not assigned in this class's code; reading one before it is set
     * throws UninitializedPropertyAccessException, which would stop token handling or
     * notifications.
     */
    lateinit var userInformationRepository: UserInformationRepository
    lateinit var updatePushTokenUseCase: UpdatePushTokenUseCase
    lateinit var taskStackBuilder: TaskStackBuilderProvider
    lateinit var pushRepository: FeatureFlagStore

    override fun onCreate() {
        super.onCreate()
        app = application
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()

        AppLogger.log("=== entering onDeletedMessages")
    }

    override fun onNewToken(p0: String) {
        super.onNewToken(p0)

        AppLogger.tag("PushNotification").log("onNewToken")
        // The token is saved locally before the use case is invoked with it.
        userInformationRepository.setFcmToken(p0)
        updatePushTokenUseCase(p0)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.tag("PushNotification").log(
            "remoteMessage.from: ${remoteMessage.from}, remoteMessage.data: ${remoteMessage.data}")

        dispatchPush(remoteMessage)
    }

    /**
     * All three handlers see every message; the first two need different values of "target", so at
     * most one of them acts, while the Mamorail handler checks other keys.
     */
    private fun dispatchPush(remoteMessage: RemoteMessage) {
        // お知らせのプッシュ
        handleInformationPush(remoteMessage)
        // お気に入り路線のプッシュ
        handleFavoriteLinesPush(remoteMessage)
        // マモレールのプッシュ
        handleMamorailPush(remoteMessage)
    }

    private fun handleInformationPush(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // All of target, title, message, info_id and info_exist must be present; if any is missing
        // the message is dropped silently.
        val target = data["target"] ?: return
        if (target != "information") return

        // titleを取得
        val title = data["title"] ?: return
        // messageを取得
        val message = data["message"] ?: return
        // infoIdを取得
        val infoId = data["info_id"] ?: return
        // infoExistを取得
        val infoExist = data["info_exist"] ?: return

        // APP実行状態を取得
        val appState = (app as? App)?.state ?: App.State.KILLED

        // appStateに合わせてKickClassを決定
        val kickClass = when (appState) {
            // If app is not an App instance its state counts as KILLED, so the tap opens the
            // launch screen.
            App.State.KILLED -> LaunchScreenActivity::class
            else -> MainActivity::class
        }

        // ステータスバーへの通知を表示
        showNotification(
            PushKeys.INFORMATION,
            randomIdRange.random().toString(),
            title,
            message,
            null,
            kickClass,
            infoId,
            infoExist)
    }

    private fun handleMamorailPush(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val channelId = data[ArgumentKeys.PUSH_V.key]
        val pValue = data[ArgumentKeys.PUSH_P.key]
        val message = data[ArgumentKeys.PUSH_MESSAGE.key]

        if (channelId.isNullOrEmpty()) {
            return
        }
        if (message.isNullOrEmpty()) {
            return
        }
        if (pValue.isNullOrEmpty()) {
            return
        }

        // マモレールのチャンネルと異なる場合は離脱
        val pushKey = PushKeys.MAMORAIL
        if (pushKey.channelId != channelId) {
            return
        }

        // メッセージを表示するための画面を表示
        launchPushReceiver(pushKey, message, pValue)
        // Foregroundにいる場合は通知を表示しない
        val appInstance = app as? App ?: return
        // The receiver activity is started before this check, so it opens even in the foreground;
        // if app is not an App instance the handler returns without a status-bar notification.
        if (appInstance.isForeground) {
            return
        }
        // ステータスバーの表示
        showNotification(
            pushKey,
            // IDユニークなるように作る必要があるため、pValueをIDの代わりにする
            pValue,
            null, message, null, MainActivity::class, null, null)
    }

    private fun handleFavoriteLinesPush(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        // Target must be favorite_lines and title, message and status_icon present; a status_icon
        // with no matching drawable still posts the notification, only without a large icon.
        val target = data["target"] ?: return
        if (target != "favorite_lines") return

        // titleの取得
        val title = data["title"] ?: return
        // messageの取得
        val message = data["message"] ?: return
        // 運行状況コードを取得
        val statusIcon = data["status_icon"] ?: return

        // 運行状況アイコンを加工して画像を作成
        val statusIconImage = createStatusIcon(statusIcon)

        // APP実行状態を取得
        val appState = (app as? App)?.state ?: App.State.KILLED

        // appStateに合わせてKickClassを決定
        val kickClass = when (appState) {
            App.State.KILLED -> LaunchScreenActivity::class
            else -> MainActivity::class
        }

        // ステータスバーへの通知を表示
        showNotification(
            PushKeys.FAVORITE_LINE,
            randomIdRange.random().toString(),
            title,
            message,
            statusIconImage,
            kickClass,
            null,
            null)
    }


    /**
     * プッシュ通知を受け取った時にメッセージを表示するための画面を表示
     */
    private fun launchPushReceiver(pushKey: PushKeys, message: String, p: String) {
        val intent = Intent(this, PushReceiveActivity::class.java)
        intent.apply {
            putExtra(ArgumentKeys.PUSH_KEY.key, pushKey)
            putExtra(ArgumentKeys.PUSH_MESSAGE.key, message)
            putExtra(ArgumentKeys.PUSH_P.key, p)
        }
        // The service is not an Activity, so the new-task flag is needed for startActivity to
        // launch from this context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun showNotification(
        pushKeys: PushKeys,
        pushId: String,
        contentTitle: String?,
        contentMessage: String,
        largeIcon: Bitmap?,
        kickClass: KClass<*>,
        infoId: String?,
        infoExist: String?
    ) {
        // Posts two notifications: one for this message with id pushId.toInt(), and a group
        // summary with id channelId.toInt(), so each push replaces its channel's summary while
        // messages with different ids stay side by side.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 押されたときに起動するIntent
        val intent =
            Intent(this, kickClass.java).apply {
                // infoId and infoExist are null for favorite line and Mamorail pushes, so the
                // launched screen receives null extras for them.
                val deepLink = pushKeys.deepLinks
                putExtra(ArgumentKeys.DEEP_LINK.key, deepLink)
                putExtra(ArgumentKeys.INFO_ID.key, infoId)
                putExtra(ArgumentKeys.INFO_EXIST.key, infoExist)
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            }

        // PendingIntents with equal intents and request code are the same object, and
        // FLAG_UPDATE_CURRENT would then overwrite an earlier notification's extras; a random
        // request code keeps each tap's extras apart.
        val pendingIntent = taskStackBuilder.create(this).apply {
            addNextIntent(intent)
        }.getPendingIntent(
            randomIdRange.random(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // 通知チャンネルを作成
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs for every notification; creating a channel that already exists does not change
            // its importance, so settings the user changed are kept.
            createNotificationChannel(
                pushKeys.channelId,
                notificationManager,
                pushKeys.titleResId)
        }

        // 通知領域へ送信
        notificationManager.notify(
            pushId.toInt(),
            run {
                // 通知を作成
                generateNotificationBuilder(
                    pushKeys,
                    // コンテンツ用テキスト
                    contentTitle ?: getString(R.string.app_long_name),
                    contentMessage
                )
                    .setStyle(
                        NotificationCompat.BigTextStyle().bigText(contentMessage))
                    // プッシュをタップした時の挙動
                    .setContentIntent(pendingIntent)
                    .apply {
                        // The large icon is set only when one was made, which in these handlers
                        // happens only for favorite line pushes.
                        largeIcon?.run { setLargeIcon(this) }
                    }
            }
                .build())
        // グループのサマリー通知
        notificationManager.notify(
            pushKeys.channelId.toInt(),
            run {
                // 通知を作成
                generateNotificationBuilder(
                    pushKeys,
                    // コンテンツ用テキスト
                    contentTitle ?: getString(R.string.app_long_name),
                    contentMessage
                )
                    .setGroupSummary(true).apply {
                        largeIcon?.run { setLargeIcon(this) }
                    }
            }
                .run {
                    // The summary shares the group id from generateNotificationBuilder, so the
                    // system bundles it with the message notifications; InboxStyle shows one line
                    // per message line, so "Delay\nRestored" gives two lines.
                    val inbox =
                        NotificationCompat.InboxStyle(this)
                    // コンテンツ用テキスト
                    inbox.setBigContentTitle(contentTitle ?: getString(R.string.app_long_name))
                    contentMessage.split("\n").forEach { inbox.addLine(it) }
                    inbox.build()
                })
    }

    /**
     * 通知チャンネルの設定(APIが26以上の場合のみ)
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
        channelId: String,
        notificationManager: NotificationManager,
        @StringRes titleResId: Int
    ) {

        // High importance lets these notifications appear as heads-up alerts; the channel's
        // visible name comes from titleResId.
        val notificationChannel =
            NotificationChannel(
                channelId,
                getString(titleResId),
                NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * プッシュ通知の表示に利用するベースとなる設定
     */
    private fun generateNotificationBuilder(
        pushKeys: PushKeys,
        title: String,
        message: String
    ): NotificationCompat.Builder {
        // Auto cancel removes the notification when tapped; channel id and group id both come from
        // pushKeys, so every notification for one key lands in the same channel and group.
        return NotificationCompat.Builder(this, pushKeys.channelId)
            .setSmallIcon(R.drawable.icon_statusbar) // アイコン
            .setColor(
                Color.parseColor(notificationColor))
            .setContentTitle(title)
            .setContentText(message)
            .setGroup(pushKeys.notifyGroupId)
            .setAutoCancel(true)
    }
}
