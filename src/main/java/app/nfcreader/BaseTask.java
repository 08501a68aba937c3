package app.nfcreader;

/**
 * Abstract base class for async tasks
 */
abstract class BaseTask implements Runnable {
}
