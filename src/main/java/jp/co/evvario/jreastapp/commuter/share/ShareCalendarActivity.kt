/*
 * Turns a shared route into a calendar event and opens the calendar app's insert screen for it.
 * ShareCalendarViewModel builds the title, description and times from the route, and the activity
 * copies them into an ACTION_INSERT intent on CalendarContract.Events. The activity has no view of
 * its own and always closes right after starting the calendar app.
 */
package jp.co.evvario.jreastapp.commuter.share

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.Route

/**
 * 経路詳細の共有先「カレンダーに登録」: 受け取った経路から予定を作り、カレンダーアプリの登録画面を開く。
 */
@AndroidEntryPoint
class ShareCalendarActivity : ShareCalendarActivityBase() {

    private val shareCalendarViewModel: ShareCalendarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = routeExtra(intent)
        // 経路が無い、または区間が無い経路は予定にできない
        if (route == null || route.lines.isEmpty()) {
            finish()
            return
        }
        // The view model builds the event; a time of Long.MIN_VALUE means there is no time.
        val event = shareCalendarViewModel.toCalendarEvent(route)
        val calendarIntent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, event.title)
            putExtra(CalendarContract.Events.DESCRIPTION, event.description)
            // When a time is missing its extra is left out, so the calendar app uses its own
            // default instead of a bogus time.
            if (event.beginTime != Long.MIN_VALUE) {
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.beginTime)
            }
            if (event.endTime != Long.MIN_VALUE) {
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTime)
            }
        }
        // If no calendar app can take the intent, the screen still closes quietly.
        try {
            startActivity(calendarIntent)
        } catch (_: ActivityNotFoundException) {
            // カレンダーアプリが無い端末では何もしない
        }
        finish()
    }

    /**
     * On API 33 and later the typed overload is used. Both branches give null when the extra is
     * missing or is not a Route.
     */
    private fun routeExtra(intent: Intent): Route? {
        val key = ArgumentKeys.SHARE_CALENDAR_ROUTE.key
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, Route::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(key) as? Route
        }
    }
}
