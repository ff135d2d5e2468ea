package com.dalronor.maps.driving.directions.routeplanner;

public final class KotlinTypeRefinerKeys {
    public static final pk2<y13<s13>> typeRefinerKey = new pk2<>("KotlinTypeRefiner");
}
