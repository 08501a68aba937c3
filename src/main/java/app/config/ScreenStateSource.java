package app.config;

import state.ScreenState;

public interface ScreenStateSource {
    ScreenState getPrimaryScreenState();

    ScreenState getSecondaryScreenState();

    ScreenState getTertiaryScreenState();

    ScreenState getQuaternaryScreenState();
}
