/*
 * Stand-in for the LanleBex sound-touch SDK (jp.lanlebex), which no registry serves: the manager
 * base and the types its implementation in the app uses.
 */
package jp.lanlebex;

/** A failure of the manager, given to Callback.onError or thrown from start. */
public class LanleBexError extends RuntimeException {
    public LanleBexError(String message, Throwable cause) {
        super(message, cause);
    }
}
