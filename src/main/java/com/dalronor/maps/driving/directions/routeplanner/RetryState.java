/*
 * Mutable per-name status record whose state field drives a timeout clock and a retry counter.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class RetryState {
    public int state = -1;
    public long timeout = -1;
    public long startTime = -1;
    public long extra = 0;
    public String name = "";
    public String message = "";
    public int retryCount = 0;

    public RetryState(String name) {
        this.name = name;
    }

    /**
     * Example: after entering state 1 at startTime 10000 with timeout 5000, the record is expired
     * from 15000 on; the default timeout of -1 never expires.
     */
    public boolean isExpired() {
        return (this.state == 1) && (this.startTime > 0) && (this.timeout > 0) &&
                ((System.currentTimeMillis() - this.startTime) >= this.timeout);
    }

    public RetryState setState(int state) {
        this.state = state;
        // Entering state 1 restarts the clock and clears retries. Entering state 2 clears the
        // clock and adds one retry.
        if (1 == state) {
            this.retryCount = 0;
            this.startTime = System.currentTimeMillis();
        } else {
            this.startTime = -1;
        }
        if (state == 2) {
            this.retryCount += 1;
        }
        return this;
    }
}
