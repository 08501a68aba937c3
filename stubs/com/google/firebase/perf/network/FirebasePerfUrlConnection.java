/*
 * Stand-in for firebase-perf's FirebasePerfUrlConnection (firebase-perf is served by no registry
 * this project reaches). It hands back the connection as it is, without recording a network trace.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
