/*
 * Supplies access flag bit masks through two singleton variants: one returns the full mask with
 * two excluded masks cleared, the other returns zero. Both print as their simple class name.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class AccessFlags {

    public abstract int getFlags();

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class DefaultFlags extends AccessFlags {

        public static final DefaultFlags instance = new DefaultFlags();
        // The full mask with both excluded masks cleared
        public static final int flags = FlagConstants.fullMask & (~(FlagConstants.secondExcludedMask | FlagConstants.firstExcludedMask));

        @Override
        public int getFlags() {
            return flags;
        }
    }

    public static final class EmptyFlags extends AccessFlags {

        public static final EmptyFlags instance = new EmptyFlags();

        @Override
        public int getFlags() {
            // No bits are set, so ANDing this value with any mask gives zero.
            return 0;
        }
    }
}
