/*
 * Builds the JEI page for pedestal infusion recipes. Up to nine ingredient slots are laid out as a
 * centre and a ring on a background image shipped by fight_more. An output slot sits to the right,
 * and draw writes the recipe time underneath. BetterEndJeiPlugin creates this category and hands
 * it only the recipes whose category is "infusion".
 */
package com.nornetix.fight_more.compat.betterendjei;

import java.util.List;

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
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

final class BetterEndInfusionCategory implements IRecipeCategory<BetterEndRecipeCatalog.Recipe> {
    /**
     * Index 0 is the centre at (41, 50). Indices 1 to 8 go clockwise around it, starting from the
     * top at (41, 22), so ingredient list i always lands at ring position i.
     */
    private static final int[][] POSITIONS = {
            {41, 50}, {41, 22}, {65, 26}, {69, 50}, {65, 74}, {41, 78}, {17, 74}, {13, 50}, {17, 26}
    };

    private final IDrawable background;
    private final IDrawable icon;

    BetterEndInfusionCategory(IGuiHelper gui) {
        this.background = gui.createDrawable(
                ResourceLocation.fromNamespaceAndPath("fight_more", "textures/gui/betterend_jei_infusion.png"),
                0, 0, 150, 104
        );
        this.icon = gui.createDrawableIngredient(VanillaTypes.ITEM_STACK, RegistryStackResolver.stack("betterend:infusion_pedestal"));
    }

    @Override public RecipeType<BetterEndRecipeCatalog.Recipe> getRecipeType() { return BetterEndJeiPlugin.INFUSION; }
    @Override public Component getTitle() { return Component.m_237115_("fight_more.jei.betterend.infusion"); }
    @Override public IDrawable getBackground() { return this.background; }
    @Override public IDrawable getIcon() { return this.icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BetterEndRecipeCatalog.Recipe recipe, IFocusGroup focuses) {
        // Recipes with more than nine ingredient lists are cut to the first nine.
        int count = Math.min(POSITIONS.length, recipe.ingredients().size());
        for (int i = 0; i < count; i++) {
            List<BetterEndRecipeCatalog.StackRef> ingredient = recipe.ingredients().get(i);
            // An empty list leaves its position empty but still uses up its index, so the later
            // ingredients keep their own places on the ring.
            if (!ingredient.isEmpty()) {
                builder.addSlot(RecipeIngredientRole.INPUT, POSITIONS[i][0], POSITIONS[i][1])
                        .addItemStacks(RegistryStackResolver.stacks(ingredient));
            }
        }
        builder.addSlot(RecipeIngredientRole.OUTPUT, 121, 50).addItemStack(RegistryStackResolver.stack(recipe.output()));
    }

    @Override
    public void draw(BetterEndRecipeCatalog.Recipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        // The time is passed through as the stored tick value, with no conversion to seconds as
        // the alloying page does.
        Component label = Component.m_237110_("fight_more.jei.betterend.time", recipe.time());
        graphics.m_280614_(Minecraft.m_91087_().f_91062_, label, 100, 92, 0xff404040, false);
    }

    @Override
    public ResourceLocation getRegistryName(BetterEndRecipeCatalog.Recipe recipe) {
        return ResourceLocation.parse(recipe.id());
    }
}
