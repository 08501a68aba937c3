/*
 * Runs an ordered list of ImageHeaderParser instances against one image source to find its
 * orientation or its image type. Each public method wraps its source (an InputStream, a file
 * descriptor rewinder or a ByteBuffer) in a one-method callback that asks a single parser and then
 * restores the source. The callback goes to c for orientation or g for type. Both loop over the
 * parsers and stop at the first answer that is not the "unknown" sentinel, -1 or
 * ImageType.UNKNOWN. The source object is shared by every parser in the loop, so it must be reset
 * between them.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public abstract class a_2 {
    private interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * Returns -1 at once for a null stream, the same value c returns when no parser knows the
     * orientation.
     */
    public static int a(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // mark/reset is needed to replay the header for each parser, so a stream without it is
        // buffered through the pool's arrays.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Allow each parser to read up to 5 MB before the stream is reset for the next one
        is.mark(5242880);
        // Both aliases point at the same stream; the anonymous class can only capture effectively
        // final locals, and is was reassigned above.
        final InputStream inputStream = is;
        final InputStream inputStream2 = is;
        final ArrayPool arrayPool = byteArrayPool;
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    int c = parser.getOrientation(inputStream2, arrayPool);
                    return c;
                } finally {
                    // Resetting in finally returns the stream to the mark even when the parser
                    // throws, so the next parser in c starts from the same header bytes.
                    inputStream.reset();
                }
            }
        });
    }

    /**
     * Opens a fresh buffered stream on the descriptor for each parser, fetching the descriptor
     * through rewindAndGet before opening and calling it again once the parser is done.
     */
    public static int b(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder fileDescriptorSource, final ArrayPool byteArrayPool) throws IOException {
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(fileDescriptorSource.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    int c = parser.getOrientation(is, byteArrayPool);
                    return c;
                } finally {
                    if (is != null) {
                        try {
                            // A close failure is swallowed so it cannot replace the parser's
                            // result or its exception.
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    fileDescriptorSource.rewindAndGet();
                }
            }
        });
    }

    /**
     * First non -1 wins. For parsers returning -1, 6, 3 the result is 6 and the third parser is
     * never called. An empty list gives -1, and an IOException from any parser stops the loop and
     * propagates.
     */
    private static int c(List<ImageHeaderParser> parsers, f_2 callback) throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            int orientation = callback.a((ImageHeaderParser) parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same mark/reset scheme as a, but it asks for the type and returns UNKNOWN for a null stream.
     */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Allow each parser to read up to 5 MB before the stream is reset for the next one
        is.mark(5242880);
        final InputStream inputStream = is;
        final InputStream inputStream2 = is;
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    ImageHeaderParser.ImageType b = parser.getType(inputStream2);
                    return b;
                } finally {
                    inputStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Nothing is reset or rewound here between parsers; each one receives the same ByteBuffer
        // object.
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder fileDescriptorSource, final ArrayPool byteArrayPool) throws IOException {
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(fileDescriptorSource.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    ImageHeaderParser.ImageType b = parser.getType(is);
                    return b;
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    fileDescriptorSource.rewindAndGet();
                }
            }
        });
    }

    /**
     * The type counterpart of c. UNKNOWN marks "keep looking", and an empty list returns UNKNOWN.
     */
    private static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, g_2 callback) throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser.ImageType type = callback.a((ImageHeaderParser) parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
