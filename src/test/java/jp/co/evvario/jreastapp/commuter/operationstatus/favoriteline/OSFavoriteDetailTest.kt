package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import jp.co.evvario.R
import jp.co.evvario.backend.FakeAndroidKeyStore
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.CommuterError
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.settle
import jp.co.evvario.jreastapp.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Favourite line detail: opened as the favourite lines list opens it, its two pages are the service status and the train location. */
@RunWith(RobolectricTestRunner::class)
class OSFavoriteDetailTest {

    @Test
    fun theDetailShowsTheServiceStatusPageThenTheTrainLocationPage() {
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val line = OpLineStatus("11", "山手線", "#80C241", 1, "", emptyList(), emptyList(), CommuterError.NONE)
        val intent = Intent(context, OSFavoriteDetailActivity::class.java)
            .putExtra(ArgumentKeys.JR_ID.key, "11")
            .putExtra(ArgumentKeys.OPERATION_LINE_STATUS.key, line)
            .putExtra(ArgumentKeys.UPDATE_TIME.key, "20261214T100000")
            .putExtra(ArgumentKeys.NEAREST_STATION_CODE.key, "")
        val activity = Robolectric.buildActivity(OSFavoriteDetailActivity::class.java, intent).setup().get()
        settle(10, 0)
        val detail = activity.supportFragmentManager.fragments.single() as OSFavoriteDetailFragment
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(
            context.getString(R.string.os_favorite_detail_tab_service_status),
            context.getString(R.string.os_favorite_detail_tab_train_location))))
        // the service-status page (which one depends on the line's entry in the bundled catalogue)
        assertTrue(detail.childFragmentManager.fragments.single().isResumed)

        activity.requireViewById<ViewPager2>(R.id.favoriteDetailPager).currentItem = 1
        settle(10, 0)
        assertTrue(detail.childFragmentManager.fragments.any { it is OSFavoriteLineTrainLocationDetailFragment && it.isResumed })
    }
}
