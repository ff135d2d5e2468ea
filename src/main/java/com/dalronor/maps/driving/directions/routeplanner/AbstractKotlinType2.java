/*
 * Describes a type by its constructor, argument list, member scope, declaration descriptor and
 * nullability. Both equals and hashCode are final, so every subclass shares one equality and one
 * hash rule, and each rule reads only the abstract accessors that subclasses supply.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class AbstractKotlinType2 implements AnnotatedType, EmptyMarker2 {
   public int cachedHashCode;

   public AbstractKotlinType2() {
   }

   public AbstractKotlinType2(DefaultConstructorMarker marker) {
   }

   public abstract List<TypeParameter> getArguments();

   public abstract TypeConstructor getConstructor();

   public abstract MemberScope getMemberScope();

   public abstract AbstractKotlinType2 refine(TypeRefiner refiner);

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AbstractKotlinType2)) {
         return false;
      } else {
         // Nullability must match first. Only then are the two declaration descriptors compared
         // through TypeEqualityChecker.equalTypeArguments, using the shared
         // TypeCheckerContext.INSTANCE.
         boolean markedNullable = this.isMarkedNullable();
         AbstractKotlinType2 otherType = (AbstractKotlinType2)other;
         if (markedNullable == otherType.isMarkedNullable()) {
            DeclarationDescriptor first = this.getDeclarationDescriptor();
            DeclarationDescriptor second = otherType.getDeclarationDescriptor();
            TypeCheckerContext context = TypeCheckerContext.INSTANCE;
            if (TypeEqualityChecker.equalTypeArguments(context, first, second)) {
               return true;
            }
         }

         return false;
      }
   }

   public abstract DeclarationDescriptor getDeclarationDescriptor();

   @Override
   public final int hashCode() {
      int cached = this.cachedHashCode;
      // Zero means the hash has not been computed yet, so a type whose hash works out to zero is
      // recomputed on every call.
      if (cached != 0) {
         return cached;
      } else {
         int hash;
         if (RxJavaPlugins.b2(this)) {
            hash = super.hashCode();
         } else {
            int constructorHash = this.getConstructor().hashCode() * 31;
            hash = this.getArguments().hashCode();
            // Example: a constructor hash of 2, an arguments hash of 3 and a marked-nullable type
            // give (3 + 2*31)*31 + 1 = 2016.
            hash = (hash + constructorHash) * 31;
            boolean markedNullable = this.isMarkedNullable();
            hash += markedNullable ? 1 : 0;
         }

         this.cachedHashCode = hash;
         return hash;
      }
   }

   public abstract boolean isMarkedNullable();
}
