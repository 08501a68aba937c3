/*
 * Drives a SoundDetector sink through a stopped/recording cycle and turns its results and errors
 * into LanleBexManager callbacks. start stores the mode option, creates the sink on demand through
 * the AudioSinkFactory and starts it on the constructor's Handler. onResult and onError act only
 * while recording. After construction every state change passes through setInternalState, which
 * raises onStateChanged only when the public state differs and sets the dispatching flag so that
 * start and stop calls made inside that callback are ignored. Outside NANOCID_LITE_ENABLED,
 * detection ends at the first 0x80 result; in that mode 0x80 and 0x81 results are reported and
 * recording continues.
 */
package jp.lanlebex;

import android.os.Handler;

import audio.AudioSinkFactory;
import audio.DefaultAudioSinkFactory;
import jp.co.bug.sst.SSTouchFormatCore;
import jp.co.bug.sst.AudioSupport;
import jp.co.bug.sst.SoundDetector;

class LanleBexManagerImpl extends LanleBexManager implements SoundDetector.Listener {

    private SoundDetector engine;
    private ModeOption modeOption;

    /**
     * True only while callback.onStateChanged runs; start and stop return at once while it is set,
     * and the finally block clears it even if the callback throws.
     */
    private boolean dispatching = false;

    LanleBexManager.LanleBexState state;
    InternalState internalState;

    // Internal state
    enum InternalState {
        INTERNAL_STATE_STOPPED,
        INTERNAL_STATE_RECORDING,
    };

    private LanleBexManager.Callback callback;

    /**
     * Detection range passed to the sink; -1 for both selects the default-range start path in
     * startEngine.
     */
    int minRange;
    int maxRange;

    private Handler handler;
    private AudioSinkFactory audioFactory = new DefaultAudioSinkFactory();

    public LanleBexManagerImpl() {
        state = LanleBexState.STATE_STOPPED;
        internalState = InternalState.INTERNAL_STATE_STOPPED;
        callback = new NoOpCallback(); // Fallback to a no-op implementation for the callback.
        minRange = -1;
        maxRange = -1;
        // A Handler built with no Looper argument binds to the constructing thread's Looper, so
        // the manager must be created on a thread that has one.
        handler = new Handler();
    }

    private boolean startEngine() {

        // The sink is reused across start calls until stop or a final detection sets it to null.
        if ( engine == null ) {
            engine = audioFactory.createSink();
            engine.setListener(this);
        }

        // AudioSupport.ClassLoadException is wrapped in LanleBexErrorAudioClassLoadError only on
        // this default-range path. With an explicit range it is not caught here.
        if( minRange == -1 && maxRange == -1 ) {
            try {
                return engine.start(handler, -1, -1);
            } catch (AudioSupport.ClassLoadException e) {
                throw new LanleBexErrorAudioClassLoadError("Can't load Audio Class. : " + e.getLocalizedMessage(), e);
            }
        } else {
            return engine.start(handler, minRange, maxRange);
        }

    }

    @Override
    public void onError(SoundDetector.DetectorException e) {
        // Errors that arrive after stopping are dropped. While recording, the state moves to
        // stopped, firing onStateChanged, before callback.onError receives the mapped error.
        if ( internalState == InternalState.INTERNAL_STATE_RECORDING ) {
            LanleBexError error;
            if (e instanceof SoundDetector.AudioOpenException) {
                error = new LanleBexErrorCannotOpenAudio(e.getMessage(), e);
            } else {
                error = new LanleBexErrorUnknown(e.getMessage(), e);
            }

            setInternalState(InternalState.INTERNAL_STATE_STOPPED);
            callback.onError(error);
        }
    }

    @Override
    public void onResult(SSTouchFormatCore data) {
        if ( internalState == InternalState.INTERNAL_STATE_RECORDING ) {
            // Outside NANOCID_LITE_ENABLED, including when no option was stored, format 0x81
            // results are dropped before any mapping.
            if( modeOption != ModeOption.NANOCID_LITE_ENABLED && data.getFormatType() == 0x81 ) {
                return;
            }
            int ft = data.getFormatType();
            LanleBexFormatType type = toFormatType(ft);
            int rn = data.getRecognitionCount();

            if ( modeOption != ModeOption.NANOCID_LITE_ENABLED ) {
                // NanocID(Lite)以外は、ここでモード終了
                if (isNanocid(ft)) {
                    // Example: mode not lite, format 0x80 with count 2. The sink is stopped and
                    // released, onStateChanged(STATE_STOPPED) fires, then
                    // onDetected(LANLEBEX_FORMAT_TYPE_NANOCID, 2, data, null) is called. A format
                    // such as 5 reports nothing, and recording continues.
                    engine.stop();
                    engine = null;
                    setInternalState(InternalState.INTERNAL_STATE_STOPPED);
                    this.callback.onDetected(type, rn, data.getData(0L), null);
                }
            } else {
                // In lite mode the state is already recording, so this call raises no callback.
                // Only 0x80 and 0x81 are reported; other formats are ignored without stopping.
                setInternalState(InternalState.INTERNAL_STATE_RECORDING);
                if (isNanocidOrLite(ft)) {
                    this.callback.onDetected(type, rn, data.getData(0L), null);
                }
            }
        }
    }

