/*
 * Wraps a Glide Resource with a lock so that recycling can be deferred. obtain takes a wrapper
 * from a thread-safe pool of 20, marks it locked and attaches the resource. recycle while locked
 * only records the request, and unlock then performs it. The real recycle frees the wrapped
 * resource, drops the reference and returns the wrapper to the pool. Example: obtain, recycle,
 * unlock recycles at unlock; obtain, unlock, recycle recycles at once.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.Objects;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class PooledLockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
   public static final Pools.Pool<PooledLockedResource<?>> POOL;
   public final StateVerifier stateVerifier = StateVerifier.newInstance();
   public boolean isLocked;
   public boolean isRecycled;
   public Resource<Z> resource;

   static {
      POOL = FactoryPools.threadSafe(20, new FactoryPools.Factory<PooledLockedResource<?>>() {
         @Override
         public PooledLockedResource<?> create() {
            return new PooledLockedResource<>();
         }
      });
   }

   @NonNull
   public static <Z> PooledLockedResource<Z> obtain(Resource<Z> resource) {
      // The pool's factory creates a new wrapper when none is free.
      PooledLockedResource lockedResource = (PooledLockedResource) POOL.acquire();
      Objects.requireNonNull(lockedResource, "Argument must not be null");
      lockedResource.isRecycled = false;
      lockedResource.isLocked = true;
      lockedResource.resource = resource;
      return lockedResource;
   }

   @Override
   @NonNull
   public Class<Z> getResourceClass() {
      return this.resource.getResourceClass();
   }

   @Override
   @NonNull
   public StateVerifier getVerifier() {
      return this.stateVerifier;
   }

   public synchronized void unlock() {
      this.stateVerifier.throwIfRecycled();
      if (this.isLocked) {
         this.isLocked = false;
         if (this.isRecycled) {
            this.recycle();
         }

      } else {
         // Calling unlock a second time throws.
         throw new IllegalStateException("Already unlocked");
      }
   }

   @Override
   @NonNull
   public Z get() {
      return this.resource.get();
   }

   @Override
   public int getSize() {
      return this.resource.getSize();
   }

   @Override
   public synchronized void recycle() {
      this.stateVerifier.throwIfRecycled();
      this.isRecycled = true;
      if (!this.isLocked) {
         this.resource.recycle();
         this.resource = null;
         POOL.release(this);
      }

   }

}
