/*
 * Declares seven boolean queries about an element, with NoOpFlags as a shared, stateless
 * implementation that answers each of them with a fixed value.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.jvm.internal.Intrinsics;

/**
 * A set of boolean flags.
 */

public interface FlagSet {
    /** Default flags; only {@link #isVisible()} is set. */
    final class NoOpFlags implements FlagSet {

        @Override
        public boolean isLocal() {
            // The check on this can never fail, so each method just returns its constant.
            Intrinsics.checkNotNullParameter(this, "this");
            return false;
        }

        @Override
        public boolean isInternal() {
            Intrinsics.checkNotNullParameter(this, "this");
            return false;
        }

        @Override
        public boolean isVisible() {
            Intrinsics.checkNotNullParameter(this, "this");
            // True here while isHidden returns false; no method derives one flag from another, so
            // an implementation has to keep them consistent itself.
            return true;
        }

        @Override
        public boolean isHidden() {
            Intrinsics.checkNotNullParameter(this, "this");
            return false;
        }

        @Override
        public boolean isDeprecated() {
            Intrinsics.checkNotNullParameter(this, "this");
            return false;
        }

        @Override
        public boolean isRequired() {
            Intrinsics.checkNotNullParameter(this, "this");
            return false;
        }

        @Override
        public boolean isExperimental() {
            Intrinsics.checkNotNullParameter(this, "this");
            return false;
        }

        /**
         * Having no state, the single instance can be shared across all callers.
         */
        public static final NoOpFlags INSTANCE = new NoOpFlags();
    }

    boolean isLocal();

    boolean isInternal();

    boolean isVisible();

    boolean isHidden();

    boolean isDeprecated();

    boolean isRequired();

    boolean isExperimental();
}
