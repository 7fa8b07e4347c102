/*
 * Title and subtitle of the home screen's referral block.
 */
package co.renretor.renretor.models.home

data class HomeScreenReferralModel(val title: String? = null, val subtitle: String? = null)
