/*
 * Shows the fare breakdown of one route as a modal list and lets the user change the seat type of
 * a segment. The route comes from the view model if it already holds one, otherwise from the
 * intent's ROUTE extra. Two observers on the view model then drive the screen. A selected line
 * opens a bottom sheet of charges. A selected row index refreshes that row, the last row and the
 * sheet, then closes the sheet after a short delay. Both the close icon and the back action return
 * the view model's current route as the result.
 */
package jp.co.evvario.jreastapp.routesearch.pricebreakdown

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.SectionListBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.CommuterActivityRequestCode
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.keys.ArgumentKeys
import jp.co.evvario.jreastapp.model.routesearch.RailwayLine
import jp.co.evvario.jreastapp.model.routesearch.Route

/**
 * 運賃内訳 (モーダル): 経路の区間ごとの運賃と座席の料金。座席の種類を選び直すと合計を計算し直し、
 * 閉じるときに変えた経路を経路詳細に返す。
 */
@AndroidEntryPoint
class PriceBreakdownModalActivity : PriceBreakdownModalActivityBase() {

    @Inject
    lateinit var drawableRepository: DrawableRepository

    /**
     * Held in the activity's view model store, so the route edited here survives configuration
     * changes.
     */
    private val priceBreakdownViewModel: PriceBreakdownModalViewModel by viewModels()

    private lateinit var dataBinding: SectionListBindingBase

    /**
     * At most one seat type sheet is open at a time; a new selection replaces it, and onDestroy
     * dismisses it.
     */
    private var seatTypeBottomSheet: BottomSheetDialog? = null
    /**
     * Adapter of the open sheet; it is null once the sheet is dismissed, so a row selection only
     * refreshes a sheet that is still shown.
     */
    private var chargeAdapter: ChargeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = SectionListBindingBase.inflate(layoutInflater)
        dataBinding.lifecycleOwner = this
        setContentView(dataBinding.root)

        // 経路が無ければ内訳は出せない
        val route = priceBreakdownViewModel.route ?: routeExtra(intent)
        // Without a route there is nothing to list, so the screen closes before any view is wired.
        if (route == null) {
            finish()
            return
        }
        // Seeds the view model only on first creation; after recreation the edited route kept
        // there wins over the original extra.
        if (priceBreakdownViewModel.route == null) {
            priceBreakdownViewModel.updateRoute(route)
        }

        dataBinding.sectionListTitle.setText(R.string.price_breakdown_title)
        dataBinding.sectionListIcon.setOnClickListener { setResultAndFinish() }
        dataBinding.sectionListRecyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.sectionListRecyclerView.adapter = PriceBreakdownAdapter(this, priceBreakdownViewModel)

        priceBreakdownViewModel.selectedLineData.observe(this) { showSeatTypeBottomSheet(it) }
        priceBreakdownViewModel.selectedRowIndexData.observe(this) { index ->
            val adapter = dataBinding.sectionListRecyclerView.adapter ?: return@observe
            // 選び直した区間の行と合計の行を更新する (行が分からないときは全体)
            if (index >= 0) {
                // Refreshes the changed segment row and the last row; for example, index 2 in a
                // 6-row list updates rows 2 and 5.
                adapter.notifyItemChanged(index)
                adapter.notifyItemChanged(adapter.itemCount - 1)
            } else {
                // A negative index means no single row is known, so every row is rebound.
                adapter.notifyDataSetChanged()
            }
            chargeAdapter?.notifyDataSetChanged()
            // 選んだ状態が見えてからシートを閉じる
            Handler(Looper.getMainLooper()).postDelayed({ seatTypeBottomSheet?.dismiss() }, SHEET_DISMISS_DELAY_MS)
        }

        // 戻るでも変えた経路を返す
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResultAndFinish()
            }
        })
    }

    /**
     * Dismissing here means the dialog is not left showing after the activity is destroyed.
     */
    override fun onDestroy() {
        seatTypeBottomSheet?.dismiss()
        seatTypeBottomSheet = null
        super.onDestroy()
    }

    /**
     * Puts the current route, with any seat type changes, under the ROUTE key and passes the
     * PRICE_BREAKDOWN_MODAL code as the result code before closing.
     */
    private fun setResultAndFinish() {
        val data = Intent().putExtra(ArgumentKeys.ROUTE.key, priceBreakdownViewModel.route)
        setResult(CommuterActivityRequestCode.PRICE_BREAKDOWN_MODAL.code, data)
        finish()
    }

    /** 区間の座席の種類を選ぶシート */
    private fun showSeatTypeBottomSheet(line: RailwayLine) {
        // Closes any sheet that is still open, so two sheets never stack.
        seatTypeBottomSheet?.dismiss()
        val adapter = ChargeAdapter(this, priceBreakdownViewModel).also { it.setCharges(line.price.charges) }
        chargeAdapter = adapter
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PriceBreakdownModalActivity)
            this.adapter = adapter
        }
        seatTypeBottomSheet = BottomSheetDialog(this).apply {
            setContentView(list)
            // Dropping the adapter reference here stops the row observer from notifying a list
            // that is gone.
            setOnDismissListener { chargeAdapter = null }
            show()
        }
    }

    /**
     * Uses the typed getSerializableExtra on API 33 and later and the untyped call before that; a
     * missing or non-Route value gives null.
     */
    private fun routeExtra(intent: Intent): Route? {
        val key = ArgumentKeys.ROUTE.key
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, Route::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(key) as? Route
        }
    }

    companion object {
        /**
         * 150 ms between the row refresh and closing the sheet.
         */
        private const val SHEET_DISMISS_DELAY_MS = 150L
    }
}
