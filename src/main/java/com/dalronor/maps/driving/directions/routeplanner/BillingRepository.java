/*
 * Central billing store. The constructor builds a Room purchase database and a PurchaseManager for
 * the configured in-app, subscription and consumable product ids, then attaches observers to the
 * manager's purchase and product-details LiveData. Product details are mapped to
 * AugmentedSkuDetails and exposed through one mediator per product id. persistAndPublish writes
 * each value to the database off the main thread and then posts it. A count of VipStatus rows
 * feeds a separate mediator that RepositoryObserver watches.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.billing.pay.db.LocalBillingDb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BillingRepository {
  /**
   * getInstance throws NullPointerException while this is null; the constructor does not assign
   * it.
   */
  public static BillingRepository instance;
  /**
   * Five worker threads take the database writes handed off by persistAndPublish, and the same
   * executor is passed to PurchaseManager.
   */
  public final Executor executor = Executors.newFixedThreadPool(5);
  public final PurchaseManager billing;
  public final LocalBillingDb database;
  /**
   * Keyed by product id, with one mediator for each entry in the billing manager's product-details
   * map.
   */
  public final Map<String, MutableLiveData<AugmentedSkuDetails>> liveDataByProductId;
  public BillingPolicy policy;

  public boolean ready;

  /**
   * 1,440,000 × 1,000 gives 1,440,000,000 milliseconds, computed as a long.
   */
  public final long cacheTimeoutMs = 1440000 * 1000L;


  public BillingRepository(BillingRepositoryConfig config, Context context) {
    // policy has no initializer, so it is always null at this point and always becomes a
    // DefaultBillingPolicy.
    if (policy == null) {
      policy = new DefaultBillingPolicy();
    }

    // Observe app activity lifecycle events
    Context applicationContext = context.getApplicationContext();
    // Lifecycle callbacks are registered only when the application context is an Application.
    if (applicationContext instanceof Application) {
      ((Application) applicationContext).registerActivityLifecycleCallbacks(new LifecycleTracker());
    }

    // Build the purchase database, then watch the row count of the VipStatus table.
    database = Room.databaseBuilder(applicationContext, LocalBillingDb.class, "purchase_db_v2")
            .fallbackToDestructiveMigration().addMigrations(LocalBillingDb.MIGRATION).build();

    MediatorLiveData hasPurchases = new MediatorLiveData<>();
    VipStatusDaoImpl vipStatusDao = (VipStatusDaoImpl) database.vipStatusDao();
    Objects.requireNonNull(vipStatusDao);
    RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SElECT COUNT(*) from VipStatus", 0);
    // The invalidation tracker re-runs the count query whenever VipStatus changes, and each result
    // goes to PositiveCountObserver, which holds the mediator.
    hasPurchases.addSource(vipStatusDao.db.getInvalidationTracker().createLiveData(new String[]{"VipStatus"}, false,
            new ScalarIntQueryCallable(vipStatusDao, countQuery)), new PositiveCountObserver(hasPurchases));
    // observeForever keeps this observer active with no lifecycle owner until it is removed.
    hasPurchases.observeForever(new RepositoryObserver(this));

    liveDataByProductId = new HashMap<>();

    // The manager must exist before the loops below, which iterate over its live-data maps.
    billing = new PurchaseManager(applicationContext, config.inAppIds, config.subscriptionIds,
            config.consumableIds, config.validProcessor, null, executor, true);

    for (Map.Entry<String, MutableLiveData<Purchase>> entry : billing.subscriptionPurchasesLiveData.entrySet()) {
      entry.getValue().observeForever(new PurchaseObserver(this, entry.getKey()));
    }

    for (Map.Entry<String, MutableLiveData<ProductDetails>> entry : billing.skuDetailsLiveData.entrySet()) {
      // Each raw ProductDetails stream is mapped by ProductMapper, and the result feeds a
      // per-product mediator handled by ProductDetailsObserver.
      LiveData skuDetailsLiveData = Transformations.map(entry.getValue(), ProductMapper.INSTANCE);

      MediatorLiveData<AugmentedSkuDetails> mediatorLiveData = new MediatorLiveData<>();
      mediatorLiveData.addSource(skuDetailsLiveData, new ProductDetailsObserver(this, mediatorLiveData));
      liveDataByProductId.put(entry.getKey(), mediatorLiveData);
    }

    for (Map.Entry<String, MutableLiveData<Purchase>> entry : billing.vipPurchasesLiveData.entrySet()) {
      entry.getValue().observeForever(new PurchaseRemovalObserver(this));
    }
  }

  public static BillingRepository getInstance() {
    BillingRepository current = instance;
    // Fails with this message when no instance has been stored.
    Objects.requireNonNull(current, "Please initialize first call Builder.build()");

    return current;
  }

  public boolean isReady() {
    BillingPolicy currentPolicy = policy;
    boolean currentReady = ready;
    // Throws if policy is null and throws ClassCastException if it is not a DefaultBillingPolicy;
    // otherwise it returns the ready flag unchanged.
    Objects.requireNonNull((DefaultBillingPolicy) currentPolicy);
    return currentReady;
  }

  public final void persistAndPublish(MediatorLiveData<AugmentedSkuDetails> data, AugmentedSkuDetails newData) {
    // On the main thread the method resubmits itself to the executor, so the Room write runs on a
    // worker; on a worker thread a null newData is ignored.
    if (isMainThread()) {
      executor.execute(() -> persistAndPublish(data, newData));
    } else if (newData != null) {
      AugmentedSkuDetailsDaoImpl skuDetailsDao = (AugmentedSkuDetailsDaoImpl) database.skuDetailsDao();
      skuDetailsDao.db.assertNotSuspendingTransaction();
      skuDetailsDao.db.beginTransaction();
      try {
        skuDetailsDao.insertionAdapter.insert(newData);
        skuDetailsDao.db.setTransactionSuccessful();
      } finally {
        skuDetailsDao.db.endTransaction();
      }
      // postValue is used because this runs on a worker thread, and observers see the value only
      // after the insert has committed.
      data.postValue(newData);
    }
  }

  public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }

  public int batchSize = 500;

  /**
   * Product id lists and the BillingConfig that the constructor passes straight to
   * PurchaseManager.
   */
  public static class BillingRepositoryConfig {
    public List<String> inAppIds;
    public List<String> subscriptionIds;
    public List<String> consumableIds;
    public BillingConfig validProcessor;
  }

  public static class Builder extends BillingRepositoryConfig {
  }

  public static class DefaultBillingPolicy implements BillingPolicy {
  }

}
