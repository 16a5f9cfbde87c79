/*
 * Builds the JEI page for hammer-on-anvil recipes. Each recipe shows its input item, every
 * registered hammer whose level meets the recipe's tool level, every registered anvil whose level
 * meets its anvil level, and the output. Under these slots, draw writes the required anvil level
 * and the damage. The two level tables below drive both filters through validStacks.
 * BetterEndJeiPlugin creates this category and hands it only the recipes whose category is
 * "anvil".
 */
package com.nornetix.fight_more.compat.betterendjei;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

final class BetterEndAnvilCategory implements IRecipeCategory<BetterEndRecipeCatalog.Recipe> {
    /**
     * Maps each hammer id to its level. A recipe's toolLevel is the minimum level a hammer needs.
     * Map.of fixes no iteration order, so the order in which the slot cycles through hammers is
     * not fixed either.
     */
    private static final Map<String, Integer> HAMMERS = Map.of(
            "betterend:iron_hammer", 2,
            "betterend:golden_hammer", 0,
            "betterend:diamond_hammer", 3,
            "betterend:netherite_hammer", 4,
            "betterend:thallasium_hammer", 2,
            "betterend:terminite_hammer", 3,
            "betterend:aeternium_hammer", 5
    );
    /**
     * Maps each anvil id to its level, which is compared with the recipe's anvilLevel in the same
     * way as the hammer levels.
     */
    private static final Map<String, Integer> ANVILS = Map.of(
            "minecraft:anvil", 1,
            "betterend:thallasium_anvil", 2,
            "betterend:terminite_anvil", 3,
            "betterend:aeternium_anvil", 5
    );

    private final IDrawable background;
    private final IDrawable icon;

    BetterEndAnvilCategory(IGuiHelper gui) {
        // The background is blank at 120 by 45, so all that appears comes from the slots and the
        // two text lines.
        this.background = gui.createBlankDrawable(120, 45);
        this.icon = gui.createDrawableIngredient(VanillaTypes.ITEM_STACK, RegistryStackResolver.stack("betterend:thallasium_anvil"));
    }

    @Override public RecipeType<BetterEndRecipeCatalog.Recipe> getRecipeType() { return BetterEndJeiPlugin.ANVIL; }
    @Override public Component getTitle() { return Component.m_237115_("fight_more.jei.betterend.anvil"); }
    @Override public IDrawable getBackground() { return this.background; }
    @Override public IDrawable getIcon() { return this.icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BetterEndRecipeCatalog.Recipe recipe, IFocusGroup focuses) {
        if (!recipe.ingredients().isEmpty()) {
            builder.addSlot(RecipeIngredientRole.INPUT, 5, 5).addItemStacks(RegistryStackResolver.stacks(recipe.ingredients().get(0)));
        }
        // With toolLevel 3, the slot lists the diamond (3), netherite (4), terminite (3) and
        // aeternium (5) hammers, provided they are registered. With toolLevel 0, it lists all
        // seven.
        builder.addSlot(RecipeIngredientRole.INPUT, 25, 5).addItemStacks(validStacks(HAMMERS, recipe.toolLevel()));
        // With anvilLevel 2, the slot offers the thallasium (2), terminite (3) and aeternium (5)
        // anvils, and the vanilla anvil (1) is left out.
        builder.addSlot(RecipeIngredientRole.CATALYST, 15, 25).addItemStacks(validStacks(ANVILS, recipe.anvilLevel()));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 85, 6).addItemStack(RegistryStackResolver.stack(recipe.output()));
    }

    // Registered items whose level is at least the required minimum.
    private static List<ItemStack> validStacks(Map<String, Integer> levels, int minimum) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : levels.entrySet()) {
            // Ids missing from the registry are skipped, so a slot never shows a placeholder
            // stack. If nothing qualifies, for example at level 6, the slot gets an empty list.
            if (entry.getValue() >= minimum && RegistryStackResolver.exists(entry.getKey())) {
                stacks.add(RegistryStackResolver.stack(entry.getKey()));
            }
        }
        return stacks;
    }

    @Override
    public void draw(BetterEndRecipeCatalog.Recipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;
        // The anvil level and the damage are drawn on two lines ten pixels apart, to the right of
        // the slots.
        graphics.m_280614_(font, Component.m_237110_("fight_more.jei.betterend.anvil_level", recipe.anvilLevel()), 45, 18, 0xff404040, false);
        graphics.m_280614_(font, Component.m_237110_("fight_more.jei.betterend.damage", recipe.damage()), 45, 28, 0xff404040, false);
    }

    @Override
    public ResourceLocation getRegistryName(BetterEndRecipeCatalog.Recipe recipe) {
        return ResourceLocation.parse(recipe.id());
    }
}
