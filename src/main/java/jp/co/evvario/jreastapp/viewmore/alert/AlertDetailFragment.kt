/*
 * Shows one alert passed in its arguments and shares the activity-scoped AlertViewModel with the
 * alert list, so selection and image state live in one place. The view is filled directly from the
 * Alert. When an alert is present, the ViewModel is told to select it, show its image, update link
 * visibility and record the view. The image is hidden again when the view is destroyed.
 */
package jp.co.evvario.jreastapp.viewmore.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.databinding4.AlertBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.jreastapp.model.alert.Alert
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

/**
 * お知らせの詳細。種別、画像、本文、リンクを表示する。
 */
@AndroidEntryPoint
class AlertDetailFragment : AlertDetailHiltFragment() {
    private val viewModel: AlertViewModel by activityViewModels()
    private lateinit var binding: AlertBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        @Suppress("DEPRECATION")
        val alert = arguments?.getSerializable(ArgumentKeys.ALERT_TO_DISPLAY.key) as? Alert
        binding.setViewModel(viewModel)
        binding.setAlert(alert)
        binding.titleText.text = alert?.title
        binding.alertDetail.contentText.text = alert?.description
        // the detail's other free text view: the time, as the list's rows show it
        binding.alertDetail.iconText.text = alert?.formattedTimeStamp()
        binding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        if (alert != null) {
            viewModel.setSelectedAlert(alert)
            viewModel.showImage(alert)
            viewModel.updateLinkVisibility(alert)
            viewModel.trackAlertViewed()
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.hideImage()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(alert: Alert): AlertDetailFragment = AlertDetailFragment().apply {
            arguments = bundleOf(ArgumentKeys.ALERT_TO_DISPLAY.key to alert)
        }
    }
}
