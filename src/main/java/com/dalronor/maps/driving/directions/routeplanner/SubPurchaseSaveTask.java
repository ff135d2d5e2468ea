/*
 * A Runnable that writes or clears a subscription entry in the billing database. With a purchase,
 * it inserts one cache row keyed vipStatus_id that holds the product id, the order id and the
 * purchase token, all in one transaction. Without a purchase, it runs the DAO's shared delete
 * statement bound to the product id. Both branches reach directly into VipStatusDao2 fields, so
 * the DAO the repository's database returns must be that class, or the cast throws.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;

public final class SubPurchaseSaveTask implements Runnable {
    public final BillingRepository repository;
    public final Purchase purchase;
    public final String productId;

    public SubPurchaseSaveTask(BillingRepository billingRepository, Purchase purchase, String str) {
        this.repository = billingRepository;
        this.purchase = purchase;
        this.productId = str;
    }

    @Override
    public final void run() {
        VipStatusDao vipStatusDao = this.repository.database.vipStatusDao();
        String message = "call back SubPurchase db :  " + this.purchase + " productID = " + this.productId;
        if (purchase != null) {
            CacheEntity cacheEntity = new CacheEntity();
            cacheEntity.key = "vipStatus_id";
            cacheEntity.value = this.productId;
            // The order id goes in the type field and the purchase token in extra, so anything
            // reading this row must map the fields back the same way.
            cacheEntity.type = this.purchase.getOrderId();
            cacheEntity.extra = this.purchase.getPurchaseToken();
            VipStatusDao2 vipStatusDao2 = (VipStatusDao2) vipStatusDao;
            vipStatusDao2.database.assertNotSuspendingTransaction();
            vipStatusDao2.database.beginTransaction();
            try {
                vipStatusDao2.insertionAdapter.insert(cacheEntity);
                vipStatusDao2.database.setTransactionSuccessful();
            } finally {
                vipStatusDao2.database.endTransaction();
            }
        } else {
            VipStatusDao2 vipStatusDao2 = (VipStatusDao2) vipStatusDao;
            vipStatusDao2.database.assertNotSuspendingTransaction();
            // The shared delete statement is acquired outside the transaction and released in
            // finally, after endTransaction, so it goes back for reuse even if the delete throws.
            SupportSQLiteStatement acquire = vipStatusDao2.deleteStatement.acquire();
            if (productId == null) {
                // A null product id is bound as SQL NULL rather than as a string.
                acquire.bindNull(1);
            } else {
                acquire.bindString(1, productId);
            }
            vipStatusDao2.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                vipStatusDao2.database.setTransactionSuccessful();
            } finally {
                vipStatusDao2.database.endTransaction();
                vipStatusDao2.deleteStatement.release(acquire);
            }
        }
    }
}
