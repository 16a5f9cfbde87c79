/*
 * Registers fight_more's JEI view of BetterEnd recipes. It defines three recipe types and
 * registers one category for each. When the BetterEnd pedestal item is registered, it splits the
 * catalog's recipes among these types by their category string. It adds every smelter, pedestal or
 * anvil item that exists as a catalyst. JEI calls registerCategories before registerRecipes, which
 * is why the types are static fields shared with the categories.
 */
package com.nornetix.fight_more.compat.betterendjei;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public final class BetterEndJeiPlugin implements IModPlugin {
    /**
     * All three types carry the same Recipe record and differ only by their path under the
     * fight_more namespace.
     */
    static final RecipeType<BetterEndRecipeCatalog.Recipe> ALLOYING = type("betterend_alloying");
    static final RecipeType<BetterEndRecipeCatalog.Recipe> INFUSION = type("betterend_infusion");
    static final RecipeType<BetterEndRecipeCatalog.Recipe> ANVIL = type("betterend_anvil");

    private static RecipeType<BetterEndRecipeCatalog.Recipe> type(String path) {
        return RecipeType.create("fight_more", path, BetterEndRecipeCatalog.Recipe.class);
    }

    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath("fight_more", "betterend_jei");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper gui = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(
                new BetterEndAlloyingCategory(gui),
                new BetterEndInfusionCategory(gui),
                new BetterEndAnvilCategory(gui)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are only shown when BetterEnd is present.
        if (!RegistryStackResolver.exists("betterend:infusion_pedestal")) {
            return;
        }
        // Reading DATA loads the catalog class, so a missing or unreadable catalog JSON throws an
        // IllegalStateException here.
        List<BetterEndRecipeCatalog.Recipe> recipes = BetterEndRecipeCatalog.DATA.recipes();
        // The category strings must match exactly, and a recipe with any other category string is
        // registered under none of the three types.
        registration.addRecipes(ALLOYING, recipes.stream().filter(recipe -> recipe.category().equals("alloying")).toList());
        registration.addRecipes(INFUSION, recipes.stream().filter(recipe -> recipe.category().equals("infusion")).toList());
        registration.addRecipes(ANVIL, recipes.stream().filter(recipe -> recipe.category().equals("anvil")).toList());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The vanilla anvil and the three BetterEnd anvils all act as catalysts for the single
        // anvil type.
        addCatalyst(registration, "betterend:end_stone_smelter", ALLOYING);
        addCatalyst(registration, "betterend:infusion_pedestal", INFUSION);
        addCatalyst(registration, "minecraft:anvil", ANVIL);
        addCatalyst(registration, "betterend:thallasium_anvil", ANVIL);
        addCatalyst(registration, "betterend:terminite_anvil", ANVIL);
        addCatalyst(registration, "betterend:aeternium_anvil", ANVIL);
    }

    private static void addCatalyst(IRecipeCatalystRegistration registration, String id, RecipeType<BetterEndRecipeCatalog.Recipe> type) {
        // Ids that are not registered are skipped, so JEI never receives a placeholder stack as a
        // catalyst.
        if (RegistryStackResolver.exists(id)) {
            registration.addRecipeCatalyst(RegistryStackResolver.stack(id), type);
        }
    }
}
