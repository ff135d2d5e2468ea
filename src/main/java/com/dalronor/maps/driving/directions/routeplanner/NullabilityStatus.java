package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.jvm.internal.Intrinsics;

public final class NullabilityStatus {
    public final boolean forWarningOnly;
    public final NullabilityQualifier qualifier;

    /**
     * Mask bit 2 keeps forWarningOnly, otherwise z is used; e.g. mask 3 copies both fields, and
     * mask 1 keeps the qualifier with z as the flag.
     */
    public static NullabilityStatus copy$default(NullabilityStatus nullabilityStatus, NullabilityQualifier nullabilityQualifier, boolean z, int i) {
        NullabilityQualifier nullabilityQualifier2 = (i & 1) != 0 ? nullabilityStatus.qualifier : nullabilityQualifier;
        boolean z2 = (i & 2) != 0 ? nullabilityStatus.forWarningOnly : z;
        Objects.requireNonNull(nullabilityStatus);
        Intrinsics.checkNotNullParameter(nullabilityQualifier2, "qualifier");
        return new NullabilityStatus(nullabilityQualifier2, z2);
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

    public NullabilityStatus(NullabilityQualifier nullabilityQualifier, boolean z) {
        // A null qualifier is rejected here, so qualifier is never null afterwards.
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "qualifier");
        this.qualifier = nullabilityQualifier;
        this.forWarningOnly = z;
    }

    @Override
    public int hashCode() {
        // Qualifier hash times 31, plus 1 when forWarningOnly; e.g. hash 10 gives 310 or 311.
        int result = this.qualifier.hashCode();
        int i = result * 31;
        boolean z = this.forWarningOnly;
        return i + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NullabilityQualifierWithMigrationStatus(qualifier=");
        sb.append(this.qualifier);
        sb.append(", isForWarningOnly=");
        return sb.append(this.forWarningOnly).append(')').toString();
    }

    /**
     * Mask bit 2 discards z and uses false; other mask bits are ignored.
     */
    public NullabilityStatus(NullabilityQualifier nullabilityQualifier, boolean z, int i) {
        this(nullabilityQualifier, (i & 2) != 0 ? false : z);
    }
}
