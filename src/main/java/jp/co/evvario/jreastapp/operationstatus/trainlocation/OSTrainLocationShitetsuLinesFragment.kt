/*
 * Shows one private railway company's lines in a RecyclerView driven by
 * OSTrainLocationShitetsuLinesViewModel. onCreateView binds the layout and passes the kind read
 * from the arguments to the view model. It then reacts to two view model events: back pops this
 * screen, and lineUrls opens a link with an ACTION_VIEW intent.
 */
package jp.co.evvario.jreastapp.operationstatus.trainlocation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.TrainLocationShitetsuLinesBinding
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.operationstatus.OSRailwayListKind

import javax.inject.Inject

/**
 * The lines of one private railway company; a line opens the store page of the company's app, or
 * its site.
 */
@AndroidEntryPoint
class OSTrainLocationShitetsuLinesFragment : HiltBaseFragment() {

    @Inject
    lateinit var drawableRepository: DrawableRepository

    private lateinit var dataBinding: TrainLocationShitetsuLinesBinding
    private val viewModel: OSTrainLocationShitetsuLinesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = TrainLocationShitetsuLinesBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update the views only while the view lifecycle is
        // active.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)

        // A missing bundle, key or value of another type gives null, and then showKind is never
        // called.
        arguments?.getKind()?.let { viewModel.showKind(it) }
        dataBinding.linesList.layoutManager = LinearLayoutManager(context)
        dataBinding.linesList.adapter =
            OSTrainLocationAdapter(requireContext(), viewModel, drawableRepository, viewLifecycleOwner)

        // The back button triggers the back event, which closes this screen.
        viewModel.back.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        viewModel.lineUrls.observe(viewLifecycleOwner) { (siteUrl, storeUrl) ->
            openLine(siteUrl, storeUrl)
        }
        return dataBinding.root
    }

    /** Opens the store page of the company's app, or its site when it has no app. */
    private fun openLine(siteUrl: String?, storeUrl: String?) {
        // With both links null the function returns before any intent is built; (null, store)
        // opens the store page.
        val url = storeUrl ?: siteUrl ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Android 13 and later use the typed getSerializable; older versions use the deprecated
     * untyped overload with a safe cast, which yields null for a value of another type.
     */
    private fun Bundle.getKind(): OSRailwayListKind? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(ArgumentKeys.RAILWAY_LIST_KIND.key, OSRailwayListKind::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(ArgumentKeys.RAILWAY_LIST_KIND.key) as? OSRailwayListKind
        }
}
