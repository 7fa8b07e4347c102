/*
 * Opens the product list either with product ids, as the home feed passes them, or with a category
 * id. It then checks which product titles appear and in what order.
 */
package co.renretor.renretor.ui.productList

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.productDetail.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ProductListTest : JobTestBase() {
    private val titles = listOf("Parallettes", "Resistance bands", "Rings", "Training tee", "Shorts", "Hoodie", "Cap")

    /**
     * Drops every text outside titles and keeps the screen's order, so the comparisons ignore
     * labels and prices.
     */
    private fun shown() = driver.texts().filter { it in titles }

    @Test
    fun theHomeFeedsIdsListVisibleProductsInOrderAndOneOpensItsDetail() {
        signIn()
        // As the home feed's "view all" passes them: a boxed Array<Int>, here with a hidden (5) and a sold-out (6) product
        driver.start(Intent(RuntimeEnvironment.getApplication(), ProductListActivity::class.java).putExtra("product_ids", arrayOf(3, 5, 1, 6)))
        // Only ids 3 and 1 remain, in the order given, and they show as "Training tee" then
        // "Parallettes".
        assertEquals(listOf("Training tee", "Parallettes"), shown())
        // The second row is Parallettes. After the click, the detail screen shows only that title.
        driver.current.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).performClick()
        driver.settle(2)
        assertEquals(ProductDetailActivity::class.java, driver.current.javaClass)
        assertEquals(listOf("Parallettes"), shown())
    }

    @Test
    fun aCategoryLeavesOutSoldOutAndHiddenProducts() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), ProductListActivity::class.java).putExtras(Bundle().apply { putInt("category_id", 2) }))
        assertEquals(listOf("Training tee", "Shorts"), shown())
    }
}
