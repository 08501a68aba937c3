/*
 * Shows the terms and privacy checkboxes using the ViewModel it shares with its activity. Each
 * time the view is created it pushes the two texts and refreshes which row is shown.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.TermsOfServicesBinding
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.repository.TextFormatter

/**
 * 利用規約・プライバシーポリシーへの同意画面
 */
class TermsOfServicesFragment : TermsOfServicesFragmentBase() {
    /**
     * This must be assigned before onViewCreated, where it is read.
     */
    lateinit var textFormatter: TextFormatter

    /**
     * Sharing the activity's ViewModel lets the activity observe agreedEvent and openSiteEvent
     * fired from this view.
     */
    private val viewModel: TermsOfServicesViewModel by activityViewModels()

    private lateinit var binding: TermsOfServicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TermsOfServicesBinding.inflate(inflater, container, false)
        // viewLifecycleOwner stops binding updates when the view is destroyed, even if the
        // fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing strings come back empty from getStringOrEmpty, so the texts are never null.
        viewModel.bindTexts(
            textFormatter.getStringOrEmpty(R.string.terms_of_services_title),
            textFormatter.getStringOrEmpty(R.string.terms_of_services_privacy_text),
        )
        // The state is re-checked on every view creation, so a version downloaded meanwhile shows
        // the agreement row.
        viewModel.updateContentState()
    }
}
