/*
 * Reads an image's orientation from a parcel file descriptor. It wraps the descriptor in a pooled
 * buffered stream and passes that stream to a Glide header parser.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public class FileDescriptorOrientationParser implements OrientationParser {
    public final ByteArrayPool arrayPool;
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorOrientationParser(ParcelFileDescriptorRewinder rewinder, ByteArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        try {
            // Rewinds first so parsing starts at the beginning of the file.
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.arrayPool);
            return parser.getOrientation(stream, this.arrayPool);
        } finally {
            if (stream != null) {
                // Returns the stream's pooled buffer to arrayPool.
                stream.release();
            }
            // Rewinds again in finally, so the next reader of the descriptor also starts at the
            // beginning, even after an exception.
            this.rewinder.rewindAndGet();
        }
    }
}
