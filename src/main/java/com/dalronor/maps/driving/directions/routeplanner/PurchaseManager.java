/*
 * Wraps the Play Billing client for the app's subscription, in-app and lifetime products. After
 * connecting, it queries product details into one LiveData per SKU and queries owned purchases.
 * Purchase query results are batched on the main thread by PurchaseQueryHandler, then either
 * posted to per-SKU purchase LiveData or sent to verifyPurchases, which checks signatures and
 * consumes or acknowledges. Billing calls move to the executor whenever
 * BillingRepository.isMainThread() is true, while listener notifications are moved back to the
 * main thread through the dispatcher's handler. Product details are queried again when a details
 * LiveData becomes active more than four hours after the last query.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Registered as the connection, product-details, purchase-update and purchase-query listener, so
 * all four billing callbacks arrive on this object.
 */
public class PurchaseManager implements BillingClientStateListener, ProductDetailsResponseListener, PurchasesUpdatedListener, PurchasesResponseListener {

    public final BillingClient billingClient;
    public long retryDelayMs = 1000;
    public final Executor executor;
    public final BillingConfig config;
    public final List<String> subscriptionSkus;
    /**
     * The constructor calls addAll on the caller's inAppSkus list to merge in the lifetime SKUs,
     * so that list must be mutable; lifetime SKUs are then queried as in-app products.
     */
    public final List<String> inAppSkus;
    public final List<String> lifetimeSkus;
    /**
     * One LiveData per SKU, covering in-app SKUs (lifetime included) and subscription SKUs. Keys
     * are fixed in the constructor, so details for any other product ID are dropped.
     */
    public final Map<String, MutableLiveData<ProductDetails>> skuDetailsLiveData = new HashMap<>();
    /**
     * Subscription purchases per SKU, posted from handleMessage. All of them are set to null when
     * a batch holds no subscription and nothing needs verifying.
     */
    public final Map<String, MutableLiveData<Purchase>> subscriptionPurchasesLiveData = new HashMap<>();
    /**
     * Lifetime purchases per SKU, posted only from handleMessage.
     */
    public final Map<String, MutableLiveData<Purchase>> vipPurchasesLiveData = new HashMap<>();

    public final PurchaseDispatcher dispatcher;
    /**
     * Set true once setup succeeds. querySkuDetails does nothing until then, and connect skips
     * starting another connection afterwards.
     */
    public boolean connected;
    // 4 hours in milliseconds
    public long lastQueryTime = -14400000L;

    /**
     * Order matters: lifetime SKUs are merged into inAppSkus before initLiveData runs, so they get
     * details LiveData too. With autoConnect false, connect must be called later or no query ever
     * runs.
     */
    public PurchaseManager(Context context, List<String> subscriptionSkus, List<String> inAppSkus, List<String> lifetimeSkus, BillingConfig config, PurchaseQueryListener listener, Executor executor, boolean autoConnect) {
        this.subscriptionSkus = subscriptionSkus;
        this.inAppSkus = inAppSkus;
        this.lifetimeSkus = lifetimeSkus;
        this.inAppSkus.addAll(lifetimeSkus);
        this.config = config;
        dispatcher = new PurchaseDispatcher(null, this);
        this.connected = false;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Pending purchases are reported with a state other than 1, and verifyPurchases skips
        // them.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        this.executor = executor;
        for (String sku : subscriptionSkus) {
            subscriptionPurchasesLiveData.put(sku, new MutableLiveData<>());
        }
        for (String sku : this.lifetimeSkus) {
            vipPurchasesLiveData.put(sku, new MutableLiveData<>());
        }
        initLiveData(this.inAppSkus);
        initLiveData(this.subscriptionSkus);
        dispatcher.setActive(false, null);
        if (autoConnect) {
            connect();
        }
    }

