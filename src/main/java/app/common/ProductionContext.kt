package app.common

/**
 * Marks the application context of the real app. Local files are encrypted only under such a
 * context; any other context (tests) reads and writes them as plain files.
 */
interface ProductionContext
