/*
 * Resolves deep-link URIs to handler methods. REGISTRY lists each supported path under three
 * schemes: http, https and a custom app scheme. Each entry is of Type.METHOD and names a method on
 * DeepLinkManager. parseUri walks the list in order and returns the first entry whose pattern
 * matches. The list is built once at class load and wrapped as unmodifiable, so every instance
 * shares it and keeps no state of its own.
 */
package co.renretor.renretor.utils;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AppDeepLinkModuleLoader implements Parser {
    /**
     * Nine paths repeat under each of the three schemes, giving 27 entries. A route meant to work
     * from every scheme must be added three times. Because parseUri stops at the first match,
     * order decides ties. For example, recipe-builder is listed ahead of recipe within each
     * scheme, so it is tested first. The recipe path is routed to intentForRecipeFeed rather than
     * a method of the same name.
     */
    public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("http://applinks.example/add-card", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForAddCard"), new DeepLinkEntry("http://applinks.example/all-access", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForAllAccess"), new DeepLinkEntry("http://applinks.example/course", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForCourse"), new DeepLinkEntry("http://applinks.example/lesson", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForLesson"), new DeepLinkEntry("http://applinks.example/macros", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForMacros"), new DeepLinkEntry("http://applinks.example/marketplace", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForMarketplace"), new DeepLinkEntry("http://applinks.example/recipe-builder", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForRecipeBuilder"), new DeepLinkEntry("http://applinks.example/recipe", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForRecipeFeed"), new DeepLinkEntry("http://applinks.example/week", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForWeek"), new DeepLinkEntry("https://applinks.example/add-card", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForAddCard"), new DeepLinkEntry("https://applinks.example/all-access", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForAllAccess"), new DeepLinkEntry("https://applinks.example/course", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForCourse"), new DeepLinkEntry("https://applinks.example/lesson", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForLesson"), new DeepLinkEntry("https://applinks.example/macros", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForMacros"), new DeepLinkEntry("https://applinks.example/marketplace", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForMarketplace"), new DeepLinkEntry("https://applinks.example/recipe-builder", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForRecipeBuilder"), new DeepLinkEntry("https://applinks.example/recipe", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForRecipeFeed"), new DeepLinkEntry("https://applinks.example/week", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForWeek"), new DeepLinkEntry("renretor://add-card", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForAddCard"), new DeepLinkEntry("renretor://all-access", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForAllAccess"), new DeepLinkEntry("renretor://course", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForCourse"), new DeepLinkEntry("renretor://lesson", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForLesson"), new DeepLinkEntry("renretor://macros", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForMacros"), new DeepLinkEntry("renretor://marketplace", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForMarketplace"), new DeepLinkEntry("renretor://recipe-builder", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForRecipeBuilder"), new DeepLinkEntry("renretor://recipe", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForRecipeFeed"), new DeepLinkEntry("renretor://week", DeepLinkEntry.Type.METHOD, DeepLinkManager.class, "intentForWeek")));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // Linear scan over all 27 entries in list order. Matching is left to
        // DeepLinkEntry.matches, applied to the raw string.
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Null is returned when no entry matches, so callers must treat it as an unsupported link.
        return null;
    }
}
