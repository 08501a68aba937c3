package request

/**
 * What an [app.config.RequestExecutor] gives back for one request.
 */
interface RequestResult
