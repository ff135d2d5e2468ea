/*
 * Keeps name only when TextChecks accepts the name or the value; otherwise name stays null.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;

public class NamedValue {
    public String name;

    public NamedValue(@NonNull String name, @NonNull String value) {
        super();

        if (TextChecks.isValid(name) || TextChecks.isValid(value)) {
            this.name = name;
        }
    }
}
