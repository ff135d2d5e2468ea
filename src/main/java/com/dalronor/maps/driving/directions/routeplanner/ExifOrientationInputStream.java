/*
 * Wraps a stream and inserts extra bytes after its first two: the bytes of EXIF_PREFIX, then one
 * orientation byte, followed by the rest of the wrapped stream. The inserted bytes are added, not
 * swapped in, because the wrapped stream is not read while they are being served. A position
 * counter tracks how many bytes the caller has consumed and decides, on each read, whether to pass
 * bytes through, serve prefix bytes or serve the orientation byte. Mark and reset are refused
 * because rewinding would put the counter out of step with the stream.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {

    public static final byte[] EXIF_PREFIX = {};
    public static final int EXIF_PREFIX_LENGTH = EXIF_PREFIX.length;
    /**
     * Output index of the orientation byte: the two leading stream bytes come first, then the
     * prefix.
     */
    public static final int ORIENTATION_POSITION = EXIF_PREFIX_LENGTH + 2;

    /**
     * Counts output bytes handed to the caller, inserted ones included; both read methods compare
     * it with 2 and ORIENTATION_POSITION.
     */
    public int position;
    public final byte orientation;

    public ExifOrientationInputStream(InputStream in, int orientation) {
        super(in);

        // Accepts -1 through 8 inclusive; any other value throws before the stream is used.
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }

        this.orientation = (byte) orientation;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int read() throws IOException {
        int result;

        // Before index 2 and after the orientation byte, bytes come straight from the wrapped
        // stream.
        if (position < 2 || position > ORIENTATION_POSITION) {
            result = super.read();
        } else if (position == ORIENTATION_POSITION) {
            result = orientation;
        } else {
            result = EXIF_PREFIX[position - 2] & 0xFF;
        }

        // End of stream leaves the position unchanged.
        if (result != -1) {
            position++;
        }

        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        int result;

        if (position > ORIENTATION_POSITION) {
            result = super.read(buffer, offset, length);
        } else if (position == ORIENTATION_POSITION) {
            // Returns just the orientation byte for this call, whatever length was asked for.
            buffer[offset] = orientation;
            result = 1;
        } else if (position < 2) {
            // Asks for only enough bytes to reach index 2, so this call never runs into the
            // inserted bytes; the next call serves them.
            result = super.read(buffer, offset, 2 - position);
        } else {
            // Copies only as many remaining prefix bytes as fit in length, so a short buffer gets
            // the rest on later calls.
            result = Math.min(ORIENTATION_POSITION - position, length);
            System.arraycopy(EXIF_PREFIX, position - 2, buffer, offset, result);
        }

        if (result > 0) {
            position += result;
        }

        return result;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);

        if (skipped > 0) {
            // Skipped bytes count as consumed output, so later reads keep comparing against the
            // same output index.
            position = (int) (position + skipped);
        }

        return skipped;
    }
}
