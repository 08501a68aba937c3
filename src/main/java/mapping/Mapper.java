/*
 * Converts a value of one type to another, given Coil request options.
 */
package mapping;

import coil.request.Options;

public interface Mapper<T, V> {
    V map(T data, Options options);
}
