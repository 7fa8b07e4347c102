/*
 * Forwards marketplace calls: categories, a category's products and a single product go straight
 * to the service. postOrder is the only method that assembles its own body. It copies ids from the
 * product and payment method, and name, email and address from the profile, into an OrderModel, so
 * any stale or null profile fields go into the order as they are.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.MarketplaceService
import co.renretor.renretor.models.marketplace.OrderModel
import co.renretor.renretor.models.marketplace.ProductModel
import co.renretor.renretor.models.payment.PaymentMethodModel
import co.renretor.renretor.models.user.ProfileModel
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

object MarketplaceRepository : AppBaseRepository<MarketplaceService>() {

    override fun getServiceClass() = MarketplaceService::class.java

    fun getCategories() = retrofit.getCategories()

    fun getProductsForCategory(categoryId: Int) = retrofit.getProductsForCategory(categoryId = categoryId)

    fun getProduct(productId: Int) = retrofit.getProduct(productId = productId)

    /** Orders the product with the card, shipped to the profile's name, email and address. */
    fun postOrder(paymentMethod: PaymentMethodModel, profile: ProfileModel, product: ProductModel) =
        retrofit.postOrder(
            body = OrderModel(
                productId = product.id,
                paymentMethodId = paymentMethod.id,
                name = profile.name,
                email = profile.email,
                address = profile.address
            )
        )
}
