/*
 * Reads US-ASCII lines from an input stream through an 8192-byte buffer, whose unread bytes lie
 * between pos and end. readLine returns the text up to a line feed with any trailing carriage
 * return removed, refilling the buffer as needed and joining a line that spans several refills.
 * close drops the buffer and closes the stream. Both methods lock on the stream, so calls from
 * different threads do not interleave, and any read after close fails with an IOException.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class LineReader implements Closeable {
    public int pos;
    public int end;
    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buf;

    public LineReader(InputStream inputStream, Charset charset) {
        // Only StandardCharsets.US_ASCII is accepted. Null throws NullPointerException, and any
        // other charset throws IllegalArgumentException.
        if (charset == null) {
            throw new NullPointerException();
        } else if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.inputStream = inputStream;
            this.charset = charset;
            this.buf = new byte[8192];
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.inputStream) {
            // A second close finds buf already null and does nothing.
            if (this.buf != null) {
                this.buf = null;
                this.inputStream.close();
            }

        }
    }

    public final void fillBuffer() throws IOException {
        int result = this.inputStream.read(this.buf, 0, this.buf.length);
        // End of stream surfaces as EOFException, so a final line with no line feed after it is
        // never returned.
        if (result == -1) {
            throw new EOFException();
        } else {
            this.pos = 0;
            this.end = result;
        }
    }

    public String readLine() throws IOException {
        synchronized (this.inputStream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            } else {
                int i;
                if (this.pos >= this.end) {
                    this.fillBuffer();
                }

                for(i = this.pos; i != this.end; ++i) {
                    if (this.buf[i] == 10) {
                        int lineEnd = i;
                        // A carriage return is stripped only when it lies inside the current
                        // window. Example: the bytes a, b, CR, LF starting at pos 0 give lineEnd
                        // 2, return "ab" and move pos to 4.
                        if (i != this.pos && this.buf[i - 1] == 13) {
                            lineEnd = i - 1;
                        }

                        String res = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return res;
                    }
                }

                // The line continues past the buffer, so collect it across refills
                ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
                    @Override
                    public String toString() {
                        int length = this.count;
                        if (length > 0 && this.buf[length - 1] == 13) {
                            --length;
                        }

                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };

                do {
                    out.write(this.buf, this.pos, this.end - this.pos);
                    // Setting end to -1 before the refill matters if fillBuffer throws: the next
                    // readLine then sees pos >= end and refills, instead of returning bytes that
                    // were already copied into out.
                    this.end = -1;
                    this.fillBuffer();

                    for(i = this.pos; i != this.end; ++i) {
                        if (this.buf[i] == 10) {
                            // A line feed at the new pos adds nothing more to out. A carriage
                            // return left at the end of the previous chunk is then removed by the
                            // overridden toString.
                            if (i != this.pos) {
                                out.write(this.buf, this.pos, i - this.pos);
                            }

                            this.pos = i + 1;
                            return out.toString();
                        }
                    }
                } while(true);
            }
        }
    }
}
