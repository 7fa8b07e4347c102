// Stand-in for RevenueCat's customer state; the stand-in's customer has no entitlements or subscriptions.
package com.revenuecat.purchases

import java.util.Date

class CustomerInfo(
    val entitlements: EntitlementInfos = EntitlementInfos(emptyMap()),
    val activeSubscriptions: Set<String> = emptySet()
) {
    fun getExpirationDateForEntitlement(entitlement: String): Date? = entitlements[entitlement]?.expirationDate
}

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String) = all[identifier]
}

class EntitlementInfo(val isActive: Boolean, val expirationDate: Date?)

class StoreTransaction
