/*
 * Glide asset fetcher that opens an asset path as an AssetFileDescriptor. The base class calls
 * loadResource to open the descriptor and close to release it, and getDataClass reports the
 * descriptor type.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.data.AssetPathFetcher;

public class AssetFileDescriptorLoader extends AssetPathFetcher {
   public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
      super(assetManager, assetPath);
   }

   @Override
   @NonNull
   public Class<AssetFileDescriptor> getDataClass() {
      return AssetFileDescriptor.class;
   }

   /**
    * The cast assumes the object came from loadResource; an object of any other type throws
    * ClassCastException.
    */
   @Override
   public void close(Object object) throws IOException {
      ((AssetFileDescriptor)object).close();
   }

   @Override
   public Object loadResource(AssetManager assetManager, String path) throws IOException {
      return assetManager.openFd(path);
   }
}
