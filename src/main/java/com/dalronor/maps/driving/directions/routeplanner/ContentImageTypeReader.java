/*
 * Groups the header parsers, stream opener, byte array pool and content resolver used to read
 * image types from content. The class only stores these values and has no behaviour of its own.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

public class ContentImageTypeReader {
    /**
     * Shared DefaultStreamOpener instance that callers can pass as the opener.
     */
    public static final DefaultStreamOpener DEFAULT_FACTORY = new DefaultStreamOpener();
    public final ByteArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    public final StreamOpener streamOpener;

    public ContentImageTypeReader(List<ImageHeaderParser> parsers, StreamOpener streamOpener, ByteArrayPool arrayPool, ContentResolver contentResolver) {
        this.streamOpener = streamOpener;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
