/*
 * Declares the shop calls, which go from categories to the products in one category, then to a
 * single product, then to posting an order. Ids taken from one response feed the next call's query
 * as category_id and product_id. The paths start with a slash, so Retrofit resolves them from the
 * host root of the base URL.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.marketplace.GetCategoriesResponse
import co.renretor.renretor.models.marketplace.GetProductResponse
import co.renretor.renretor.models.marketplace.GetProductsForCategoryResponse
import co.renretor.renretor.models.marketplace.OrderModel
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketplaceService {

  @GET("/api/v1/custom/getCategories")
  fun getCategories(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<GetCategoriesResponse>

  @GET("/api/v1/custom/getProducts")
  fun getProductsForCategory(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("category_id") categoryId: Int
  ): Single<GetProductsForCategoryResponse>


  @GET("/api/v1/custom/getProduct")
  fun getProduct(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("product_id") productId: Int
  ): Single<GetProductResponse>

  /**
   * Completable signals either success or an error; a non-2xx response arrives as an error, not as
   * a body.
   */
  @POST("/api/v1/custom/newOrder")
  fun postOrder(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Body body: OrderModel
  ): Completable
}