    /**
     * Each SKU gets an anonymous LiveData whose onActive queries details when the last query is
     * over four hours old. All of them share lastQueryTime, so a single query serves every SKU.
     */
    public final void initLiveData(List<String> skus) {
        for (String sku : skus) {
            MutableLiveData<ProductDetails> liveData = new MutableLiveData<ProductDetails>() {
                @Override
                public void onActive() {
                    if (SystemClock.elapsedRealtime() - lastQueryTime > 14400000L) {
                        // Stamped before querying, so a second LiveData becoming active a second
                        // later sees about 1000 ms elapsed, which is under 14400000, and does not
                        // query again. onProductDetailsResponse overwrites the stamp.
                        lastQueryTime = SystemClock.elapsedRealtime();
                        querySkuDetails();
                    }
                }
            };
            skuDetailsLiveData.put(sku, liveData);
        }
    }


    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // Code 0 is BillingResponseCode.OK; any other code leaves the state unchanged.
        if (billingResult.getResponseCode() == 0) {
            retryDelayMs = 1000;
            connected = true;
            querySkuDetails();
            queryPurchases();
        }
    }

    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> skuDetailsList) {
        int response = billingResult.getResponseCode();
        // Each details object goes to the LiveData for its product ID. postValue lets this run off
        // the main thread.
        if (response == 0 && !skuDetailsList.isEmpty()) {
            for (ProductDetails skuDetails : skuDetailsList) {
                String debugString = "skuDetails = " + skuDetails;
                String sku = skuDetails.getProductId();
                MutableLiveData<ProductDetails> detailsLiveData = skuDetailsLiveData.get(sku);
                if (detailsLiveData != null) {
                    detailsLiveData.postValue(skuDetails);
                }
            }
        }
        // In-app and subscription queries answer separately, so the later response decides. A
        // failure resets the stamp to minus four hours, which lets the next onActive query again.
        if (response == 0) {
            lastQueryTime = SystemClock.elapsedRealtime();
        } else {
            lastQueryTime = -14400000L;
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A successful purchase flow goes to verification. Any other code, or a null list,
        // detaches the current listener without notifying it.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            verifyPurchases(purchases);
        } else {
            dispatcher.setActive(false, null);
        }
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchasesList) {
        String debugString = "====== onQueryPurchasesResponse size = " + purchasesList.size() + " thread = " + Thread.currentThread();
        PurchaseDispatcher.PurchaseQueryHandler handler = dispatcher.handler;
        if (BillingRepository.isMainThread()) {
            handler.queuePurchases(purchasesList, 1000L);
        } else {
            handler.post(() -> handler.queuePurchases(purchasesList, 1000L));
        }
    }

    /**
     * Runs only off the main thread; a call on the main thread is handed to the executor. Only
     * purchases whose state is 1 (purchased) and whose signature checks out go on.
     */
    public final void verifyPurchases(List<Purchase> purchases) {
        if (!BillingRepository.isMainThread()) {
            // The attached listener is notified before any result is known; the dispatcher reposts
            // the call to the main thread.
            dispatcher.notifyListener();
            ArrayList<Purchase> realPurchases = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == 1) {

                    // Verify the purchase signature against the app's public key
                    boolean verifyResult = isSignatureValid(purchase);

                    if (verifyResult) {
                        realPurchases.add(purchase);
                    }
                }
            }
            // When no purchase passes, the listener gets notifyPurchase(false, null) and is then
            // detached.
            if (realPurchases.isEmpty()) {
                dispatcher.notifyPurchase(false, null);
                return;
            }
            List<Purchase> inAppPurchases = new ArrayList<>();
            List<Purchase> subPurchases = new ArrayList<>();
            List<Purchase> lifetimePurchases = new ArrayList<>();

            // Lifetime is checked first because lifetime SKUs were also merged into inAppSkus;
            // otherwise they would be consumed like ordinary in-app items.
            for (Purchase purchase : realPurchases) {
                for (String purchasedSku : purchase.getProducts()) {
                    if (lifetimeSkus.contains(purchasedSku)) {
                        lifetimePurchases.add(purchase);
                    } else if (subscriptionSkus.contains(purchasedSku)) {
                        subPurchases.add(purchase);
                    } else if (inAppSkus.contains(purchasedSku)) {
                        inAppPurchases.add(purchase);
                    }
                }
            }

            // In-app purchases are consumed so they can be bought again; ConsumeResponseListener
            // receives the outcome.
            for (Purchase purchase : inAppPurchases) {
                BillingClient client = billingClient;
                String str = purchase.getPurchaseToken();
                // A null token throws on the executor thread rather than skipping the purchase.
                if (str == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(str).build();
                    client.consumeAsync(consumeParams, new ConsumeResponseListener(this, purchase));
                }
            }
            // Subscriptions and lifetime items are acknowledged rather than consumed, so they stay
            // owned. Purchases that are already acknowledged are skipped.
            List<Purchase> acknowledgePurchases = new ArrayList<>();
            acknowledgePurchases.addAll(subPurchases);
            acknowledgePurchases.addAll(lifetimePurchases);
            for (Purchase purchase : acknowledgePurchases) {
                boolean isAcknowledged = purchase.isAcknowledged();
                if (!isAcknowledged) {
                    BillingClient client = billingClient;
                    String str = purchase.getPurchaseToken();
                    if (str == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(str).build();
                        client.acknowledgePurchase(acknowledgeParams, new PurchaseResultHandler(this, purchase));
                    }

                }
            }

        } else {
            // Re-enters with the same list on the executor, where the main-thread check fails and
            // the work above runs.
            executor.execute(() -> verifyPurchases(purchases));
        }
    }

    /**
     * Checks the purchase's original JSON against its signature with SHA1withRSA and the base64
     * X.509 key from config. An empty JSON or signature returns false.
     */
    private boolean isSignatureValid(Purchase purchase) {
        String signedData = purchase.getOriginalJson();
        String signature = purchase.getSignature();
        String base64PublicKey = config.publicKey;
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey publicKey = null;
        try {
            byte[] decodedKey = Base64.decode(base64PublicKey, 0);
            publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        // Any exception in this block, including one caused by a key that failed to parse, makes
        // the method return false.
        try {
            byte[] signatureBytes = Base64.decode(signature, 0);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            verifier.update(signedData.getBytes());
            return verifier.verify(signatureBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On the main thread it reposts itself to the executor. Off it, it sends up to two queries,
     * one for in-app SKUs (lifetime included) and one for subscriptions, and both answer in
     * onProductDetailsResponse. A query is skipped when its SKU list is empty.
     */
    public void querySkuDetails() {
        if (!connected) {
            return;
        }
        if (BillingRepository.isMainThread()) {
            executor.execute(this::querySkuDetails);
        } else {
            if (!inAppSkus.isEmpty()) {
                ArrayList<QueryProductDetailsParams.Product> params = new ArrayList<>();
                for (String sku : inAppSkus) {
                    QueryProductDetailsParams.Product param = QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType("inapp").build();
                    params.add(param);
                }
                QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(params).build();
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, this);
            }

            if (!subscriptionSkus.isEmpty()) {
                ArrayList<QueryProductDetailsParams.Product> params = new ArrayList<>();
                for (String sku : subscriptionSkus) {
                    QueryProductDetailsParams.Product param = QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType("subs").build();
                    params.add(param);
                }
                QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(params).build();
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, this);
            }

        }
    }

    /**
     * Sends two async queries, subscriptions first and then in-app. Each answers in
     * onQueryPurchasesResponse, where the handler's delay merges them into one batch.
     */
    public final void queryPurchases() {
        if (BillingRepository.isMainThread()) {
            executor.execute(this::queryPurchases);
        } else {
            BillingClient client = billingClient;
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            client.queryPurchasesAsync(queryPurchasesParams, this);

            client = billingClient;
            queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            client.queryPurchasesAsync(queryPurchasesParams, this);
        }
    }

    /**
     * Moves to the executor if called on the main thread. It then starts a connection unless setup
     * already succeeded; the result arrives in onBillingSetupFinished.
     */
    public final void connect() {
        if (BillingRepository.isMainThread()) {
            executor.execute(this::connect);
        } else {
            if (connected) {
                return;
            }
            billingClient.startConnection(this);
        }
    }

    /**
     * Routes purchase notifications to a weakly held listener attached by setActive, calling it on
     * the main thread in every case, and owns the handler that batches query results.
     */
    public static class PurchaseDispatcher implements PurchaseQueryListener {
        public final PurchaseQueryListener parentListener;
        public final PurchaseQueryHandler handler;
        public volatile boolean active;
        /**
         * A weak reference, so this dispatcher does not extend the listener's lifetime. Once it is
         * cleared, notifications are dropped, except that notifyPurchase forwards a non-null
         * purchase to the parent.
         */
        public WeakReference<PurchaseQueryListener> listenerRef;

        /**
         * Runs on the main looper and holds the manager weakly, so queued messages do not keep the
         * manager reachable.
         */
        public static class PurchaseQueryHandler extends Handler {
            public final WeakReference<PurchaseManager> managerRef;
            /**
             * Accumulates results while message 9999 is pending. The message's obj is this same
             * list, but handleMessage reads the field.
             */
            public List<Purchase> pendingPurchases;

            public PurchaseQueryHandler(PurchaseManager manager) {
                super(Looper.getMainLooper());
                this.managerRef = new WeakReference<>(manager);
            }

            /**
             * Each call cancels the pending message and posts a new one after the delay, so a
             * burst is handled once, delay ms after the last call. Example: subs with 2 purchases
             * at t=0 ms and inapp with 1 at t=300 ms give one message at t=1300 ms carrying all 3.
             * A null list is ignored.
             */
            public void queuePurchases(List<Purchase> purchases, long delay) {
                if (purchases == null) {
                    return;
                }
                if (hasMessages(9999)) {
                    removeMessages(9999);
                    if (pendingPurchases != null) {
                        pendingPurchases.addAll(purchases);
                    }
                } else {
                    // With no message pending, any leftover list is dropped and a fresh copy is
                    // started.
                    if (pendingPurchases != null) {
                        pendingPurchases.clear();
                        pendingPurchases = null;
                    }
                    pendingPurchases = new ArrayList<>(purchases);
                }
                sendMessageDelayed(obtainMessage(9999, pendingPurchases), delay);
            }

            /**
             * True while a batch of purchase query results waits to be handled.
             */
            public boolean isRunning() {
                return hasMessages(9999);
            }

            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 9999: {
                        PurchaseManager manager = managerRef.get();
                        // Purchases that are acknowledged, have state 1 (purchased) and a valid signature are
                        // posted directly. The subscription map is checked before the lifetime
                        // map.
                        if (manager != null && pendingPurchases != null) {
                            String debugString = "onSelfQueryPurchasesResponse size = " + pendingPurchases.size() + " thread = " + Thread.currentThread();
                            // needVerifies collects purchases that are unacknowledged, not in
                            // state 1, or badly signed. mainMember records whether any
                            // subscription purchase was posted.
                            List<Purchase> needVerifies = new ArrayList<>();
                            boolean mainMember = false;
                            for (Purchase p : pendingPurchases) {
                                p.toString();
                                int state = p.getPurchaseState();
                                if (p.isAcknowledged() && state == 1 && manager.isSignatureValid(p)) {
                                    for (String purchasedSku : p.getProducts()) {
                                        MutableLiveData<Purchase> subPurchase = manager.subscriptionPurchasesLiveData.get(purchasedSku);
                                        if (subPurchase != null) {
                                            String debugString2 = "post vip purchase subPurchase = " + subPurchase;
                                            subPurchase.postValue(p);
                                            mainMember = true;
                                        } else {
                                            MutableLiveData<Purchase> vipPurchase = manager.vipPurchasesLiveData.get(purchasedSku);
                                            if (vipPurchase != null) {
                                                vipPurchase.postValue(p);
                                            }
                                        }
                                    }
                                } else {
                                    needVerifies.add(p);
                                }

                            }
                            // Purchases that need verifying go through verifyPurchases, which
                            // moves to the executor. Only when none need it and no subscription
                            // was posted are all subscription LiveData set to null; lifetime
                            // LiveData are not cleared here.
                            if (needVerifies.size() > 0) {
                                manager.verifyPurchases(needVerifies);
                            } else if (!mainMember) {
                                for (MutableLiveData<Purchase> subPurchase : manager.subscriptionPurchasesLiveData.values()) {
                                    String debugString2 = "subPurchaseMap " + subPurchase;
                                    subPurchase.postValue(null);
                                }
                            }

                            // Cleared after handling, so the next queuePurchases starts a new
                            // list.
                            if (pendingPurchases != null) {
                                pendingPurchases.clear();
                                pendingPurchases = null;
                            }
                        }
                        break;
                    }
                    // Message 999 reconnects through the manager if the manager is still
                    // reachable.
                    case 999: {
                        PurchaseManager manager = managerRef.get();
                        if (manager != null) {
                            manager.connect();
                        }
                        break;
                    }
                }
            }
        }

        public PurchaseDispatcher(PurchaseQueryListener parentListener, PurchaseManager manager) {
            // The handler is given the manager rather than the dispatcher, so handleMessage
            // reaches the manager's maps and verification directly.
            this.handler = new PurchaseQueryHandler(manager);
            this.parentListener = parentListener;
        }

        @Override
        public void notifyListener() {
            if (BillingRepository.isMainThread()) {
                if (listenerRef != null) {
                    PurchaseQueryListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.notifyListener();
                    }
                }
            } else {
                handler.post(this::notifyListener);
            }
        }

        @Override
        public void notifyPurchase(boolean result, Purchase purchase) {
            if (BillingRepository.isMainThread()) {
                if (listenerRef != null) {
                    PurchaseQueryListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.notifyPurchase(result, purchase);
                    } else if (parentListener != null && purchase != null) {
                        forwardPurchase(purchase);
                    }
                } else if (parentListener != null && purchase != null) {
                    forwardPurchase(purchase);
                }
                setActive(false, null);
            } else {
                handler.post(() -> notifyPurchase(result, purchase));
            }
        }


        /**
         * In both branches the old reference is cleared first. With active true and a null
         * listener, nothing is attached.
         */
        public void setActive(boolean active, PurchaseQueryListener listener) {
            this.active = active;
            if (!active) {
                if (listenerRef != null) {
                    listenerRef.clear();
                    listenerRef = null;
                }
            } else {
                if (listenerRef != null) {
                    listenerRef.clear();
                    listenerRef = null;
                }
                if (listener != null) {
                    listenerRef = new WeakReference<>(listener);
                }
            }
        }

        /**
         * The parent must be a PurchaseDispatcher; any other PurchaseQueryListener makes the cast throw
         * ClassCastException.
         */
        public void forwardPurchase(Purchase purchase) {
            if (parentListener != null) {
                ((PurchaseDispatcher) parentListener).forwardPurchase(purchase);
            }
        }
    }

}
