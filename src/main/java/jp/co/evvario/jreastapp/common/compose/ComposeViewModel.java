package jp.co.evvario.jreastapp.common.compose;

import kotlinx.coroutines.flow.s_2;

public interface ComposeViewModel {

    /**
     * Implementations decide what reset restores.
     */
    void reset();

    void onRefresh();

    // region flow
    s_2 getStateFlow();

    s_2 getEventFlow();
    // endregion flow

    int getCount();

    int getPosition();
}
