/*
 * Checks what the mod registers with JEI for BetterEnd. Three recipe categories must be registered
 * in the order alloying, infusion, anvil, with one recipe each. Each recipe's slot layout, as JEI
 * builds it, and the catalysts for each type are checked too. layout takes the recipe and category
 * from JeiRuntime's static registries, which are filled by Host.start. It builds a layout with an
 * empty focus group and turns each slot into a string that can be compared.
 */
package com.nornetix.fight_more.compat.betterendjei;

import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiRuntime;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.List;

import static com.nornetix.fight_more.compat.betterendjei.BetterEndJeiPlugin.ALLOYING;
import static com.nornetix.fight_more.compat.betterendjei.BetterEndJeiPlugin.ANVIL;
import static com.nornetix.fight_more.compat.betterendjei.BetterEndJeiPlugin.INFUSION;
import static org.junit.jupiter.api.Assertions.assertEquals;

class BetterEndJeiPluginTest {
    /** The one recipe of a type as JEI lays it out, as "ROLE x,y [stacks]" per slot (stacks sorted). */
    @SuppressWarnings("unchecked")
    private static <T> List<String> layout(RecipeType<T> type) {
        List<Object> recipes = JeiRuntime.RECIPES.get(type);
        // Each type must hold exactly one recipe, so get(0) is that recipe.
        assertEquals(1, recipes.size());
        // The category is found by the identity of its recipe type.
        IRecipeCategory<T> category = (IRecipeCategory<T>) JeiRuntime.CATEGORIES.stream().filter(c -> c.getRecipeType() == type).findFirst().orElseThrow();
        JeiRuntime jei = new JeiRuntime();
        // Slot order is kept as JEI gives it, while the stacks inside a slot are sorted as
        // strings, so their internal order does not matter.
        return jei.createRecipeLayoutDrawable(category, (T) recipes.get(0), jei.getFocusFactory().getEmptyFocusGroup()).orElseThrow()
                .getRecipeSlotsView().getSlotViews().stream().map(IRecipeSlotDrawable.class::cast)
                .map(slot -> slot.getRole() + " " + slot.getRect().m_110085_() + "," + slot.getRect().m_110086_() + " "
                        + slot.getItemStacks().map(String::valueOf).sorted().toList())
                .toList();
    }

    @Test
    void jeiGetsTheThreeCategoriesTheirRecipesAndCatalysts() {
        // Starting the host is what fills JeiRuntime's categories, recipes and catalysts.
        Host.start();
        assertEquals(List.of(ALLOYING, INFUSION, ANVIL), JeiRuntime.CATEGORIES.stream().map(IRecipeCategory::getRecipeType).toList());
        assertEquals(List.of("INPUT 19,5 [1 betterend:thallasium_ingot]", "INPUT 41,5 [1 minecraft:ender_eye]",
                "RENDER_ONLY 30,41 [1 minecraft:charcoal, 1 minecraft:coal]", "OUTPUT 103,23 [1 betterend:terminite_ingot]"), layout(ALLOYING));
        assertEquals(List.of("INPUT 41,50 [1 minecraft:diamond]", "INPUT 41,22 [1 minecraft:ender_eye]",
                "INPUT 69,50 [1 minecraft:blaze_powder]", "INPUT 65,74 [1 minecraft:blue_ice]", "OUTPUT 121,50 [1 betterend:eternal_crystal]"),
                layout(INFUSION));
        assertEquals(List.of("INPUT 5,5 [1 minecraft:ender_eye]", "INPUT 25,5 [1 betterend:aeternium_hammer, 1 betterend:diamond_hammer, "
                        + "1 betterend:iron_hammer, 1 betterend:netherite_hammer, 1 betterend:terminite_hammer, 1 betterend:thallasium_hammer]",
                "CATALYST 15,25 [1 betterend:aeternium_anvil, 1 betterend:terminite_anvil, 1 betterend:thallasium_anvil]",
                "OUTPUT 85,6 [5 betterend:ender_shard]"), layout(ANVIL));

        // The catalysts print in category order. The anvil type has four, with the vanilla anvil
        // first, yet the anvil layout's CATALYST slot lists only the three BetterEnd anvils.
        assertEquals("{" + ALLOYING + "=[1 betterend:end_stone_smelter], " + INFUSION + "=[1 betterend:infusion_pedestal], " + ANVIL
                + "=[1 minecraft:anvil, 1 betterend:thallasium_anvil, 1 betterend:terminite_anvil, 1 betterend:aeternium_anvil]}",
                JeiRuntime.CATALYSTS.toString());
    }
}
