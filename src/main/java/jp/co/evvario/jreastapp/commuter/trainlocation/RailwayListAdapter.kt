/*
 * Feeds a RecyclerView of railway lines: one row per line from the data source, plus one trailing
 * blank row. Each row uses a single-line or with-section layout, chosen by the line's display
 * type. updateServiceStatus stores the latest loading status and the service summaries keyed by
 * jrId, then rebinds every row. Rows bound within 600 ms of a successful load run the indicator
 * animation before fading in the delay icon and text. Pressing down on a row starts a drag through
 * the optional ItemTouchHelper.
 */
package jp.co.evvario.jreastapp.commuter.trainlocation

import android.animation.LayoutTransition
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.github.inflationx.calligraphy3.CalligraphyUtils
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.databinding.DelayInfoBinding
import jp.co.evvario.jreastapp.commuter.databinding.ItemTrainLocationBlankBinding
import jp.co.evvario.jreastapp.commuter.databinding.ItemTrainLocationLinesBinding
import jp.co.evvario.jreastapp.commuter.databinding.ItemTrainLocationSingleLineBinding
import jp.co.evvario.jreastapp.commuter.model.DelayIcons
import jp.co.evvario.jreastapp.commuter.model.RailwayLineInformation
import jp.co.evvario.jreastapp.commuter.model.ServiceStatusSummary
import jp.co.evvario.jreastapp.commuter.repository.TranslationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * listener and touchHelper may be null; with no touchHelper, pressing a row starts no drag, and a
 * null listener is passed into the row bindings as is.
 */
