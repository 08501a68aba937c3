/*
 * Shows the user's favorite lines in a RecyclerView bound to a fragment-scoped line view model,
 * and turns that model's one-shot events into screen launches and view animations. Every screen is
 * started through one result launcher, and the returned result code chooses between a forced
 * reload and a plain load. Live updates are resumed in onResume and paused in onPause. The manage
 * bottom sheet and the search dialog each receive a FavoriteLineRefreshable that restarts updates,
 * reloads the lines and refreshes the activity-scoped toolbar model. Animation-end listeners
 * report back to the view model, which lets it sequence fade and slide steps.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FavoriteLinesBinding
import logging.AppLogger
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.modal.BottomSheetLauncher
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.commuter.common.activity.InformationActivity
import jp.co.evvario.jreastapp.commuter.common.activity.InformationType
import jp.co.evvario.jreastapp.commuter.common.view.SpeedyLinearLayoutManager
import jp.co.evvario.jreastapp.commuter.model.OSFavoriteLine
import jp.co.evvario.jreastapp.commuter.operationstatus.OSManyTransferDetailActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineComposeContent
import jp.co.evvario.jreastapp.operationstatus.favoriteline.FavoriteLineRefreshable
import jp.co.evvario.jreastapp.operationstatus.favoriteline.ManageFavoriteLineModalBottomSheet
import jp.co.evvario.jreastapp.operationstatus.favoriteline.ManageFavoriteLineViewModel
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationSettingsActivity
import jp.co.evvario.jreastapp.operationstatus.favoriteline.OSSearchFavoriteLineFragment

import kotlinx.coroutines.launch

import java.io.Serializable
import javax.inject.Inject

/**
 * Hilt supplies the injected TextFormatter field and the view models obtained through the by
 * viewModels delegates.
 */
