package app.link

/**
 * The train-location download service as the settings screens see it: they can only make it
 * forget its throttle and stale files.
 */
interface TrainLocationServiceInterface {
    /** Lets the next inquiry run at once and removes files of versions no longer stored. */
    fun reset()
}
