/*
 * Shows a screen where the user picks a candidate route point, either from a tabbed search pager
 * or from a location search list, and returns the choice to the calling screen. onCreate builds
 * the data binding, wires the adapters to CandidateRoutePointViewModel, then subscribes to its
 * LiveData signals and Rx streams, so that the view model drives navigation, dialogs and which
 * result view is visible. A second view model, RouteSearchSettingsViewModel, backs a
 * transport-type settings bottom sheet, and each dismissal of that sheet, like each resume, tells
 * the candidate view model that settings may have changed. Rx subscriptions are collected in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package jp.co.evvario.jreastapp.common.candidatestation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.MessageDialogFragment
import jp.co.evvario.jreastapp.commuter.candidatestation.CandidateViewState
import jp.co.evvario.jreastapp.common.candidatestation.model.SelectedRoutePoint
import jp.co.evvario.jreastapp.common.routesearch.bottomsettings.RouteSearchSettingsViewModel
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import app.common.FontApplier
import jp.co.evvario.R
import app.common.TouchFilter
import app.databinding2.ActivityCandidateStationBinding
import app.databinding2.BottomSheetSettingTransportTypesBinding
import app.databinding2.RouteSearchTabItemBinding
import app.config.ScreenStateSource
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * 経由駅候補リストを表示するActivity
 */
class CandidateStationActivity : CandidateStationActivityBase() {

    /**
     * Passed into CandidateRoutePointAdapter for the pager pages.
     */
    @Inject
    lateinit var schedulers: ScreenStateSource

    /**
     * Applies the selected or unselected font to custom tab views.
     */
    @Inject
    lateinit var fontUtil: FontApplier

    /**
     * Assigned at the start of onCreate, so every method that touches it must run after that.
     */
    lateinit var dataBinding: ActivityCandidateStationBinding
    /**
     * Replaced by a freshly inflated binding each time the settings sheet is opened.
     */
    private lateinit var bottomSheetSettingTransportTypesBinding: BottomSheetSettingTransportTypesBinding
    /**
     * Created in onCreate before any Rx subscription that calls showLoading or updateLocations can
     * fire.
     */
    lateinit var locationSearchResultAdapter: LocationSearchResultAdapter

    private lateinit var bottomSheetSettingDialog: BottomSheetDialog

    /**
     * Both view models are scoped to this activity through viewModels(), so they outlive
     * configuration changes while the bindings and dialogs are rebuilt.
     */
    private val candidateRoutePointViewModel: CandidateRoutePointViewModel by viewModels()
    private val routeSearchSettingsViewModel: RouteSearchSettingsViewModel by viewModels()

    /**
     * Holds the Rx subscriptions made in onCreate.
     */
    private val viewSubscriptions = CompositeDisposable()

    /**
     * Reached only from the delete dialog's positive button, with the route point that the view
     * model sent through routePointSubject.
     */
    private fun deleteRoutePoint(routePoint: RoutePoint) {
        candidateRoutePointViewModel.saveHistory(routePoint)
    }

    private fun setupTabs() {
        // Each tab title comes from RoutePointSearchType.values()[position], so the pager must
        // never report more pages than the enum has entries, or the index would go out of range.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            val inflater = LayoutInflater.from(this)
            val tabBinding = DataBindingUtil.inflate<RouteSearchTabItemBinding>(
                inflater,
                R.layout.item_candidate_inner_tab,
                FrameLayout(this),
                false
            )
            val type = RoutePointSearchType.values()[position]
            tabBinding.tabTitle.text = getString(type.titleResId)
            tab.customView = tabBinding.root
        }.attach()