    /**
     * Maps the sink's numeric format type to the enum; any code outside the six listed, such as 1
     * or 2, becomes LANLEBEX_FORMAT_TYPE_UNKNOWN.
     */
    protected LanleBexFormatType toFormatType(int ft) {
        LanleBexFormatType type;
        switch ( ft ) {
            case 0:
                type = LanleBexFormatType.LANLEBEX_FORMAT_TYPE_MINIS;
                break;
            case 3:
                type = LanleBexFormatType.LANLEBEX_FORMAT_TYPE_PRO;
                break;
            case 4:
                type = LanleBexFormatType.LANLEBEX_FORMAT_TYPE_MINIS_POINT;
                break;
            case 5:
                type = LanleBexFormatType.LANLEBEX_FORMAT_TYPE_NANO;
                break;
            case 0x80:
                type = LanleBexFormatType.LANLEBEX_FORMAT_TYPE_NANOCID;
                break;
            case 0x81:
                type = LanleBexFormatType.LANLEBEX_FORMAT_TYPE_NANOCID_LITE;
                break;
            default:
                type = LanleBexFormatType.LANLEBEX_FORMAT_TYPE_UNKNOWN;
        }

        return type;
    }

    @Override
    public LanleBexState getState() {
        return this.state;
    }

    @Override
    public void setCallback(LanleBexManager.Callback _callback) {
        if ( _callback == null ) { // callbackがnullだとnullpointerExceptionが発生するので何もしない実装を設定
            this.callback = new NoOpCallback();
        } else {
            this.callback = _callback;
        }
    }

    @Override
    public boolean start(LanleBexManager.ModeOption opt) {

        // ignore calls made while a state change is being dispatched
        if (dispatching) {
            return false;
        }

        // The option is stored even when the call then returns false because recording is already
        // running, so it changes how later results are handled.
        this.modeOption = opt;
        // 状態に合わせた開始処理
        if (internalState == InternalState.INTERNAL_STATE_STOPPED) {
            if ( startEngine() ) {
                setInternalState(InternalState.INTERNAL_STATE_RECORDING);
                return true;
            }
            else {
                // A failed start leaves the state stopped, so no onStateChanged fires and the
                // caller gets false.
                setInternalState(InternalState.INTERNAL_STATE_STOPPED);
                return false;
            }
        }
        return false;
    }

    @Override
    public void stop() {

        // ignore calls made while a state change is being dispatched
        if (dispatching) {
            return;
        }

        // 状態に合わせた停止処理
        if (internalState == InternalState.INTERNAL_STATE_RECORDING) {
            if( engine != null ) {
                // The sink is stopped, its listener cleared and the reference dropped before the
                // state change is announced.
                engine.stop();
                engine.setListener(null);
                engine = null;
            }
            setInternalState(InternalState.INTERNAL_STATE_STOPPED);
        }
    }

    // Manager内部で使用する状態変数の設定
    void setInternalState(InternalState state) {
        // Example: going from stopped to recording changes the public state, so
        // onStateChanged(STATE_RECORDING) fires; going from recording to recording does not.
        LanleBexManager.LanleBexState oldState = this.state;
        this.internalState = state;
        this.state = toPublicState(this.internalState);
        if ( this.state != oldState ) {
            try {
                dispatching = true;
                this.callback.onStateChanged(this.state);
            } finally {
                dispatching = false;
            }
        }
    }


    // InternalStateをStateに変換
    LanleBexManager.LanleBexState toPublicState(InternalState state) {
        LanleBexManager.LanleBexState result;

        switch (state) {
            case INTERNAL_STATE_RECORDING:
                result = LanleBexManager.LanleBexState.STATE_RECORDING;
                break;
            case INTERNAL_STATE_STOPPED:
            default:
                result = LanleBexManager.LanleBexState.STATE_STOPPED;
                break;
        }
        return result;
    }

    protected boolean isNanocid(int ft) {
        return (ft == 0x80);
    }

    protected boolean isNanocidOrLite(int ft) {
        return ( ft == 0x80 || ft == 0x81 );
    }

    /**
     * Fallback so callback calls never need null checks; every method ignores its arguments.
     */
    private static class NoOpCallback implements Callback {
        @Override
        public void onStateChanged(LanleBexState state) {
        }

        @Override
        public void onError(LanleBexError error) {
        }

        @Override
        public void onDetected(LanleBexFormatType formatType, int numberOfRecognitions, String data, String optional) {
        }
    }
}
