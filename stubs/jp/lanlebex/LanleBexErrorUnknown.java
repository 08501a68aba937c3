/*
 * Stand-in for the LanleBex sound-touch SDK (jp.lanlebex), which no registry serves: the manager
 * base and the types its implementation in the app uses.
 */
package jp.lanlebex;

/** Any other failure. */
public class LanleBexErrorUnknown extends LanleBexError {
    public LanleBexErrorUnknown(String message, Throwable cause) {
        super(message, cause);
    }
}
