/*
 * Wraps a byte array as a ByteBuffer that shares the same storage; request options are ignored.
 */
package mapping;

import coil.request.Options;

import java.nio.ByteBuffer;

public final class ByteArrayMapper implements Mapper<byte[], ByteBuffer> {

    @Override
    public ByteBuffer map(byte[] data, Options options) {
        return ByteBuffer.wrap(data);
    }
}
