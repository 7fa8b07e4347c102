/*
 * Tests that starting the app, or calling SubscriptionService.syncSubscription directly, brings
 * the store's entitlement and the backend account into agreement. Billing sets what the purchases
 * library reports, and the account's "subscription_claims" array holds each claim the app sent.
 * After each test Billing is reset and the subscribed flag cleared, so every test starts unpaid.
 */
package co.renretor.renretor.services

import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.Preferences.Key
import co.renretor.renretor.utils.SubscriptionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SubscriptionServiceTest : JobTestBase() {
    @After fun unpaid() { Billing.reset(); SubscriptionUtils.setSubscribedInRc(false) }

    private fun claims(email: String) = Billing.account(email).getAsJsonArray("subscription_claims").map { it.asJsonObject }

    /** The launcher with the stored token: Splash runs the sync, then Home (which also runs it). */
    private fun start() {
        driver.launcher(); driver.settle(8)
        // Searches the whole stack, since Home may sit below other activities when settling ends.
        assertTrue(driver.stack.any { it.get() is HomeActivity })
    }

    @Test
    fun eachStartReconcilesTheBillingEntitlementWithTheBackend() {
        val email = signIn().user!!.email!!
        start()
        assertEquals(false, SubscriptionUtils.isSubscribed())
        assertNull(Preferences[Key.DID_RESTORE_RC_SUBSCRIPTION])
        assertTrue(claims(email).all { it.get("is_subscribed").asString == "false" })

        // The store reports the entitlement the backend lacks: restored once, claimed on the backend, gates open
        Billing.paid()
        // Counted before the second start so that only the claims this start sent are checked.
        val before = claims(email).size
        start()
        assertEquals(true, SubscriptionUtils.isSubscribed())
        assertEquals(true, Preferences[Key.DID_RESTORE_RC_SUBSCRIPTION])
        val after = claims(email).drop(before)
        // The failure message prints the new claims, which shows what the app actually sent.
        assertTrue(after.toString(), after.any { it.get("is_premium_subscriber")?.asBoolean == true })
        assertEquals("true", after.last().get("is_subscribed").asString)
    }

    /** The backend's access (not reachable through the app here) without the entitlement, then both agreeing. */
    @Test
    fun backendAccessWithoutTheEntitlementAndBothAgreeing() {
        val service = SubscriptionService(RuntimeEnvironment.getApplication())
        val email = signIn().user!!.email!!
        // A far future all_access_until on the account, with no entitlement set, so this first
        // sync can grant access only from the backend.
        Billing.account(email).addProperty("all_access_until", "2999-01-01 00:00:00")
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(true, Preferences[Key.IS_SUBSCRIBED])
        assertEquals(listOf("true"), claims(email).map { it.get("is_subscribed").asString })

        Billing.paid()
        // Cleared so the second sync, now with the entitlement too, is what sets the flag again;
        // two "true" claims are then expected.
        Preferences[Key.IS_SUBSCRIBED] = false
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(true, Preferences[Key.IS_SUBSCRIBED])
        assertEquals(2, claims(email).count { it.get("is_subscribed")?.asString == "true" })
    }
}
