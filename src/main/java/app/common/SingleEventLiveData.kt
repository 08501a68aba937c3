/*
 * LiveData that delivers each set value at most once. setValue raises a shared pending flag, and
 * the first observer wrapper to clear it passes the value on, so other observers and later
 * re-subscriptions see nothing.
 */
package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

open class SingleEventLiveData<T> : MutableLiveData<T>() {
  private val pending = AtomicBoolean(false)
  /**
   * Maps each caller's observer to its wrapper so removeObserver can find what was actually
   * registered.
   */
  private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    hasActiveObservers()
    super.observe(
      owner,
      object : Observer<T> {
        override fun onChanged(value: T) {
          if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
          }
        }
      }.also { wrappers[observer] = it }
    )
  }

  override fun removeObserver(observer: Observer<in T>) {
    val wrapper = wrappers.remove(observer)
    if (wrapper != null) {
      super.removeObserver(wrapper)
      return
    }
    wrappers.entries.removeAll { it.value === observer }
    super.removeObserver(observer)
  }

  override fun setValue(value: T?) {
    pending.set(true)
    super.setValue(value)
  }
}
