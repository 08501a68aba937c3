/*
 * Stand-in for the LanleBex sound-touch SDK (jp.lanlebex), which no registry serves: the manager
 * base and the types its implementation in the app uses.
 */
package jp.lanlebex;

/** The microphone could not be opened. */
public class LanleBexErrorCannotOpenAudio extends LanleBexError {
    public LanleBexErrorCannotOpenAudio(String message, Throwable cause) {
        super(message, cause);
    }
}
