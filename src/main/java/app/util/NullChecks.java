package app.util;

import logging.AppLogger;

/**
 * Static helpers only; the class is abstract so it is never instantiated.
 */
public abstract class NullChecks {
  // Logs a NullPointerException instead of throwing when the value is null.
  public static final <T> T requireNonNull(T object) {
    if (object == null) {
      AppLogger.INSTANCE.tag("NPE").e(new NullPointerException());
    }
    // Returns the argument unchanged even when null, so callers still see null after it has been
    // logged.
    return object;
  }
}
