package com.dalronor.maps.driving.directions.routeplanner;

/**
 * How BillingRepository decides it is ready; DefaultBillingPolicy, the only one, reads the ready
 * flag as it is.
 */
public interface BillingPolicy {
}
