/*
 * Shows a confirmation dialog after a route is registered. onCreateView fills the inflated
 * layout's label, subtitle and button with fixed strings and wires the button to dismiss, and
 * onCreateDialog clears the window background.
 */
package jp.co.evvario.jreastapp.routesearch.detail

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding5.SearchItemBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.co.evvario.R

/**
 * 経路詳細で経路をMy経路に登録したときに出すポップアップ。閉じるボタンで閉じる。
 */
@AndroidEntryPoint
class RouteDetailRegisteredPopUpDialogFragment : RouteDetailRegisteredPopUpHiltDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: SearchItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = SearchItemBinding.inflate(inflater, container, false)
        dataBinding.label.setText(R.string.route_detail_registered_title)
        dataBinding.subtitle.setText(R.string.route_detail_registered_message)
        dataBinding.button.setText(R.string.route_detail_registered_close)
        // dismissAllowingStateLoss still works after the host has saved its state, where dismiss
        // would throw IllegalStateException.
        dataBinding.button.setOnClickListener { dismissAllowingStateLoss() }
        return dataBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // A transparent window background lets only the layout's own background show.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    companion object {
        const val TAG = "RouteDetailRegisteredPopUpDialogFragment"

        fun newInstance(): RouteDetailRegisteredPopUpDialogFragment = RouteDetailRegisteredPopUpDialogFragment()
    }
}
