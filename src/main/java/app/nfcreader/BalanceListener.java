package app.nfcreader;

/**
 * Simple callback interface
 */
public interface BalanceListener {
    /**
     * Listener methods take no arguments, so results must be read from elsewhere.
     */
    void onSuccess();
    void onFailure();
}
