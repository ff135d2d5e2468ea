/*
 * A small set of UI states: an error built from a message, a shared empty state and a shared ready
 * state. Only ReadyState sets terminal to true.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiState {
    public final boolean terminal;

    /**
     * Every subclass passes null for the marker parameter.
     */
    public UiState(boolean terminal, DefaultConstructorMarker defaultConstructorMarker) {
        this.terminal = terminal;
    }

    public static final class ErrorState extends UiState {
        public ErrorState(String error) {
            super(false, null);
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }

    public static final class EmptyState extends UiState {
        public static final EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(false, null);
        }
    }

    public static final class ReadyState extends UiState {
        public static final ReadyState INSTANCE = new ReadyState();

        public ReadyState() {
            super(true, null);
        }
    }
}
