/*
 * Modal screen that lists a route's price breakdown and lets the user change the seat type of a
 * line in a bottom sheet. onCreate takes the view model provider and the Route from intent extras,
 * passes the route to PriceBreakdownModalViewModel and builds the list adapter on that view model.
 * The view model drives the UI: a selected line opens the seat-type sheet, and a selected row
 * index refreshes both lists and then closes the sheet. Back and the close icon both end the
 * screen with RESULT_OK and the view model's current route.
 */
package jp.co.evvario.jreastapp.commuter.routedetail.pricebreakdown

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.commuter.base.BaseActivity
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import app.databinding5.SectionListBindingBase as ActivityPriceBreakdownModalBinding
import jp.co.evvario.jreastapp.commuter.di.CommuterViewModelProviders
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.ChargeAdapter as SeatTypeRecyclerViewAdapter
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownAdapter
import jp.co.evvario.jreastapp.routesearch.pricebreakdown.PriceBreakdownModalViewModel

class PriceBreakdownModalActivity : BaseActivity(), LifecycleOwner, HasSupportFragmentInjector {
    lateinit var dataBinding: ActivityPriceBreakdownModalBinding
    private lateinit var route: Route
    private lateinit var viewModel: PriceBreakdownModalViewModel
    lateinit var seatTypeBottomSheet: BottomSheetDialog
    lateinit var seatTypeBottomSheetView: View

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var drawableRepository: DrawableRepository

    /**
     * The default instance is used unless the intent carries a replacement under
     * VIEW_MODEL_PROVIDERS.
     */
    private var viewModelProviders = CommuterViewModelProviders()

    /**
     * Wrapping with ViewPump routes this activity's view inflation through ViewPump's
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Back does not take the default path, so the edited route is always returned to the caller.
     */
    override fun onBackPressed() {
        setResultAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.intent?.let {
            it.getSerializableExtra(ArgumentKeys.VIEW_MODEL_PROVIDERS.key)?.let { extra -> viewModelProviders = extra as CommuterViewModelProviders }
            // The route must arrive as an extra. Otherwise the lateinit property is still unset
            // when updateRoute reads it, and an exception is thrown.
            it.getSerializableExtra(ArgumentKeys.ROUTE.key)?.let { extra -> route = extra as Route }
        }

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_breakdown_modal)
        dataBinding.lifecycleOwner = this

        viewModel = viewModelProviders.of(this, viewModelFactory).get(PriceBreakdownModalViewModel::class.java)
        viewModel.updateRoute(route)
        // Each emitted line builds and shows a new seat-type sheet for that line's charges.
        viewModel.selectedLineData.observe(this, Observer<RailwayLine> { line ->
            showSeatTypeBottomSheet(line)
        })
        // An index above 0 refreshes only that row and the last row; for example, index 3 in a
        // 6-item list notifies items 3 and 5. Index 0 or below redraws the whole list.
        viewModel.selectedRowIndexData.observe(this, Observer<Int> { index ->
            val adapter = dataBinding.sectionListRecyclerView.adapter
            if (adapter != null) {
                if (index > 0) {
                    adapter.notifyItemChanged(index)
                    adapter.notifyItemChanged(adapter.itemCount - 1)
                } else {
                    adapter.notifyDataSetChanged()
                }
            }

            // Relies on showSeatTypeBottomSheet having run first, since seatTypeBottomSheetView
            // and seatTypeBottomSheet are only assigned there.
            val recycler = seatTypeBottomSheetView.findViewById<RecyclerView>(R.id.recyclerView)!!
            val adapterSeatType = recycler.adapter as SeatTypeRecyclerViewAdapter
            adapterSeatType.notifyDataSetChanged()
            // The dismissal is posted on this thread's looper and runs 150 ms after the seat-type
            // list has been told to redraw.
            Handler().postDelayed({
                                      seatTypeBottomSheet.dismiss()
                                  }, 150)
        })

        dataBinding.sectionListIcon.setOnClickListener {
            setResultAndFinish()
        }

        dataBinding.sectionListRecyclerView.adapter =
                PriceBreakdownAdapter(
                        this,
                        viewModel
                )

    }

    /**
     * Returns the view model's route, not the one first read from the intent, so changes made on
     * this screen reach the caller.
     */
    private fun setResultAndFinish() {
        val data = Intent()
        data.putExtra(ArgumentKeys.ROUTE.key, viewModel.route)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Each call inflates a new view with no parent, creates a new adapter on the shared view model
     * and replaces the dialog field with a new BottomSheetDialog. The close button dismisses
     * whichever dialog the field holds at that moment.
     */
    private fun showSeatTypeBottomSheet(line: RailwayLine) {
        // Inflate the bottom sheet view
        seatTypeBottomSheetView = layoutInflater.inflate(R.layout.seat_type_bottom_sheet, null)

        // Setup RecyclerView
        val recycler = seatTypeBottomSheetView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recycler.adapter =
                SeatTypeRecyclerViewAdapter(this, viewModel)

        // Setup close button listener
        val closeButton = seatTypeBottomSheetView.findViewById<AppCompatImageView>(R.id.iconImage)!!
        closeButton.setOnClickListener {
            seatTypeBottomSheet.dismiss()
        }

        // Set the line on the adapter and refresh
        val adapterSeatType = seatTypeBottomSheetView.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as SeatTypeRecyclerViewAdapter
        // The sheet lists the charges from the chosen line's price.
        adapterSeatType.setCharges(line.price.charges)
        adapterSeatType.notifyDataSetChanged()

        // Create and display the bottom sheet
        seatTypeBottomSheet = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // The inflated view becomes the dialog content before show, so the new adapter is already
        // in place when the sheet appears.
        seatTypeBottomSheet.setContentView(seatTypeBottomSheetView)
        seatTypeBottomSheet.show()
    }

    /**
     * Gives Dagger's fragment injector to fragments hosted by this activity.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> =
            androidInjector
}
