/*
 * Shows the train service info screen. It binds the view model to the layout, styles a home-page
 * link built from an HTML string resource, and finishes with a fixed result code. Back presses and
 * the view model's closeEvent both lead to finishWithResult. Each touch on the link text is
 * reported to the view model before normal link handling runs.
 */
package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.common.CustomTypefaceSpan
import app.common.TouchFilter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractTrainServiceInfoBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode

@AndroidEntryPoint
class TrainServiceInfoActivity : Hilt_TrainServiceInfoActivity() {
    private val viewModel: TrainServiceInfoViewModel by viewModels()

    lateinit var dataBinding: AbstractTrainServiceInfoBinding

    /**
     * Events reach the views only when TouchFilter.isTouchEnd returns true; otherwise the &&
     * short-circuits, super is never called and false is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = TouchFilter.isTouchEnd(ev) && super.dispatchTouchEvent(ev)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before setupHomePageLink runs, because that method reads
        // trainInfoHomePageTextView from it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_train_service_info)
        dataBinding.apply {
            viewModel = this@TrainServiceInfoActivity.viewModel
        }

        onBackPressedDispatcher.addCallback(this) { finishWithResult() }

        viewModel.closeEvent.observe(this) { finishWithResult() }

        setupHomePageLink()
    }

    private fun setupHomePageLink() {
        val str = getString(R.string.train_info_home_page_link)
        val htmlSpanned = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
        // The Spanned from HtmlCompat is copied into a SpannableStringBuilder so more spans can be
        // added on top of the ones from the HTML.
        val savedSpannedStringBuilder = SpannableStringBuilder().append(htmlSpanned)

        val context = this
        val spXSocialPink = ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_focusable))

        val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.tt_ud_shin_go_pro_bold)
        val customTypefaceSpan = CustomTypefaceSpan(typeface, false)

        // Color and bold font apply to a fixed range of the text
        val start = 5
        // The end index of setSpan is exclusive, so characters 5 through 15 (11 characters) get
        // both spans. The converted text must be at least 16 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        val end = 16

        savedSpannedStringBuilder.setSpan(
            spXSocialPink,
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )
        savedSpannedStringBuilder.setSpan(
            customTypefaceSpan,
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
        )

        dataBinding.trainInfoHomePageTextView.setText(savedSpannedStringBuilder)
        // A LinkMovementMethod is needed for the HTML links to respond to taps. This subclass
        // reports to the view model first, on every touch event it receives, not only on completed
        // link taps.
        dataBinding.trainInfoHomePageTextView.movementMethod = ViewModelLinkMovementMethod(viewModel)
    }

    private fun finishWithResult() {
        // The back press and the close event both reach this path, so the caller always gets the
        // SERVICE_STATUS_INFO code as the result code.
        val resultCode = CommuterActivityRequestCode.SERVICE_STATUS_INFO.code
        setResult(resultCode)
        finish()
    }

    private class ViewModelLinkMovementMethod(
        private val viewModel: TrainServiceInfoViewModel,
    ) : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent,
        ): Boolean {
            viewModel.trackLinkClick()

            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
