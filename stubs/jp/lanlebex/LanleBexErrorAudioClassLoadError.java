/*
 * Stand-in for the LanleBex sound-touch SDK (jp.lanlebex), which no registry serves: the manager
 * base and the types its implementation in the app uses.
 */
package jp.lanlebex;

/** The audio classes could not be loaded. */
public class LanleBexErrorAudioClassLoadError extends LanleBexError {
    public LanleBexErrorAudioClassLoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
