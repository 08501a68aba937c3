package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.PushLinesBindingBase
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * The favourite lines whose pushes are sent, with their line icons.
 */
@AndroidEntryPoint
class OSPushSettingsSpecificLinesActivity : HiltOSPushSettingsSpecificLinesActivity() {

    private val viewModel: OSPushSettingsSpecificLinesViewModel by viewModels()

    private lateinit var dataBinding: PushLinesBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_os_push_settings_specific_lines)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)

        val adapter = OSPushSettingsSpecificLinesAdapter(this, viewModel)
        dataBinding.linesList.layoutManager = LinearLayoutManager(this)
        dataBinding.linesList.adapter = adapter

        viewModel.lines.observe(this) {
            viewModel.loadItems()
            @Suppress("NotifyDataSetChanged")
            adapter.notifyDataSetChanged()
        }
        viewModel.loadItems()
    }
}
