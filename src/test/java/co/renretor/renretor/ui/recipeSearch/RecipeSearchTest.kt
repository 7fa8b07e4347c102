/*
 * Robolectric tests of the recipe search screen. A submitted query opens the recipe feed and comes
 * back as a tappable suggestion the next time the screen starts. After recreation, the suggestions
 * list shows again with its progress bar hidden.
 */
package co.renretor.renretor.ui.recipeSearch

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.recipeFeed.RecipeFeedActivity
import co.renretor.renretor.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class RecipeSearchTest : JobTestBase() {
    @Test
    fun aSearchOpensTheFeedAndIsKeptAsASuggestion() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeSearchActivity::class.java))
        // A fresh account has no history yet, so the query must not be listed before it is
        // searched.
        assertTrue(driver.texts().toString(), "chicken" !in driver.texts())
        // The second argument submits the query, which is what opens the feed.
        driver.current.findViewById<SearchView>(R.id.searchView).setQuery("chicken", true)
        driver.settle()
        assertEquals(RecipeFeedActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().contains("Chicken rice bowl"))
        // Starting the search screen again reloads the history, where the submitted query must now
        // appear.
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeSearchActivity::class.java))
        assertTrue(driver.texts().toString(), driver.texts().contains("chicken"))
        driver.tapRow("chicken")
        assertEquals(RecipeFeedActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().contains("Chicken rice bowl"))
    }

    @Test
    fun afterARotationTheSuggestionsShowAgainWithoutTheProgressBar() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeSearchActivity::class.java))
        driver.recreate()
        assertTrue(driver.texts().toString(), driver.current.getString(R.string.popular_searches) in driver.texts())
        assertEquals(View.GONE, driver.view("progressBar").visibility)
    }
}
