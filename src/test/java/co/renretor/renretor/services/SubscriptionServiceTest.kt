package co.renretor.renretor.services

import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.utils.Constants.Offerings
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.Preferences.Key
import co.renretor.renretor.utils.SubscriptionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.text.ParseException

class SubscriptionServiceTest : JobTestBase() {
    private val service get() = SubscriptionService(RuntimeEnvironment.getApplication())

    @After fun unpaid() = Billing.reset()

    private fun claims(email: String) = Billing.account(email).getAsJsonArray("subscription_claims")?.map { it.asJsonObject } ?: emptyList()

    @Test
    fun theSyncReconcilesTheBillingEntitlementWithTheBackend() {
        val email = signIn().user!!.email!!
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(false, SubscriptionUtils.isSubscribed())
        assertEquals(null, Preferences[Key.DID_RESTORE_RC_SUBSCRIPTION])
        assertEquals(listOf("false"), claims(email).map { it.get("is_subscribed").asString })

        // The store reports the entitlement the backend lacks: restored once, claimed on the backend, gates open
        Billing.paid()
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(true, SubscriptionUtils.isSubscribed())
        assertEquals(true, Preferences[Key.DID_RESTORE_RC_SUBSCRIPTION])
        val (apple, verify) = claims(email).drop(1)
        assertEquals(true, apple.get("is_premium_subscriber").asBoolean)
        assertEquals("true", verify.get("is_subscribed").asString)
    }

    @Test
    fun backendAccessWithoutTheEntitlementAndBothAgreeing() {
        val email = signIn().user!!.email!!
        Billing.account(email).addProperty("all_access_until", "2999-01-01 00:00:00")
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(true, Preferences[Key.IS_SUBSCRIBED])
        assertEquals(listOf("true"), claims(email).map { it.get("is_subscribed").asString })

        Billing.paid()
        Preferences[Key.IS_SUBSCRIBED] = false
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(true, Preferences[Key.IS_SUBSCRIBED])
        assertEquals(2, claims(email).count { it.get("is_subscribed")?.asString == "true" })
    }

    @Test
    fun aPremiumDateCountsAsBackendAccessUntilItPassesAndAMalformedOneFailsTheSync() {
        val account = Billing.account(signIn().user!!.email!!)
        account.addProperty("premium_subscription_valid", "2999-01-01")
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(true, Preferences[Key.IS_SUBSCRIBED])
        account.addProperty("premium_subscription_valid", "2000-01-01")
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(false, Preferences[Key.IS_SUBSCRIBED])
        account.addProperty("premium_subscription_valid", "soon")
        assertTrue(Billing.await(service.syncSubscription()) is ParseException)
    }

    @Test
    fun signedOutTheSyncDoesNothing() {
        Preferences[Key.IS_SUBSCRIBED] = true
        assertNull(Billing.await(service.syncSubscription()))
        assertEquals(true, Preferences[Key.IS_SUBSCRIBED])
    }

    @Test
    fun theOfferingIsTheExtraOrTheFirstCohortInOrder() {
        assertNull(service.getOffering(null))
        Preferences[Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_50_5)] = true
        assertEquals(Offerings.ALL_ACCESS_50_5, service.getOffering(null))
        Preferences[Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_X)] = true
        assertEquals(Offerings.ALL_ACCESS_120_X_TRIAL_7, service.getOffering(null))
        Preferences[Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_20_TRIAL7)] = true
        assertEquals(Offerings.ALL_ACCESS_120_20_TRIAL_7, service.getOffering(null))
        assertEquals("given", service.getOffering("given"))
    }
}
