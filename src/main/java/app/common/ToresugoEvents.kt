package app.common

/** Posted on [EventBus] by the Toresugo Unity plugin when the Toresugo screen is to be opened. */
data class OpenToresugoEvent(val message: String)

/** Posted on [EventBus] by the Toresugo Unity plugin when the main activity is to be restarted. */
data class StartMainActivityEvent(val message: String)

/** Posted on [EventBus] by the Toresugo Unity plugin: an analytics event without parameters. */
data class FirebaseEvent(val key: String)
