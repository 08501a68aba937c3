package app.nfcreader;

/**
 * Container for async task results
 */
public class TaskResult {

    /**
     * A balance of -1 marks a failed read.
     */
    private int balance;        // Balance value read from card
    private int errorCode;      // Error code if operation failed
    /**
     * Always -1 and has no getter.
     */
    private final int statusCode = -1;

    /**
     * Default constructor - initializes with invalid values
     */
    public TaskResult() {
        this.balance = -1;
        this.errorCode = -1;
    }

    /**
     * Gets the balance value
     * @return The balance
     */
    public int getBalance() {
        return balance;
    }

    /**
     * Gets the error code
     * @return The error code (0 for success)
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Constructor with error and balance values
     * @param errorCode The error code
     * @param balance The balance value
     */
    public TaskResult(int errorCode, int balance) {
        // The first two assignments are overwritten at once, so the arguments are the final
        // values.
        this.balance = -1;
        this.errorCode = -1;
        this.errorCode = errorCode;
        this.balance = balance;
    }
}
