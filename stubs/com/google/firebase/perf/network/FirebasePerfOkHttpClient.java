/*
 * Stand-in for firebase-perf's FirebasePerfOkHttpClient (firebase-perf is served by no registry this
 * project reaches). It runs the call as OkHttp would, without recording a network trace.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
