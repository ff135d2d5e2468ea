/*
 * Room table row holding string data under a non-null primary key, with optional type and extra
 * strings.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CacheEntity {
    @NonNull
    @PrimaryKey
    public String key;
    public String value;
    public String type;
    public String extra;
}
