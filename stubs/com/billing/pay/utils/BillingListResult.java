// Stand-in for the com.billing.pay helper library's BillingListResult (the library is not
// served): the answer to a request made of several parts, complete when the last part has come.
package com.billing.pay.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class BillingListResult {
    private final int parts;
    private final AtomicInteger arrived = new AtomicInteger();

    public BillingListResult(int parts) {
        this.parts = parts;
    }

    /**
     * Counts one more part in; true for the part that completes the answer.
     */
    public boolean incrementAndIsLast() {
        return arrived.incrementAndGet() == parts;
    }
}
