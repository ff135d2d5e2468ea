package com.dalronor.maps.driving.directions.routeplanner;

public interface TypedDeclaration {
    MemberScope getScope();

    AbstractKotlinType2 getType();
}
