/*
 * Finds an image's type from a rewindable file descriptor. It wraps the descriptor in a buffered
 * stream that borrows from the byte array pool and passes it to the given parser. The descriptor
 * is rewound before reading and again afterward on both the success and failure paths, so the next
 * reader starts at the beginning.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public class FileDescriptorImageTypeParser implements x20 {
   public final ParcelFileDescriptorRewinder rewinder;
   public final w40 byteArrayPool;

   public FileDescriptorImageTypeParser(ParcelFileDescriptorRewinder rewinder, w40 byteArrayPool) {
      this.rewinder = rewinder;
      this.byteArrayPool = byteArrayPool;
   }

   @Override
   public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
      RecyclableBufferedInputStream stream = null;
      ImageHeaderParser.ImageType type;
      try {
         // rewindAndGet moves the descriptor back to its start before the stream is opened.
         stream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.byteArrayPool);
         type = parser.getType(stream);
      } catch (Throwable e) {
         // On failure the pooled buffer is released and the descriptor rewound before the
         // exception is rethrown.
         if (stream != null) {
            stream.release();
         }
         this.rewinder.rewindAndGet();
         throw e;
      }
      // Releasing returns the stream's buffer to the pool.
      stream.release();
      this.rewinder.rewindAndGet();
      return type;
   }
}
