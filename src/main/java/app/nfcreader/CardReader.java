package app.nfcreader;

/**
 * Interface for card reading operations
 */
public interface CardReader {
    /**
     * Result codes follow the reader's own numbering, as in UnitySessionFetcher.
     */
    int getResultCode();
    CardData getCardData();
    boolean isConnected();
    int close();
    boolean isCardPresent();
    void read();
}
