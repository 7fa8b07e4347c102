// Stand-in for the store's in-app billing service interface (the library's billing AIDL, absent from its jar):
// the bound service answers BILLING_UNAVAILABLE (3) to every call, so nothing is owned or sold.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import java.util.List;

public interface IInAppBillingService extends IInterface {
    int isBillingSupported(int apiVersion, String packageName, String type);
    int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams);
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle);
    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload);
    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams);
    Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload);
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken);
    Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams);
    int consumePurchase(int apiVersion, String packageName, String purchaseToken);

    abstract class Stub implements IInAppBillingService {
        /**
         * The binder argument is ignored and a new Stub is returned each time, even for null,
         * unlike the generated AIDL Stub, which returns null for a null binder and otherwise wraps
         * the binder in a proxy.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            return new Stub() {};
        }

        private static Bundle unavailable() {
            Bundle b = new Bundle();
            b.putInt("RESPONSE_CODE", 3);
            return b;
        }

        /**
         * Returns null here, whereas the generated AIDL Stub extends Binder and returns itself.
         */
        public IBinder asBinder() { return null; }
        public int isBillingSupported(int v, String p, String t) { return 3; }
        public int isBillingSupportedExtraParams(int v, String p, String t, Bundle e) { return 3; }
        public Bundle getSkuDetails(int v, String p, String t, Bundle s) { return unavailable(); }
        public Bundle getBuyIntent(int v, String p, String s, String t, String d) { return unavailable(); }
        public Bundle getBuyIntentExtraParams(int v, String p, String s, String t, String d, Bundle e) { return unavailable(); }
        public Bundle getBuyIntentToReplaceSkus(int v, String p, List<String> o, String s, String t, String d) { return unavailable(); }
        public Bundle getPurchases(int v, String p, String t, String c) { return unavailable(); }
        public Bundle getPurchaseHistory(int v, String p, String t, String c, Bundle e) { return unavailable(); }
        public int consumePurchase(int v, String p, String t) { return 3; }
    }
}
