package co.renretor.renretor.models.payment

// A card token from Stripe
data class PostAddCardPayload(val token: String)
