/*
 * ViewHolder that is its own LifecycleOwner for data binding and hands a weak reference to itself
 * to its ViewModel. Its lifecycle starts at INITIALIZED, moves to STARTED in onComplete or
 * onBackRequested, and drops to CREATED when a refresh is requested.
 */
package jp.co.evvario.jreastapp.routesearch.detail.viewholder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.BaseRouteDetailViaStationBinding
import jp.co.evvario.jreastapp.routesearch.detail.RouteDetailCallbacks
import jp.co.evvario.jreastapp.routesearch.detail.util.RouteDetailUtilListener
import jp.co.evvario.jreastapp.routesearch.detail.viewmodel.RouteDetailBoardingViewModel
import java.lang.ref.WeakReference

/**
 * 自身の Lifecycle を持つ ViewHolder
 *  - LifecycleRegistry の参照を ViewModel に渡す
 */
class RouteDetailBoardingHolder(
    private val binding: BaseRouteDetailViaStationBinding
) : RecyclerView.ViewHolder(binding.root),
    LifecycleOwner,
    RouteDetailCallbacks,
    RouteDetailUtilListener {

    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    fun bind(viewModel: RouteDetailBoardingViewModel) {
        // Bound LiveData pushes values only to an owner that is at least STARTED, so values appear
        // once onComplete advances the state.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // A weak reference, so the ViewModel does not keep this holder from being garbage
        // collected.
        viewModel.setResourceHandleRef(WeakReference<LifecycleOwner>(this))
        binding.executePendingBindings()
    }

    override fun onComplete() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        binding.executePendingBindings()
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onRefreshRequested() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onBackRequested() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
}
