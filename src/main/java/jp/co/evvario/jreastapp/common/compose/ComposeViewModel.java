/*
 * Contract for a Compose-backed view model. It offers reset and refresh actions, separate state
 * and event flows, and a count and a position.
 */
package jp.co.evvario.jreastapp.common.compose;

import kotlinx.coroutines.flow.StateFlow;

public interface ComposeViewModel {

    void reset();

    void onRefresh();

    // region flow
    StateFlow getStateFlow();

    StateFlow getEventFlow();
    // endregion flow

    int getCount();

    int getPosition();
}