        // The selected tab is drawn with the active font and tells the view model which search
        // type to use. The unselected tab falls back to the inactive font.
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                fontUtil.applyFontToGroup(tab?.customView as ViewGroup, true)
                val type = RoutePointSearchType.values()[tab!!.position]
                candidateRoutePointViewModel.setSearchType(type)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                fontUtil.applyFontToGroup(tab?.customView as ViewGroup, false)
            }

            // Reselecting keeps the active font but does not call setSearchType again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                fontUtil.applyFontToGroup(tab?.customView as ViewGroup, true)
            }
        })

        // Select the first tab
        dataBinding.tabLayout.getTabAt(0)?.select()
    }

    /**
     * The visibility is set before the animation starts, so the final state holds even if the
     * animation is cut short. For example, VISIBLE plays fade_in_medium, and any other value plays
     * fade_out_medium.
     */
    private fun setResultsVisibility(targetVisibility: Int) {
        val animId = if (targetVisibility == View.VISIBLE) R.anim.fade_in_medium else R.anim.fade_out_medium
        val animation = AnimationUtils.loadAnimation(this, animId)
        dataBinding.resultsContainer.visibility = targetVisibility
        animation.setAnimationListener(CandidateStationActivityAnimationListener(animation, this))
        dataBinding.resultsContainer.startAnimation(animation)
    }

    private fun refreshAdapter() {
        // Rebinds every row from 0 to itemCount without replacing the data. For example, 5 items
        // rebind positions 0 to 4. A missing adapter or an empty list gives a count of 0, so
        // nothing is rebound.
        dataBinding.candidateRecyclerView.adapter?.notifyItemRangeChanged(0, dataBinding.candidateRecyclerView.adapter?.itemCount ?: 0)
    }

    /**
     * The message dialog has an empty second text argument.
     */
    private fun showDeleteDialog(routePoint: RoutePoint) {
        val dialog = MessageDialogFragment.newInstance(
            getString(R.string.favoriteedit_delete_dialog_msg),
            "",
            getString(R.string.delete),
            getString(R.string.common_cancel)
        )
        // Only the positive button acts. Cancelling leaves the route point untouched.
        dialog.setPositiveClickListener { _, _ ->
            deleteRoutePoint(routePoint)
        }
        dialog.setNegativeClickListener { _, _ ->
            // Do nothing if cancelled
        }
        dialog.show(supportFragmentManager, MessageDialogFragment.DialogKeys.CANDIDATE_STATION_DELETE.key)
    }

    private fun showSettingsBottomSheet() {
        // Settings are loaded before the new binding is attached, so the sheet opens with the
        // current values.
        routeSearchSettingsViewModel.loadSettings()
        bottomSheetSettingTransportTypesBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.bottom_sheet_setting_transport_types,
            null,
            false
        )
        bottomSheetSettingTransportTypesBinding.lifecycleOwner = this
        bottomSheetSettingTransportTypesBinding.viewModel = routeSearchSettingsViewModel
        bottomSheetSettingDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetSettingDialog.setContentView(bottomSheetSettingTransportTypesBinding.root)
        bottomSheetSettingDialog.show()
        // Dismissing the sheet in any way, including by a button, a swipe or a tap outside, asks
        // the candidate list to reload with the possibly changed settings.
        bottomSheetSettingDialog.setOnDismissListener {
            candidateRoutePointViewModel.onSettingsChanged()
        }
    }

    /**
     * showList, showLoading and showNoResults each leave exactly one of the three result views
     * visible.
     */
    private fun showList() {
        dataBinding.candidateRecyclerView.visibility = View.VISIBLE
        dataBinding.noResultsView.visibility = View.GONE
        dataBinding.locationSearchResultRecyclerView.visibility = View.GONE
    }

    private fun showLoading() {
        // The adapter is switched to loading mode and emptied before the list is shown, so no
        // stale locations appear while it loads.
        locationSearchResultAdapter.type = LocationSearchResultAdapter.Type.LOADING
        locationSearchResultAdapter.clear()
        dataBinding.candidateRecyclerView.visibility = View.GONE
        dataBinding.noResultsView.visibility = View.GONE
        dataBinding.locationSearchResultRecyclerView.visibility = View.VISIBLE
    }

    private fun showNoResults() {
        dataBinding.candidateRecyclerView.visibility = View.GONE
        dataBinding.noResultsView.visibility = View.VISIBLE
        dataBinding.locationSearchResultRecyclerView.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val inputManager = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null when nothing has focus.
        inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Clearing focus also fires the focus listener set in onCreate, so the view model receives
        // setSearchFocused(false) whenever the field had focus.
        dataBinding.searchEditText.clearFocus()
    }

    /**
     * 選択した経由駅をIntentに設定
     *
     * @param selectedRoutePoint 選択した経由駅
     */
    fun sendSelectedRoutePoint(selectedRoutePoint: SelectedRoutePoint) {
        val resultData = Intent().apply {
            putExtra(ArgumentKeys.SELECTED_ROUTE_POINT.key, selectedRoutePoint.routePoint)
            putExtra(ArgumentKeys.ROUTE_POSITION.key, selectedRoutePoint.routePosition)
        }
        // The caller gets CommuterActivityRequestCode.CANDIDATE_STATION.code as the result code,
        // not RESULT_OK, and must match on that value.
        setResult(CommuterActivityRequestCode.CANDIDATE_STATION.code, resultData)
        finish()
    }

    /**
     * The && short-circuits, so super.dispatchTouchEvent runs, and views receive the event, only
     * when TouchFilter.isTouchEnd returns true. Otherwise the event is reported as not handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        TouchFilter.isTouchEnd(ev) && super.dispatchTouchEvent(ev)

    fun closeScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to 0 when the caller did not pass a route position.
        val routePosition = intent.getIntExtra(ArgumentKeys.ROUTE_POSITION.key, 0)

        dataBinding = DataBindingUtil.setContentView<ActivityCandidateStationBinding>(
            this,
            R.layout.activity_candidate_station
        )
        dataBinding.apply {
            // Inside apply, this refers to the binding, so the activity is named explicitly. The
            // lifecycle owner lets LiveData expressions in the layout update the views.
            lifecycleOwner = this@CandidateStationActivity

            // Only the Done key submits the input and consumes the action. Other actions return
            // false and get the default handling.
            searchEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    candidateRoutePointViewModel.onInputSubmitted()
                    true
                } else {
                    false
                }
            }
            viewModel = candidateRoutePointViewModel
            candidateRecyclerView.adapter = CandidateRowAdapter(
                context = this@CandidateStationActivity,
                viewModel = candidateRoutePointViewModel
            )

            viewPager.adapter = CandidateRoutePointAdapter(
                candidateRoutePointViewModel,
                schedulers,
                this@CandidateStationActivity
            )
            // The limit equals the number of search types, so every page stays alive when the user
            // switches tabs.
            viewPager.offscreenPageLimit = RoutePointSearchType.values().size

            locationSearchResultAdapter =
                LocationSearchResultAdapter(candidateRoutePointViewModel)
            locationSearchResultRecyclerView.adapter = locationSearchResultAdapter
            // The screen starts on the candidate list before any view state arrives.
            showList()
        }

        // Set after the binding exists and before the observers are attached.
        candidateRoutePointViewModel.setRoutePosition(routePosition)

        candidateRoutePointViewModel.run {
            // Full reload of the candidate rows. listRefreshSignal, observed below, only rebinds
            // the existing rows.
            rowsUpdatedSignal.observe(
                this@CandidateStationActivity,
                Observer { dataBinding.candidateRecyclerView.adapter?.notifyDataSetChanged() }
            )
            locationRefreshSignal.observe(
                this@CandidateStationActivity,
                Observer { closeScreen() }
            )
            // backSignal is also emitted by touches on the candidate list, so touching the list
            // dismisses the keyboard.
            backSignal.observe(
                this@CandidateStationActivity,
                Observer { hideKeyboard() }
            )
            selectedRoutePointSubject.observe(
                this@CandidateStationActivity,
                Observer { sendSelectedRoutePoint(it) }
            )
            listRefreshSignal.observe(
                this@CandidateStationActivity,
                Observer { refreshAdapter() }
            )
            routePointSubject.observe(
                this@CandidateStationActivity,
                Observer { showDeleteDialog(it) }
            )
            progressVisibility.observe(
                this@CandidateStationActivity,
                Observer { setResultsVisibility(it) }
            )
            editButtonText.observe(
                this@CandidateStationActivity,
                Observer { }
            )
            historySeparatorVisibility.observe(
                this@CandidateStationActivity,
                Observer { }
            )
            locationSearchSignal.observe(
                this@CandidateStationActivity,
                Observer { showSettingsBottomSheet() }
            )
            // The mapping is DEFAULT to the candidate list, ROUTE_POINT_SEARCH to the no-results
            // view, and every other state to the loading list.
            viewStateSubject.subscribe({ state ->
                when (state) {
                    CandidateViewState.DEFAULT -> showList()
                    CandidateViewState.ROUTE_POINT_SEARCH -> showNoResults()
                    else -> showLoading()
                }
            }, { }).let { viewSubscriptions.add(it) }
            // In each pair, first is the adapter mode and second is the location list. The mode is
            // set before the update, so the new rows are built for that mode.
            facilitiesObservable.subscribe({ facilities ->
                locationSearchResultAdapter.type = facilities.first
                locationSearchResultAdapter.updateLocations(facilities.second)
            }).let { viewSubscriptions.add(it) }
            clearSubject.subscribe {
                // hideKeyboard already clears the search field's focus, so the next call repeats
                // it before switching to location search results.
                hideKeyboard()
                dataBinding.searchEditText.clearFocus()
                candidateRoutePointViewModel.showLocationSearchResults()
            }.let { viewSubscriptions.add(it) }
        }

        dataBinding.candidateRecyclerView.setOnTouchListener { _, _ ->
            candidateRoutePointViewModel.backSignal.emit()
            // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
            // still get clicks.
            false
        }

        // The collection is tied to lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            routeSearchSettingsViewModel.discountLinkEventsFlow.collect(
                DiscountLinkCollector(
                    this@CandidateStationActivity
                )
            )
        }

        val candidateStationAnimator = dataBinding.candidateRecyclerView.itemAnimator as DefaultItemAnimator
        // Turning off change animations makes the rebinding done by refreshAdapter update rows in
        // place, with no cross-fade.
        candidateStationAnimator.supportsChangeAnimations = false

        // Runs after viewPager.adapter is set, because the mediator builds one tab per page when
        // it attaches.
        setupTabs()

        dataBinding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            candidateRoutePointViewModel.setSearchFocused(hasFocus)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard before the screen leaves the foreground.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the candidates are recomputed from the
        // current settings.
        candidateRoutePointViewModel.onSettingsChanged()
    }

    override fun onDestroy() {
        // Disposes the Rx subscriptions before the activity is torn down, so their callbacks can
        // no longer reach the binding or the adapters.
        viewSubscriptions.clear()
        super.onDestroy()
    }
}
