/*
 * Lists alerts from the activity-scoped AlertViewModel it shares with AlertDetailFragment,
 * observing its LiveData to refresh rows, show empty or placeholder states and open a detail. A
 * tapped alert is selected, marked read and then added as a detail on top of this list in the same
 * container. Loading and screen tracking run every time a view is created.
 */
package jp.co.evvario.jreastapp.viewmore.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding4.AlertBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore

/**
 * お知らせ一覧。取得したお知らせを新しい順に並べ、タップしたお知らせの詳細を開く。未読数はタブのバッジに出る。
 */
@AndroidEntryPoint
class AlertsFragment : AlertsHiltFragment() {
    @Inject
    lateinit var repository: UserSettingsStore

    private val viewModel: AlertViewModel by activityViewModels()
    private lateinit var binding: AlertBinding
    private lateinit var adapter: AlertListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        adapter = AlertListAdapter(viewModel)
        binding.alertList.layoutManager = LinearLayoutManager(requireContext())
        binding.alertList.adapter = adapter
        binding.backButton.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.statusBadge.observe(viewLifecycleOwner) { alerts ->
            adapter.notifyDataSetChanged()
            if (alerts.isNullOrEmpty()) viewModel.showEmptyState()
        }
        viewModel.alertSelected.observe(viewLifecycleOwner) { alert ->
            viewModel.setSelectedAlert(alert)
            // The list is redrawn right away so it reflects the read mark before the detail covers
            // it.
            viewModel.markAlertRead(alert.id)
            adapter.notifyDataSetChanged()
            openDetail(alert)
        }
        viewModel.failureEvent.observe(viewLifecycleOwner) {
            viewModel.showPlaceholder()
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        // This runs on each view creation; opening a detail adds rather than replaces, so this
        // view survives and returning from a detail does not reload.
        viewModel.loadAlerts()
        viewModel.trackScreenView()
    }

    private fun openDetail(alert: jp.co.evvario.jreastapp.model.alert.Alert) {
        // Without an attached view whose parent is a ViewGroup, no detail opens.
        val containerId = (view?.parent as? ViewGroup)?.id ?: return
        parentFragmentManager.beginTransaction()
            .add(containerId, AlertDetailFragment.newInstance(alert))
            .addToBackStack(AlertDetailFragment::class.java.simpleName)
            .commit()
    }
}
