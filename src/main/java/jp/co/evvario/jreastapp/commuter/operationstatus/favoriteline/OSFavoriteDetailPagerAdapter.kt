/*
 * Builds the inner pages of the favorite-line detail screen, one per OSFavoriteLineDetailInnerTab
 * constant. For each position the view model's getContent chooses the fragment class.
 * FragmentFactory creates that fragment by class name. The fragment then gets an arguments Bundle
 * filled from the view model's current fields, whose keys depend on the content kind. Those fields
 * are read when a page is created, so they must be set on the view model before the pager asks for
 * pages.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.evvario.jreastapp.common.operationstatus.model.FromFragment
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys

class OSFavoriteDetailPagerAdapter(
    fragmentManager: OSFavoriteDetailFragment,
    private val fragmentFactory: FragmentFactory,
    private val viewModel: OSFavoriteDetailViewModel,
) : FragmentStateAdapter(fragmentManager) {

    /**
     * Kept so the train-location page can be given a reference back to the host detail fragment.
     */
    private val fragment: OSFavoriteDetailFragment = fragmentManager

    override fun createFragment(position: Int): Fragment {
        val content = viewModel.getContent(position)
        // The fragment is created by class loader and name from the KClass held by the content, so
        // the factory decides how it is constructed.
        val clazz = fragmentFactory.instantiate(
            content.fragment.java.classLoader,
            content.fragment.java.name
        )

        // Each branch sets arguments on the new instance before it is returned and attached.
        // Content kinds not listed fall to else and get no arguments.
        when (content) {
            OSFavoriteDetailViewModel.Content.NORMAL -> {
                val bundle = Bundle().apply {
                    putString(ArgumentKeys.UPDATE_TIME.key, viewModel.updateTime)
                }
                clazz.arguments = bundle
            }

            OSFavoriteDetailViewModel.Content.SERVICE_STATUS -> {
                val bundle = Bundle().apply {
                    putSerializable(ArgumentKeys.OPERATION_LINE_STATUS.key, viewModel.opLineStatus)
                    putSerializable(
                        ArgumentKeys.TRAIN_SERVICE_DETAIL_FROM_FRAGMENT.key,
                        FromFragment.FAVORITE_LINE
                    )
                }
                clazz.arguments = bundle
            }

            // If opLineStatus is null the key is still written, holding null.
            OSFavoriteDetailViewModel.Content.ERROR_SERVICE_STATUS -> {
                val bundle = Bundle().apply {
                    putSerializable(
                        ArgumentKeys.COMMUTER_ERROR.key,
                        viewModel.opLineStatus?.commuterError
                    )
                }
                clazz.arguments = bundle
            }

            OSFavoriteDetailViewModel.Content.OTHERS_TRAIN_LOCATION -> {
                val bundle = Bundle().apply {
                    putSerializable(ArgumentKeys.FAVORITE_LINE_INFO.key, viewModel.favoriteLine)
                }
                clazz.arguments = bundle
            }

            // The back-reference is passed only when the created instance really is an
            // OSFavoriteLineTrainLocationDetailFragment; any other class gets just the bundle.
            OSFavoriteDetailViewModel.Content.TRAIN_LOCATION -> {
                (clazz as? OSFavoriteLineTrainLocationDetailFragment)?.setDetailFragment(fragment)
                val bundle = Bundle().apply {
                    putSerializable(ArgumentKeys.FAVORITE_LINE_INFO.key, viewModel.favoriteLine)
                    putString(ArgumentKeys.NEAREST_STATION_CODE.key, viewModel.stationCode)
                }
                clazz.arguments = bundle
            }

            OSFavoriteDetailViewModel.Content.EXPRESS -> {
                val bundle = Bundle().apply {
                    // siteUrl is read through a nullable favoriteLine, so the URL argument may be
                    // null.
                    putString(ArgumentKeys.URL.key, viewModel.favoriteLine?.siteUrl)
                }
                clazz.arguments = bundle
            }

            else -> {}
        }

        return clazz
    }

    /**
     * The page count comes from the tab enum, not from the view model, so getContent must handle
     * every index from 0 to that size minus 1.
     */
    override fun getItemCount(): Int {
        return OSFavoriteLineDetailInnerTab.values().size
    }
}
