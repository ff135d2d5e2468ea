/*
 * Holder element that exposes a HeldElement through getHolder.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface ProviderHolder extends HolderElement {
  HeldElement getHolder();
}