@AndroidEntryPoint
class OSFavoriteLineFragment : HiltFavoriteLineFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any method that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FavoriteLinesBinding
    /**
     * Both fade animations are loaded once per view creation and reused, so each start sets a
     * fresh listener and each end clears it.
     */
    private lateinit var animFadeOut: Animation
    private lateinit var animFadeIn: Animation
    /**
     * Activity-scoped, so it is shared with the hosting activity and its other fragments, while
     * the line and manage models below live only as long as this fragment.
     */
    private val toolBarViewModelDelegate: OSFavoriteLinesToolBarViewModel by activityViewModels()
    private val lineViewModelDelegate: OSFavoriteLineViewModel by viewModels()
    private val manageViewModelDelegate: ManageFavoriteLineViewModel by viewModels()

    @Inject
    lateinit var repository: TextFormatter

    /**
     * Registered in a property initializer, so registration happens during construction as the
     * Activity Result API requires, and a single launcher serves every screen opened here.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == CommuterActivityRequestCode.OS_FAVORITE_DETAIL.code ||
            result.resultCode == CommuterActivityRequestCode.OS_FAVORITE_INFO.code ||
            result.resultCode == CommuterActivityRequestCode.TRAIN_SERVICE_DETAIL.code ||
            result.resultCode == CommuterActivityRequestCode.OS_MANY_TRANSFER_DETAIL.code
        ) {
            lineViewModelDelegate.reloadLines(true)
        } else {
            refreshLines()
        }
    }

    /**
     * Unlike manageCallback, this one also reloads the manage view model.
     */
    private val searchCallback = object : FavoriteLineRefreshable {
        override fun refresh() {
            lineViewModelDelegate.resumeUpdates()
            refreshLines()
            manageViewModelDelegate.reload()
            toolBarViewModelDelegate.refresh()
        }
    }

    private val manageCallback = object : FavoriteLineRefreshable {
        override fun refresh() {
            lineViewModelDelegate.resumeUpdates()
            refreshLines()
            toolBarViewModelDelegate.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dataBinding = FavoriteLinesBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData bindings follow the view lifecycle rather than the
        // fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        dataBinding.viewModel = lineViewModelDelegate

        dataBinding.favoriteLineList.layoutManager = SpeedyLinearLayoutManager(context, RecyclerView.VERTICAL, false)

        toolBarViewModelDelegate.openNotificationSettingsEvent.observe(viewLifecycleOwner) {
            openNotificationSettings()
        }

        val linesAdapter = OSFavoriteLineAdapter(requireContext(), lineViewModelDelegate)
        // After each list submission the grab message is hidden if its flag is false; the
        // collector below also shows it again when the flag becomes true.
        lineViewModelDelegate.cardItems.observe(viewLifecycleOwner) {
            linesAdapter.submitList(it)
            if (!lineViewModelDelegate.isGrabMessageVisible.value) {
                dataBinding.grabMessage2.visibility = View.GONE
            }
        }

        lineViewModelDelegate.openManyTransferEvent.observe(viewLifecycleOwner) {
            openManyTransfer(it)
        }

        lineViewModelDelegate.openFavoriteDetailEvent.observe(viewLifecycleOwner) {
            openFavoriteDetail(
                it.first,
                it.second
            )
        }

        lineViewModelDelegate.openManageModalEvent.observe(viewLifecycleOwner) {
            openManageFavoriteLineModal()
        }

        lineViewModelDelegate.openInformationEvent.observe(viewLifecycleOwner) {
            openInformation()
        }

        lineViewModelDelegate.pullDownEvent.observe(viewLifecycleOwner) {
            startPullDown()
        }

        lineViewModelDelegate.slideUpEvent.observe(viewLifecycleOwner) {
            slideUp(it)
        }

        lineViewModelDelegate.fadeOutEvent.observe(viewLifecycleOwner) {
            startFadeOut()
        }

        lineViewModelDelegate.fadeInEvent.observe(viewLifecycleOwner) {
            startFadeIn()
        }

        // Each drag event from the manage sheet produces haptic feedback; this collector runs in
        // the fragment's lifecycleScope, so it lasts until the fragment is destroyed rather than
        // until the view is.
        lifecycleScope.launch {
            manageViewModelDelegate.dragEvents.collect {
                vibrate()
            }
        }

        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on each return, so
            // the latest flag value is applied every time the screen becomes visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                lineViewModelDelegate.isGrabMessageVisible.collect {
                    if (it) {
                        dataBinding.grabMessage2.visibility = View.VISIBLE
                    } else {
                        dataBinding.grabMessage2.visibility = View.GONE
                    }
                }
            }
        }

        dataBinding.favoriteLineList.adapter = linesAdapter
        // Keeps up to 21 off-screen item views attached before they go to the shared recycled
        // pool.
        dataBinding.favoriteLineList.setItemViewCacheSize(21)

        animFadeOut =
            AnimationUtils.loadAnimation(context, R.anim.fadeout)
        animFadeIn =
            AnimationUtils.loadAnimation(context, R.anim.fadein_with_start_offset)

        // Compose content is hosted in a ComposeView inside the same data-bound layout.
        dataBinding.composeView.setContent {
            FavoriteLineComposeContent()
        }

        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Restarts live updates that onPause stopped and refreshes the shared toolbar state.
        lineViewModelDelegate.resumeUpdates()
        toolBarViewModelDelegate.refresh()
    }

    override fun onPause() {
        super.onPause()
        lineViewModelDelegate.pauseUpdates()
    }

    private fun refreshLines() {
        lineViewModelDelegate.loadLines()
    }

    /**
     * When the fade ends, the list becomes INVISIBLE, so it keeps its layout space, and the view
     * model is told the fade-out finished; the listener is removed so later reuses of the
     * animation do not call it.
     */
    private fun startFadeOut() {
        animFadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                animFadeOut.setAnimationListener(null)
                dataBinding.favoriteLineList.clearAnimation()
                dataBinding.favoriteLineList.visibility = View.INVISIBLE
                lineViewModelDelegate.onFadeOutFinished()
            }
        })
        dataBinding.favoriteLineList.startAnimation(animFadeOut)
    }

    /**
     * Visibility is set back to VISIBLE before the animation starts, which undoes the INVISIBLE
     * state left by startFadeOut.
     */
    private fun startFadeIn() {
        animFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                animFadeIn.setAnimationListener(null)
                dataBinding.favoriteLineList.clearAnimation()
            }
        })
        dataBinding.favoriteLineList.visibility = View.VISIBLE
        dataBinding.favoriteLineList.startAnimation(animFadeIn)
    }

    /**
     * The pull-down animation is loaded fresh on each call and runs on the footer's error status
     * layout.
     */
    private fun startPullDown() {
        val animPulldown = AnimationUtils.loadAnimation(context, R.anim.service_status_pulldown)
        animPulldown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                animPulldown.setAnimationListener(null)
                dataBinding.footerLayout.errorStatusLayout.clearAnimation()
            }
        })
        dataBinding.footerLayout.errorStatusLayout.startAnimation(animPulldown)
    }

    /**
     * refresh_at_done decides whether the view model hears about the end of the animation; with
     * false the footer simply finishes its slide and nothing is reported.
     */
    private fun slideUp(refresh_at_done: Boolean) {
        val animPushUp = AnimationUtils.loadAnimation(context, R.anim.pushup)
        animPushUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                animPushUp.setAnimationListener(null)
                dataBinding.footerLayout.errorStatusLayout.clearAnimation()
                if (refresh_at_done) {
                    lineViewModelDelegate.onSlideUpFinished()
                }
            }
        })
        dataBinding.footerLayout.errorStatusLayout.startAnimation(animPushUp)
    }

    private fun openInformation() {
        val intent = Intent(context, InformationActivity::class.java).apply {
            // The InformationType value selects which information content the activity shows.
            putExtra(ArgumentKeys.INFORMATION_TYPE.key, InformationType.FavoriteLineInformation)
        }
        resultLauncher.launch(intent)
    }

    /**
     * The card's jrId, line status and update time, plus the nearest station code from the same
     * event pair, travel as extras to the detail screen.
     */
    private fun openFavoriteDetail(cardItem: OSFavoriteLine.CardItem, nearestCode: String) {
        Intent(activity, OSFavoriteDetailActivity::class.java).apply {
            putExtra(ArgumentKeys.JR_ID.key, cardItem.jrId)
            putExtra(ArgumentKeys.OPERATION_LINE_STATUS.key, cardItem.lineStatus)
            putExtra(ArgumentKeys.UPDATE_TIME.key, cardItem.updateTime)
            putExtra(ArgumentKeys.NEAREST_STATION_CODE.key, nearestCode)
        }.let { resultLauncher.launch(it) }
    }

    /**
     * The third argument hands refreshLines to the launcher as a lambda, and the manage callback
     * is attached to the view model right after the modal is shown.
     */
    private fun openManageFavoriteLineModal() {
        BottomSheetLauncher.showModal(
            requireActivity(),
            manageViewModelDelegate.bottomSheetState,
            { refreshLines() },
            {
                ManageFavoriteLineModalBottomSheet(manageViewModelDelegate)
            },
        )

        manageViewModelDelegate.setRefreshable(manageCallback)
    }

    private fun openManyTransfer(item: OSFavoriteLine.ManyTransferItem) {
        Intent(context, OSManyTransferDetailActivity::class.java).apply {
            // The transfer list is converted to an array, which is Serializable, before being put
            // into the intent.
            putExtra(ArgumentKeys.MANY_TRANSFER.key, item.transferInfo.toTypedArray() as Serializable)
            putExtra(ArgumentKeys.UPDATE_TIME.key, item.updateTime)
        }.let { resultLauncher.launch(it) }
    }

    private fun openNotificationSettings() {
        resultLauncher.launch(Intent(activity, OSNotificationSettingsActivity::class.java))
    }

    /**
     * The dialog is created through the fragment factory with the context's class loader, gets the
     * search callback, and is then shown without a tag.
     */
    private fun openSearch() {
        (parentFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, OSSearchFavoriteLineFragment::class.java.name) as OSSearchFavoriteLineFragment).apply {
            setRefreshable(searchCallback)
        }.show(parentFragmentManager, null)
    }

    private fun vibrate() {
        AppLogger.tag("drag").debug("vibrate!?")

        // The safe call makes this a no-op once the view is gone, which can happen because the
        // drag collector outlives the view.
        view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}