class RailwayListAdapter constructor(private val context: Context,
                                     private val pagerViewModel: PagerViewModel,
                                     private val dataSource: RailwayDataSource,
                                     private val translationRepository: TranslationRepository,
                                     private val listener: FavoriteLineEditor? = null,
                                     private val touchHelper: ItemTouchHelper? = null,
                                     private val JREAnimator: JreAnimator = JreAnimator() ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 運行情報の更新指定値;
    private var loadingStatus = LoadingStatus.START

    // 運行情報
    private var serviceStatuses = mapOf<String, ServiceStatusSummary>()

    // 運行情報のアニメーション
    private var animating = false

    // 運行情報のブランクを設けるためのアイテム数増分
    private val extraItemCount = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(context)
        // viewType comes from getItemViewType; any code that is not one of the three known display
        // types falls back to the single-line layout.
        return when (viewType) {

            // 路線のみ表示;
            RailwayLineInformation.DisplayType.NO_SECTION.code -> {

                val binding = ItemTrainLocationSingleLineBinding.inflate(inflater, parent, false)
                return SingleLineViewHolder(binding)
            }

            // 区間の表示;
            RailwayLineInformation.DisplayType.WITH_SECTION.code -> {

                val binding = ItemTrainLocationLinesBinding.inflate(inflater, parent, false)
                return LinesViewHolder(binding)
            }

            // 運行情報のブランク;
            RailwayLineInformation.DisplayType.BLANK.code -> {

                val binding = ItemTrainLocationBlankBinding.inflate(inflater, parent, false)
                return BlankViewHolder(binding)
            }
            else -> {

                val binding = ItemTrainLocationSingleLineBinding.inflate(inflater, parent, false)
                return SingleLineViewHolder(binding)
            }
        }
    }

    /**
     * ItemTouchHelper を返す
     */
    fun getTouchHelper(): ItemTouchHelper? {
        return touchHelper
    }

    /**
     * 運行情報を更新する
     */
    fun updateServiceStatus(event: ServiceStatusEvent, scope: CoroutineScope = GlobalScope) {

        // 更新指定値を更新
        loadingStatus = event.loadingStatus

        // 運行情報をセット
        serviceStatuses = event.serviceStatuses

        // アニメーション処理
        if (event.loadingStatus == LoadingStatus.SUCCESS) {
            // The flag is true for 600 ms after launch, so only rows bound inside that window
            // animate; rows bound later show their result at once. The scope defaults to
            // GlobalScope, so the timer does not depend on any caller lifecycle.
            scope.launch {
                animating = true
                delay(600L)
                animating = false
            }
        }

        // データセットの変更を通知
        notifyDataSetChanged()
    }

    /**
     * With 5 lines this returns 6, and position 5 becomes the blank row.
     */
    override fun getItemCount(): Int {

        // ひとつ分構成要素を増やす
        return dataSource.getLineCount() + extraItemCount
    }

    // Overrided Methods

    override fun getItemViewType(position: Int): Int {

        // Any position at or past the line count is the blank row, matching the extra item added
        // in getItemCount.
        return if (dataSource.getLineCount() > position) {
            dataSource.getDisplayType(position)
        }
        else {
            RailwayLineInformation.DisplayType.BLANK.code
        }
    }

    /**
     * 運行情報ビューをバインドする
     */
    private fun bindDelayInfo(delayInfo: DelayInfoBinding, serviceStatus: ServiceStatusSummary?) {

        // Delay views are updated only when edit mode is 0. In any other mode they are left as the
        // recycled row last had them.
        if (dataSource.getEditMode() == 0) {
            when (loadingStatus) {
                LoadingStatus.SUCCESS -> {
                    if (!animating) {
                        applyDelayInfo(delayInfo, serviceStatus, false)
                    }
                    else {
                        // The animator plays on the loading indicator. onStart hides the icon and
                        // minutes so they do not show during the animation, and onComplete then
                        // shows them with a fade-in.
                        JREAnimator.animate(delayInfo.indicator, object : JreAnimator.JreAnimatorCallback {
                            override fun onComplete() {
                                applyDelayInfo(delayInfo, serviceStatus, true)
                            }

                            override fun onStart() {
                                delayInfo.delayIcon.visibility = View.GONE
                                delayInfo.delayMinute.visibility = View.GONE
                            }
                        })
                    }
                }
                // On failure nothing is shown, not even the loading indicator.
                LoadingStatus.FAIL -> {
                    delayInfo.indicator.visibility = View.GONE
                    delayInfo.delayIcon.visibility = View.GONE
                    delayInfo.delayMinute.visibility = View.GONE
                }
                else -> {
                    delayInfo.indicator.visibility = View.VISIBLE
                    delayInfo.delayIcon.visibility = View.GONE
                    delayInfo.delayMinute.visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The blank row has no data-source entry, so it must return before getLine is called.
        if (dataSource.getLineCount() <= position) {

            // ブランク行はセットアップ不要
            return
        }

        val item = dataSource.getLine(position)
        // This is null when no summary exists for the jrId; applyDelayInfo then shows the normal
        // icon and no minutes.
        val serviceStatus = serviceStatuses.get(item.jrId)
        val lineIcon = dataSource.getLineIcon(item)

        if (holder is SingleLineViewHolder) {
            holder.binding.setPagerViewModel(pagerViewModel)
            holder.binding.setDataSource(dataSource)
            holder.binding.setListener(listener)
            holder.binding.setItem(item)
            holder.binding.setDisplayState(dataSource.getDisplayState())

            holder.binding.lineIcon.setImageDrawable(lineIcon)
            val lineName = holder.binding.displayName
            applyBoldFont(lineName)

            // 運行情報ビューに内容を設定する
            if (isValidJrId(item.jrId)) {

                val delayInfo = holder.binding.delayInfo
                bindDelayInfo(delayInfo, serviceStatus)
            }
            else {
                // Lines failing isValidJrId skip the loading states and always show the no-service
                // icon.
                holder.binding.delayInfo.indicator.visibility = View.GONE
                holder.binding.delayInfo.delayMinute.visibility = View.GONE
                holder.binding.delayInfo.delayIcon.visibility = View.VISIBLE

                val drawable = dataSource.getDelayIcon(DelayIcons.NO_SERVICE.delayIconId)
                holder.binding.delayInfo.delayIcon.setImageDrawable(drawable)
            }

            // A new listener is set on every bind, replacing the one left on a recycled view.
            // Returning false leaves the event to the view's normal handling, so taps still work
            // while ACTION_DOWN also starts a drag.
            holder.binding.rowView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

                    if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {

                        getTouchHelper()?.startDrag(holder)
                    }
                    return false
                }
            })


            // アニメーションをONにする
            if (this.dataSource.isLayoutAnimationEnabled()) {

                // A new LayoutTransition is set, or cleared, on every bind, so a recycled
                // container follows the current setting and not the one from its last bind.
                holder.binding.container.layoutTransition = LayoutTransition()
            }
            else {

                holder.binding.container.layoutTransition = null
            }

            // 更新指定;
            holder.binding.executePendingBindings()
        }
        else if (holder is LinesViewHolder) {
            // Same binding steps as the single-line row, plus the medium font on the section text.
            holder.binding.setPagerViewModel(pagerViewModel)
            holder.binding.setDataSource(dataSource)
            holder.binding.setListener(listener)
            holder.binding.setItem(item)
            holder.binding.setDisplayState(dataSource.getDisplayState())

            holder.binding.lineIcon.setImageDrawable(lineIcon)
            val lineName = holder.binding.displayName
            applyBoldFont(lineName)

            val sectionName = holder.binding.section
            applyMediumFont(sectionName)

            // 運行情報ビューに内容を設定する
            if (isValidJrId(item.jrId)) {

                val delayInfo = holder.binding.delayInfo
                bindDelayInfo(delayInfo, serviceStatus)
            }
            else {
                holder.binding.delayInfo.indicator.visibility = View.GONE
                holder.binding.delayInfo.delayMinute.visibility = View.GONE
                holder.binding.delayInfo.delayIcon.visibility = View.VISIBLE

                val drawable = dataSource.getDelayIcon(DelayIcons.NO_SERVICE.delayIconId)
                holder.binding.delayInfo.delayIcon.setImageDrawable(drawable)
            }

            holder.binding.rowView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

                    if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {

                        getTouchHelper()?.startDrag(holder)
                    }
                    return false
                }
            })

            // アニメーションをONにする
            if (this.dataSource.isLayoutAnimationEnabled()) {

                holder.binding.container.layoutTransition = LayoutTransition()
            }
            else {

                holder.binding.container.layoutTransition = null
            }

            // 更新指定;
            holder.binding.executePendingBindings()
        }
    }

    // Helper Methods

    /**
     * 運行情報の内容を表示する
     */
    private fun applyDelayInfo(delayInfo: DelayInfoBinding, serviceStatus: ServiceStatusSummary?, animation: Boolean) {

        // One animation object is shared by the icon and the minutes text, so both fade together
        // over 300 ms; fillAfter keeps them fully opaque when it ends.
        val alpha = AlphaAnimation(0.0f, 1.0f)
        alpha.duration = 300L
        alpha.fillAfter = true

        // 運行情報ロード終了
        delayInfo.indicator.visibility = View.GONE

        if (animation) {

            delayInfo.delayIcon.startAnimation(alpha)
        }
        delayInfo.delayIcon.visibility = View.VISIBLE

        // A missing summary, or a summary with no delayIcon, falls back to the NORMAL icon.
        val delayIconType = serviceStatus?.delayIcon ?: DelayIcons.NORMAL.delayIconId
        val delayIconImage = dataSource.getDelayIcon(delayIconType)

        delayInfo.delayIcon.setImageDrawable(delayIconImage)

        // With no summary there is no text to show, so only the icon is visible.
        if (serviceStatus == null) {

            delayInfo.delayMinute.visibility = View.GONE
        }
        else {

            if (animation) {

                delayInfo.delayMinute.startAnimation(alpha)
            }

            delayInfo.delayMinute.visibility = View.VISIBLE
            applyBoldFont(delayInfo.delayMinute)

            val delayText = getDelayText(serviceStatus)
            delayInfo.delayMinute.text = delayText
        }
    }

    /**
     * Picks the text in this order: numeric delayMinute first, then delayStatus, else an empty
     * string. Examples: "120" gives the long-delay string, "15" gives delay_minutes formatted with
     * "15", and an empty delayMinute with status text gives that status text.
     */
    private fun getDelayText(serviceStatus: ServiceStatusSummary?): String {

        // 運行情報テキストをセットする
        var delayText: String? = ""

        if (serviceStatus != null && !serviceStatus.delayMinute.isNullOrEmpty()) {

            val convertDelayStr = serviceStatus.delayMinute?.toInt()
            // The threshold is inclusive: 100 minutes already counts as a long delay, while 99 is
            // shown as minutes.
            if (convertDelayStr!! >= 100) {
                val text = translationRepository.getString(R.string.delay_long_delay)
                return text
            }
            else {
                // The original string is passed, not the parsed Int, so the formatted text keeps
                // it exactly as received.
                val convertDelayStr = serviceStatus.delayMinute
                val text = translationRepository.formatString(R.string.delay_minutes, convertDelayStr)
                return text
            }
        }

        // This is reached only when delayMinute is null or empty, because both delayMinute
        // branches return.
        if (serviceStatus != null && !serviceStatus.delayStatus.isNullOrEmpty()) {

            val convertDelayStr = serviceStatus.delayStatus
            delayText += convertDelayStr
        }

        return delayText!!
    }

    /**
     * ボールドフォントを適用
     */
    private fun applyBoldFont(textView: TextView) {

        // The path is resolved against the app's bundled assets and is applied on each call,
        // including to recycled views.
        CalligraphyUtils.applyFontToTextView(
            context,
            textView,
            "fonts/TT-UDShinGoPro-Bold.ttf")
    }

    /**
     * mediumフォントを適用
     */
    private fun applyMediumFont(textView: TextView) {

        CalligraphyUtils.applyFontToTextView(
            context,
            textView,
            "fonts/TT-UDShinGoPro-Medium.ttf")
    }

    /**
     * JrId の妥当性を判定
     */
    private fun isValidJrId(jrId: String?): Boolean {

        // A null jrId passes this check, because null equals neither string.
        return jrId != "" && jrId != "999"
    }
}
