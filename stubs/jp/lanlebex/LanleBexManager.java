/*
 * Stand-in for the LanleBex sound-touch SDK (jp.lanlebex), which no registry serves: the manager
 * base and the types its implementation in the app uses.
 */
package jp.lanlebex;

/** Listens for sound-touch codes; the app gets the shared instance from LanleBexManagerHolder. */
public abstract class LanleBexManager {

    public enum LanleBexState {
        STATE_STOPPED,
        STATE_RECORDING,
    }

    public enum ModeOption {
        NANOCID_LITE_DISABLED,
        NANOCID_LITE_ENABLED,
    }

    public interface Callback {
        void onStateChanged(LanleBexState state);

        void onError(LanleBexError error);

        void onDetected(LanleBexFormatType formatType, int numberOfRecognitions, String data, String optional);
    }

    public abstract LanleBexState getState();

    public abstract void setCallback(Callback callback);

    public abstract boolean start(ModeOption option);

    public abstract void stop();
}
