/*
 * Wraps the request builder in Result.Done; an Exception thrown inside the try block is logged at
 * error level under the CrashReporter tag and returned as Result.Failed, so it does not propagate
 * to the caller.
 */
package platform

import app.config.RequestExecutor
import logging.AppLogger
import request.RequestBuilder
import request.RequestResult

/**
 * Runs a request and reports what it throws to the log instead of crashing the caller.
 */
class CrashReporterImpl : RequestExecutor {
    override fun execute(requestBuilder: RequestBuilder): RequestResult {
        return try {
            Result.Done(requestBuilder)
        } catch (e: Exception) {
            AppLogger.tag("CrashReporter").error(e)
            Result.Failed(e)
        }
    }

    /**
     * Both outcomes implement RequestResult, so callers can match on Done or Failed.
     */
    sealed class Result : RequestResult {
        data class Done(val request: RequestBuilder) : Result()
        data class Failed(val error: Throwable) : Result()
    }
}
