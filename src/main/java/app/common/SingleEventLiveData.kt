package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.w_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each set value to observers at most once, even after a resubscribe.
 */
open class SingleEventLiveData<T> : w_2<T>() {
  private val pending = AtomicBoolean(false)
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    g()
    super.observe(
      owner,
      object : Observer<T> {
        override fun onChanged(value: T) {
          // compareAndSet lets exactly one wrapped observer receive a value; with several
          // observers the rest get nothing.
          if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
          }
        }
      }
    )
  }

  override fun n(observer: Observer<in T>) {
    super.n(observer)
  }

  override fun o(value: T) {
    // The flag must be set before the value is dispatched, or the wrapper would drop it.
    pending.set(true)
    super.o(value)
  }
}
