/*
 * Value holder for a version mismatch: the version found, the version expected, the file it was
 * read from and the class it concerns. Versions are generic and may be null, while filePath and
 * classId are checked non-null at construction. equals, hashCode and toString cover all four
 * fields in the same order, in the style of a Kotlin data class.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class IncompatibleVersionErrorData<T> {
    public final T actualVersion;
    public final ClassId classId;
    public final T expectedVersion;
    public final String filePath;

    public IncompatibleVersionErrorData(T actualVersion, T expectedVersion, String filePath, ClassId classId) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.actualVersion = actualVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference gives true at once. Otherwise the object must be of this class and
        // all four fields must match by areEqual, which treats two nulls as equal. Because of
        // erasure, the type argument is not compared.
        if (this != obj) {
            if (!(obj instanceof IncompatibleVersionErrorData)) {
                return false;
            }
            IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
            if (!Intrinsics.areEqual(this.actualVersion, incompatibleVersionErrorData.actualVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expectedVersion, incompatibleVersionErrorData.expectedVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filePath, incompatibleVersionErrorData.filePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.classId, incompatibleVersionErrorData.classId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T actual = this.actualVersion;
        int expectedHash = 0;
        // Computes ((a*31 + e)*31 + f)*31 + c, where a null version adds 0. For example, Integer
        // versions 1 and 2, with f and c hashing to 0, give ((31 + 2)*31 + 0)*31 + 0 = 31713.
        int hashCode = (actual == null ? 0 : actual.hashCode()) * 31;
        T expected = this.expectedVersion;
        if (expected != null) {
            expectedHash = expected.hashCode();
        }
        // filePath and classId are dereferenced directly, relying on the constructor's non-null
        // checks.
        return (((hashCode + expectedHash) * 31) + this.filePath.hashCode()) * 31 + this.classId.hashCode();
    }

    @Override
    public String toString() {
        // Renders the fields in declaration order, for example
        // IncompatibleVersionErrorData(actualVersion=1, expectedVersion=2, filePath=...,
        // classId=...).
        return new StringBuilder("IncompatibleVersionErrorData(actualVersion=").append(this.actualVersion)
                .append(", expectedVersion=").append(this.expectedVersion)
                .append(", filePath=").append(this.filePath)
                .append(", classId=").append(this.classId).append(')').toString();
    }
}
