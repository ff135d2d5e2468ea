/*
 * Immutable value that pairs a nullability qualifier with a forWarningOnly flag, with equality,
 * hashing and a debug string over both fields. The static copy method and the masked constructor
 * build new instances, choosing for each mask bit between a given value and an existing or default
 * one.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.jvm.internal.Intrinsics;

public final class NullabilityStatus {
    public final boolean forWarningOnly;
    public final NullabilityQualifier qualifier;

    /**
     * Mask bit 2 keeps forWarningOnly, otherwise the given flag is used; e.g. mask 3 copies both
     * fields, and mask 1 keeps the qualifier with the given flag.
     */
    public static NullabilityStatus copyWithDefaults(NullabilityStatus original, NullabilityQualifier qualifier, boolean forWarningOnly, int mask) {
        // Mask bit 1 keeps the original qualifier; for example, mask 0 takes both given values,
        // and mask 2 keeps the original flag with the given qualifier.
        NullabilityQualifier newQualifier = (mask & 1) != 0 ? original.qualifier : qualifier;
        boolean newForWarningOnly = (mask & 2) != 0 ? original.forWarningOnly : forWarningOnly;
        // Original has already been read above when bit 1 or 2 is set, so a null original fails
        // there; with mask 0 it fails here.
        Objects.requireNonNull(original);
        // Only a given qualifier can be null at this point, because the constructor check
        // guarantees that an original's qualifier is non-null.
        Intrinsics.checkNotNullParameter(newQualifier, "qualifier");
        return new NullabilityStatus(newQualifier, newForWarningOnly);
    }

    @Override
    public boolean equals(Object o) {
        NullabilityStatus other;
        if (this != o) {
            if (!(o instanceof NullabilityStatus)) {
                other = null;
            } else {
                other = (NullabilityStatus) o;
            }
            if (other != null) {
                if (this.qualifier != other.qualifier || this.forWarningOnly != other.forWarningOnly) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public NullabilityStatus(NullabilityQualifier qualifier, boolean forWarningOnly) {
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.forWarningOnly = forWarningOnly;
    }

    @Override
    public int hashCode() {
        // The qualifier hash times 31, plus 1 when forWarningOnly is set, so two statuses that
        // differ only in the flag hash one apart and match equals' fields.
        int result = this.qualifier.hashCode();
        return result * 31 + (this.forWarningOnly ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=");
        sb.append(this.qualifier);
        sb.append(", isForWarningOnly=");
        return sb.append(this.forWarningOnly).append(')').toString();
    }

    /**
     * Mask bit 2 discards forWarningOnly and uses false; other mask bits are ignored.
     */
    public NullabilityStatus(NullabilityQualifier qualifier, boolean forWarningOnly, int mask) {
        // For example, (q, true, 2) yields forWarningOnly false, while (q, true, 1) keeps true.
        this(qualifier, (mask & 2) != 0 ? false : forWarningOnly);
    }
}
