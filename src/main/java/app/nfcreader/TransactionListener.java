package app.nfcreader;

/**
 * Listener interface for transaction events
 */
public interface TransactionListener {

    /**
     * Called when card data has been received
     */
    void onCardRead();

    /**
     * Called when balance information has been received
     */
    void onBalanceReceived();

    /**
     * Called when history data has been received
     */
    void onHistoryReceived();

    /**
     * Called when an error occurs
     * @param errorCode The error code
     */
    void onError(int errorCode);
}
