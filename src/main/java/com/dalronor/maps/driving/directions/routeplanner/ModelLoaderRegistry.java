/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a loader
 * factory, and builds loaders for a requested model and data class from every matching entry. An
 * entry matches when its classes are the requested classes or supertypes of them. activeEntries
 * holds the entries whose factories are being called at that moment, and any lookup made during
 * such a call skips them. build, getModelLoaders and getDataClasses are synchronized, and Java
 * locks are reentrant, so a factory call that re-enters the registry on the same thread proceeds
 * rather than blocking.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ModelLoaderRegistry {
   public static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
   public static final ModelLoader<Object, Object> EMPTY_LOADER = new ModelLoaderRegistry.EmptyModelLoader();
   public final List<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> entries;
   public final Set<ModelLoaderRegistry.ModelLoaderEntry<?, ?>> activeEntries;
   public final Pools.Pool<List<Throwable>> listPool;
   public final MultiModelLoaderFactory factory;

   public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> listPool) {
      MultiModelLoaderFactory defaultFactory = DEFAULT_FACTORY;
      this.entries = new ArrayList<>();
      this.activeEntries = new HashSet<>();
      this.listPool = listPool;
      this.factory = defaultFactory;
   }

   @NonNull
   public final <Model, Data> ModelLoader<Model, Data> buildLoader(
           @NonNull ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry
   ) {
      // Calls the entry factory's d with this registry. A null result throws NullPointerException
      // with the message shown instead of being returned.
      ModelLoader loader = entry.factory.d(this);
      Objects.requireNonNull(loader, "Argument must not be null");
      return loader;
   }

   @NonNull
   public synchronized <Model, Data> ModelLoader<Model, Data> build(
           @NonNull Class<Model> modelClass,
           @NonNull Class<Data> dataClass
   ) {
      try {
         ArrayList loaders = new ArrayList<>();
         // Set when an entry is skipped because it is already being built (recursive lookup)
         boolean ignoredAnyEntries = false;
         for (ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry : this.entries) {
            // An entry already in activeEntries is being built further up this call chain.
            // Skipping it prevents endless recursion, and the flag records that a match may have
            // been passed over.
            if (this.activeEntries.contains(entry)) {
               ignoredAnyEntries = true;
               continue;
            }
            // Example: an entry for Object and InputStream matches build(String.class,
            // InputStream.class), because both entry classes are assignable from the requested
            // ones.
            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               this.activeEntries.add(entry);
               loaders.add(this.buildLoader(entry));
               this.activeEntries.remove(entry);
            }
         }

         // Several matches are combined into one MultiModelLoader that shares listPool; a single
         // match is returned as it is.
         if (loaders.size() > 1) {
            return new MultiModelLoader<>(loaders, this.listPool);
         }

         if (loaders.size() == 1) {
            return (ModelLoader) loaders.get(0);
         }

         // Finding no match at all throws NoModelLoaderAvailableException. When entries were
         // skipped, the empty loader is returned instead so that the outer build can still finish.
         if (!ignoredAnyEntries) {
            throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
         }

         return (ModelLoader<Model, Data>) EMPTY_LOADER;
      } catch (Throwable t) {
         // When a factory throws, its entry is never removed, so the whole set is cleared before
         // rethrowing; otherwise later builds would keep skipping that entry.
         this.activeEntries.clear();
         throw t;
      }
   }

   @NonNull
   public synchronized <Model> List<ModelLoader<Model, ?>> getModelLoaders(
           @NonNull Class<Model> modelClass
   ) {
      try {
         ArrayList loaders = new ArrayList<>();
         for (ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry : this.entries) {
            // Unlike build, only the model class is matched here, and finding no matches returns
            // an empty list rather than throwing.
            if (this.activeEntries.contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
               continue;
            }
            this.activeEntries.add(entry);
            ModelLoader loader = entry.factory.d(this);
            Objects.requireNonNull(loader, "Argument must not be null");
            loaders.add(loader);
            this.activeEntries.remove(entry);
         }
         return loaders;
      } catch (Throwable t) {
         this.activeEntries.clear();
         throw t;
      }
   }

   @NonNull
   public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
      ArrayList dataClasses = new ArrayList<>();
      for (ModelLoaderRegistry.ModelLoaderEntry<?, ?> entry : this.entries) {
         // Each data class is listed once, in the order its first matching entry appears;
         // activeEntries is not consulted here.
         if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            dataClasses.add(entry.dataClass);
         }
      }

      return dataClasses;
   }

   /**
    * Handles no model and builds no load data, returning null for any request.
    */
   public static class EmptyModelLoader implements ModelLoader<Object, Object> {
      @Override
      public boolean handles(@NonNull Object model) {
         return false;
      }

      @Override
      @Nullable
      public LoadData<Object> buildLoadData(
              @NonNull Object model, int width, int height, @NonNull Options options
      ) {
         return null;
      }
   }

   public static class MultiModelLoaderFactory {
   }

   public static class ModelLoaderEntry<Model, Data> {
      public final Class<Model> modelClass;
      public final Class<Data> dataClass;
      public final ModelLoaderFactory<? extends Model, ? extends Data> factory;

      public ModelLoaderEntry(
              @NonNull Class<Model> modelClass,
              @NonNull Class<Data> dataClass,
              @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory
      ) {
         this.modelClass = modelClass;
         this.dataClass = dataClass;
         this.factory = factory;
      }
   }
}
