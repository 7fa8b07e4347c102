/*
 * Sets by reflection the static fields offerings, customerInfo and purchaseError of the class
 * PurchasesKt, which decide what the app's purchase calls answer, and reads the backend's JSON
 * store the same way. The defaults map keeps the three fields' values from the first use of
 * Billing, and reset() writes those back after a test changes them. value and await subscribe to
 * an Rx source and pump the main looper until it delivers.
 */
package co.renretor.renretor

import android.os.Looper
import com.google.gson.JsonObject
import com.revenuecat.purchases.*
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Test-only: sets the billing stand-in's answers (kept in its private fields) and reads the backend's store. */
object Billing {
    /**
     * A Kotlin top-level file compiles to a class named after the file plus Kt, whose fields are
     * static, so get and set take null as their receiver.
     */
    private val stand = Class.forName("com.revenuecat.purchases.PurchasesKt")
    private fun field(name: String) = stand.getDeclaredField(name).apply { isAccessible = true }
    /**
     * Read once, when Billing is first touched, so a field changed before that moment would become
     * the value reset() restores.
     */
    private val defaults = listOf("offerings", "customerInfo", "purchaseError").associateWith { field(it).get(null) }

    fun reset() = defaults.forEach { (name, value) -> field(name).set(null, value) }

    fun offer(id: String, vararg packages: Package) =
        field("offerings").set(null, Offerings(null, mapOf(id to Offering(packages.toList()))))

    /**
     * The price text comes from micros: 9_990_000 / 1e6 is 9.99, giving "$9.99" and the sku
     * "sku_monthly" for id "monthly". A null trial gives an empty SubscriptionOptions.
     */
    fun pack(id: String, type: PackageType, micros: Long, trial: String? = null) = Package(id, type,
        StoreProduct("sku_$id", id, Price("$" + "%.2f".format(micros / 1e6), micros, "USD"), SubscriptionOptions(trial?.let { SubscriptionOption(Period(it)) })))

    /** The stand-in as a store that sells and reports the entitlement "Subscribed" active until [until]. */
    fun paid(until: Date = Date(System.currentTimeMillis() + 86_400_000L * 30)) {
        field("customerInfo").set(null, CustomerInfo(EntitlementInfos(mapOf("Subscribed" to EntitlementInfo(true, until))), setOf("monthly")))
        field("purchaseError").set(null, null)
    }

    /** The backend's stored state, and in it the account for [email]. */
    fun store() = backend.Backend::class.java.getDeclaredField("st").apply { isAccessible = true }.get(backend.Backend) as JsonObject
    /**
     * Throws NoSuchElementException when no user has that email; entries without an email never
     * match.
     */
    fun account(email: String): JsonObject = store().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email")?.asString == email }

    fun <T : Any> value(single: Single<T>): T {
        var value: T? = null
        single.subscribe({ value = it }, { throw it })
        // Up to 200 rounds of 25 ms, about five seconds, idling the main looper between checks so
        // main-thread work can deliver.
        repeat(200) { value?.let { return it }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        error("no value")
    }

    /**
     * Returns null when the Completable completes, its error when it fails, and throws when
     * neither happens within the 200 rounds.
     */
    fun await(c: Completable): Throwable? {
        var done = false; var error: Throwable? = null
        c.subscribe({ done = true }, { error = it; done = true })
        repeat(200) { if (done) return error; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        error("not completed")
    }
}
