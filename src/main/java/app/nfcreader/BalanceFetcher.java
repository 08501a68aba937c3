package app.nfcreader;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.ByteUtils;

/**
 * Handles fetching balance information from card data
 */
class BalanceFetcher {
    
    /**
     * Weak, so a pending background task does not keep the reader alive; get() may return null.
     */
    private final WeakReference viewRef;
    private final CardData cardData;

    /**
     * Constructor for BalanceFetcher
     * @param reader The IcTagReader instance
     * @param cardData The CardData from the card
     */
    public BalanceFetcher(IcTagReader reader, CardData cardData) {
        this.viewRef = new WeakReference<>(reader);
        this.cardData = cardData;
    }

    /**
     * Closes the card reader connection
     */
    private void closeCardReader() {
        // No null check on the reader here, unlike onBalanceResult; call only while the reader is
        // known to be alive.
        IcTagReader reader = (IcTagReader) viewRef.get();
        if (reader.getTagReader() != null) {
            reader.getTagReader().close();
        }
    }

    /**
     * Notifies listeners that the balance has been updated
     */
    private void notifyBalanceUpdated() {
        final IcTagReader reader = (IcTagReader) viewRef.get();
        reader.getHandler().post(new Runnable() {
            public void run() {
                if (reader.getListener() != null) {
                    reader.getListener().onBalanceReceived();
                }
            }
        });
    }

    /**
     * Starts the balance fetching process
     */
    void start() {
        prepare();
        // A fresh executor per call, shut down once the task is submitted so its thread ends when
        // the task completes.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new BalanceTask());
        executorService.shutdown();
    }

    /**
     * Handles the result from the balance task
     * @param balance The balance value read from the card, or -1 on error
     */
    void onBalanceResult(int balance) {
        // Runs on the main thread; returns quietly if the reader has already been collected.
        IcTagReader reader = (IcTagReader) viewRef.get();
        if (reader == null) {
            return;
        }
        // Zero is a valid balance; only negative values mark a read failure.
        if (balance >= 0) {
            // Balance successfully read
            reader.setResult(new TaskResult(0, balance));
            notifyBalanceUpdated();
        } else {
            // Error reading balance
            reader.notifyResult(4002, 0);
        }
        // Closes the reader on both success and error paths, after the listener callback has been
        // posted.
        closeCardReader();
    }

    /**
     * Prepares for balance fetching (override for custom setup)
     */
    void prepare() {
    }

    /**
     * Inner class that handles the actual balance reading task
     */
    private class BalanceTask implements Runnable {
        /**
         * Bound to the main looper so the result is handed back on the UI thread, whatever thread
         * runs the task.
         */
        Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Reads the balance from card data
         * @param cardData The card data to read from
         * @return The balance, or -1 on error
         */
        private int readBalance(CardData cardData) {
            if (cardData == null) {
                return -1;
            }
            
            // Assumes accessCheckLog has at least one entry, which the CardData constructor
            // guarantees.
            ServerUtils.logDebug("GetBalanceDataTask#getBalanceFromCardData AccessCheckLog=" + cardData.accessCheckLog[0]);

            // Convert hex string to bytes
            byte[] accessCheckLog = ServerUtils.hexToBytes(cardData.accessCheckLog[0]);
            
            // Validate access check log length
            if (accessCheckLog.length < 16) {
                // Fewer than 16 bytes counts as a failed read, which also keeps indexes 11 and 12
                // in range.
                return -1;
            }
            
            // Extract balance from bytes 11 and 12
            int balance = ByteUtils.combineBytes(accessCheckLog[12], accessCheckLog[11]);
            ServerUtils.logDebug("GetBalanceDataTask#getBalanceFromCardData balance=" + balance);
            return balance;
        }

        /**
         * Executes the balance reading task in background thread
         */
        @Override
        public void run() {
            // Runs on the executor thread; only the posted Runnable below touches reader state.
            final int balance = readBalance(cardData);
            ServerUtils.logDebug("GetBalanceDataTask#AsyncRunnable balance=" + balance);
            
            // Return result on UI thread
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BalanceFetcher.this.onBalanceResult(balance);
                }
            });
        }
    }
}
