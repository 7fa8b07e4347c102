// Stand-in for RevenueCat's catalogue types: offerings of packages, each a store product with its price.
package com.revenuecat.purchases

class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    fun getOffering(identifier: String): Offering? = all[identifier]
}

/**
 * Holds only the package list, while the SDK's Offering also has an identifier.
 */
class Offering(val availablePackages: List<Package>)

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class StoreProduct(val sku: String, val title: String, val price: Price, val subscriptionOptions: SubscriptionOptions?)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

class SubscriptionOption(val billingPeriod: Period?)

class Period(val iso8601: String)
