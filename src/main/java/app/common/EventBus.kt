/*
 * Broadcasts posted objects to subscribers of a matching class. The PublishSubject gives each
 * subscriber only the events posted after it subscribes.
 */
package app.common

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * シンプルなイベントバス
 */
object EventBus {
    private val publisher = PublishSubject.create<Any>()

    @JvmStatic
    fun <T> eventsOfType(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }

    @JvmStatic
    fun post(event: Any) {
        publisher.onNext(event)
    }
}
