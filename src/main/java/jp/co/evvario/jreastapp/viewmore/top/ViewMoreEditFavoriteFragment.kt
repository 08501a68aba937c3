/*
 * Shows ViewMoreEditFavoriteFragmentView with a view model scoped to this fragment, and finishes
 * the hosting activity when the view model asks to close.
 */
package jp.co.evvario.jreastapp.viewmore.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * お気に入り編集。セクションのアイテムをタップしてお気に入りに追加・削除し、お気に入りはドラッグで並び替える。
 */
@AndroidEntryPoint
class ViewMoreEditFavoriteFragment : HiltViewMoreEditFavoriteFragment() {
    private val viewModel: ViewMoreEditFavoriteViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view, not with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ViewMoreEditFavoriteFragmentView(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each close event, which comes from the header's close button through onEvent, ends the
        // whole activity rather than popping a fragment.
        viewModel.closeEventData.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }
}
