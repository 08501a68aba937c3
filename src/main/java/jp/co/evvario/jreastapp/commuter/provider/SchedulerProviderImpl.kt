/*
 * Maps the four screen-state getters onto RxJava schedulers: the Android main thread, the
 * computation pool, a new thread, and the IO pool. Callers pick a threading context by which
 * getter they call.
 */
package jp.co.evvario.jreastapp.commuter.provider

import app.config.ScreenStateSource
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProviderImpl constructor() : ScreenStateSource {
    override fun getPrimaryScreenState(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun getSecondaryScreenState(): Scheduler {
        return Schedulers.computation()
    }

    override fun getTertiaryScreenState(): Scheduler {
        // Gives each worker its own newly created thread.
        return Schedulers.newThread()
    }

    override fun getQuaternaryScreenState(): Scheduler {
        return Schedulers.io()
    }
}
