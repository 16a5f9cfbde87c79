/*
 * Loads the recipe catalog from a JSON resource on the classpath, once, when DATA is first read,
 * and maps it with Gson onto the records below. A missing resource or a read or parse error stops
 * loading with an IllegalStateException.
 */
package com.nornetix.fight_more.compat.betterendjei;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class BetterEndRecipeCatalog {
    static final Catalog DATA = load();

    private BetterEndRecipeCatalog() {}

    private static Catalog load() {
        InputStream stream = BetterEndRecipeCatalog.class.getClassLoader()
                .getResourceAsStream("data/fight_more/betterend_jei/catalog.json");
        if (stream == null) {
            throw new IllegalStateException("Missing generated BetterEnd JEI recipe catalog");
        }
        try (InputStream resource = stream; InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            // JSON keys must match the record component names, because Gson maps fields by name.
            return new Gson().fromJson(reader, new TypeToken<Catalog>() {}.getType());
        } catch (Exception exception) {
            throw new IllegalStateException("Unable to read generated BetterEnd JEI recipe catalog", exception);
        }
    }

    record Catalog(List<Recipe> recipes) {}
    /**
     * Each inner list of ingredients is one slot's set of accepted alternatives, and the
     * categories feed each inner list to one slot.
     */
    record Recipe(String id, String category, List<List<StackRef>> ingredients, StackRef output, int time,
                  float experience, int anvilLevel, int toolLevel, int damage) {}
    /**
     * nbt is an optional SNBT string, and a null or blank value means no tag.
     */
    record StackRef(String id, int count, String nbt) {}
}
