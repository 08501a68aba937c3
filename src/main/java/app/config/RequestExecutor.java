/*
 * Takes a built request, runs it and returns its result directly.
 */
package app.config;

import request.RequestBuilder;
import request.RequestResult;

public interface RequestExecutor {
    RequestResult execute(RequestBuilder requestBuilder);
}
