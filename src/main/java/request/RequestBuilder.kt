package request

/**
 * A request as it is handed to an [app.config.RequestExecutor].
 */
interface RequestBuilder
