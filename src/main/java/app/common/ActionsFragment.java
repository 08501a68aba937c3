package app.common;

import kotlin.Unit;

public class ActionsFragment extends SingleEventLiveData<Unit> {
    public static final int MODE_DEFAULT = 0;

    /**
     * Emits Unit because the event carries no payload. Observers react only to its arrival.
     */
    public final void onRefresh() {
        setValue(Unit.INSTANCE);
    }

    public final void call() {
        setValue(Unit.INSTANCE);
    }

    public final void refresh() {
        setValue(Unit.INSTANCE);
    }

    /**
     * Posts the event, so it may be called off the main thread (MainViewModel's download check).
     */
    public final void onDismiss() {
        postValue(Unit.INSTANCE);
    }

    /**
     * Emits the given event value to the observers.
     */
    public void accept(Unit value) {
        setValue(value);
    }
}
