package app.nfcreader;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.ByteUtils;

/**
 * Handles Unity session communication with the server
 */
class UnitySessionFetcher {
    
    /**
     * Weak reference; both the worker and the callback check for a collected reader.
     */
    private final WeakReference viewRef;
    private final int requestCode;

    /**
     * Constructor for UnitySessionFetcher
     * @param reader The IcTagReader instance
     * @param requestCode The request code for this operation
     */
    public UnitySessionFetcher(IcTagReader reader, int requestCode) {
        this.viewRef = new WeakReference<>(reader);
        this.requestCode = requestCode;
    }

    /**
     * Starts the session task
     */
    void start() {
        prepare();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new SessionTask());
        executorService.shutdown();
    }

    /**
     * Handles the result from the session task
     */
    void onSessionResult() {
        // Runs on the main thread after SessionTask finishes.
        ServerUtils.logDebugTag("GetUnitySessionTask.onPostExecute", "[IN]");
        IcTagReader reader = (IcTagReader) viewRef.get();
        if (reader == null) {
            ServerUtils.logDebugTag("GetUnitySessionTask.onPostExecute", " readerObject==null");
            return;
        }
        
        // Marks the reader valid and unlocked before the result is dispatched, whatever the
        // outcome.
        reader.setValid(true);
        reader.setLock(false);
        // Copies the first response again on the main thread, after the worker did the same.
        reader.setResponseXml(reader.getFirstResponse());
        
        // Process result based on result code
        switch (reader.getResultCode()) {
            case 0:
                reader.parseResponse();
                break;
            case 1:
                reader.notifyResult(4001, requestCode);
                break;
            case 2:
                reader.notifyResult(5001, requestCode);
                break;
            case 3:
                reader.notifyResult(5002, requestCode);
                break;
            case 4:
                reader.notifyResult(6001, requestCode);
                break;
            case 5:
                reader.notifyResult(6002, requestCode);
                break;
            default:
                reader.notifyResult(7001, requestCode);
                break;
        }
        
        ServerUtils.logDebugTag("GetUnitySessionTask.onPostExecute", "[OUT]");
    }

    /**
     * Prepares for session task (override for custom setup)
     */
    void prepare() {
    }

    /**
     * Inner class that handles the actual session task
     */
    private class SessionTask implements Runnable {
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

            ServerUtils.logDebug("GetBalanceDataTask#getBalanceFromCardData AccessCheckLog=" + cardData.accessCheckLog[0]);

            // Convert hex string to bytes
            byte[] accessCheckLog = ServerUtils.hexToBytes(cardData.accessCheckLog[0]);

            // Validate access check log length
            if (accessCheckLog.length < 16) {
                return -1;
            }

            // Extract balance from bytes 11 and 12
            int balance = ByteUtils.combineBytes(accessCheckLog[12], accessCheckLog[11]);
            ServerUtils.logDebug("GetBalanceDataTask#getBalanceFromCardData balance=" + balance);
            return balance;
        }

        /**
         * Executes the session task in background thread
         */
        @Override
        public void run() {
            ServerUtils.logDebugTag("GetUnitySessionTask.AsyncRunnable", "[IN]");
            IcTagReader reader = (IcTagReader) UnitySessionFetcher.this.viewRef.get();
            
            // With a collected reader nothing is set, and onSessionResult then returns early.
            if (reader != null) {
                // Check if card data exists
                if (reader.getCardData() == null) {
                    // Code 1 becomes error 4001 in onSessionResult.
                    reader.setResultCode(1);
                } else {
                    // Process card data and communicate with server
                    int balance = readBalance(reader.getCardData());
                    if (balance >= 0) {
                        // A failed balance is stored as error 4002 with balance -1, but the server
                        // call still goes ahead.
                        reader.setResult(new TaskResult(0, balance));
                    } else {
                        reader.setResult(new TaskResult(4002, -1));
                    }
                    // Set to 2 before the server call so the error code stands if that call does
                    // not replace it.
                    reader.setResultCode(2);
                    // Blocking server exchange on the worker thread.
                    reader.communicateWithServer();
                    reader.setResponseXml(reader.getFirstResponse());
                }
            }
            
            ServerUtils.logDebugTag("GetUnitySessionTask.AsyncRunnable", "[OUT]");
            
            // Return result on UI thread
            handler.post(new Runnable() {
                @Override
                public void run() {
                    UnitySessionFetcher.this.onSessionResult();
                }
            });
        }
    }
}
