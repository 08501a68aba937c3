/*
 * Holds an event key with a Bundle of parameters; equality, hash and text are built from both.
 */
package app.common

import android.os.Bundle

class ToresugoFirebaseEventValue constructor(
    key: String,
    params: Bundle,
) {
    private val key = key
    private val params = params
    fun getKey(): String {
        return this.key
    }
    fun getParams(): Bundle {
        return this.params
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToresugoFirebaseEventValue) return false

        if (key != other.key) return false
        // Bundle keeps Object's identity equality, so equal values need the same Bundle instance,
        // not merely equal contents.
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = key.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToresugoFirebaseEventValue(key=${key}, params=${params})"
    }
}
