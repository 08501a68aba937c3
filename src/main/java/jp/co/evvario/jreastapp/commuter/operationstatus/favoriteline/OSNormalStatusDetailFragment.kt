/*
 * Shows the normal-status detail page with its update time. onCreateView reads the time string
 * from the UPDATE_TIME argument, parses it with DateUtil and formats it with a pattern from string
 * resources.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.DateUtil
import app.databinding.FragmentOsNormalStatusDetailBinding
import logging.AppLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

class OSNormalStatusDetailFragment : NormalStatusDetailFragmentBase() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentOsNormalStatusDetailBinding

    /**
     * A ParseException is logged and replaced by the current time, so the page then shows now
     * rather than failing. The pattern string comes from resources and is applied with
     * Locale.JAPAN.
     */
    private fun formatUpdateTime(time: String): String {
        val parsedDate = try {
            DateUtil().parseInfoDate(time)
        } catch (e: ParseException) {
            AppLogger.e(e)
            Date()
        }

        return SimpleDateFormat(
            requireContext().getString(R.string.os_service_info_update_time),
            Locale.JAPAN
        ).format(parsedDate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOsNormalStatusDetailBinding.inflate(inflater, container, false)

        // A missing argument becomes an empty string, which goes through the same
        // parse-or-fallback path.
        binding.updateTimeText.text =
            formatUpdateTime(arguments?.getString(ArgumentKeys.UPDATE_TIME.key).orEmpty())

        return binding.root
    }
}
