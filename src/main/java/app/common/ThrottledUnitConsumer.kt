/*
 * Passes accept on to the parent class only when intervalMs has elapsed since the last call passed
 * on. Time comes from DateUtil's wall-clock Date.
 */
package app.common

/**
 * intervalMs 以内に続けて届いた値を間引く
 */
class ThrottledUnitConsumer(
    private val dataTimeUtil: DateUtil = DateUtil(),
    private val intervalMs: Int = 1000
) : ActionsFragment() {

    private var lastTime: Long = -1

    override fun accept(t: Unit?) {
        if (lastTime != -1L && (dataTimeUtil.currentDate().time - lastTime) < intervalMs) {
            return
        }

        lastTime = dataTimeUtil.currentDate().time

        super.accept(t)
    }
}
