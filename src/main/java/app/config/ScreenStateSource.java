package app.config;

import io.reactivex.Scheduler;

public interface ScreenStateSource {
    Scheduler getPrimaryScreenState();

    Scheduler getSecondaryScreenState();

    Scheduler getTertiaryScreenState();

    Scheduler getQuaternaryScreenState();

    /** The scheduler for results that touch views: the main thread. */
    default Scheduler ui() {
        return getPrimaryScreenState();
    }

    /** The scheduler for blocking I/O. */
    default Scheduler io() {
        return getQuaternaryScreenState();
    }
}
