/*
 * Builds the JEI page for two-input smelter recipes taken from the shared catalog. The constructor
 * cuts the background and two animations out of one smelter texture. setRecipe places up to two
 * input slots, a display-only slot and the output slot. draw paints the fire and arrow and a label
 * giving experience and time, with time converted from ticks to seconds. BetterEndJeiPlugin
 * creates this category and hands it only the recipes whose category is "alloying".
 */
package com.nornetix.fight_more.compat.betterendjei;

import java.text.DecimalFormat;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

final class BetterEndAlloyingCategory implements IRecipeCategory<BetterEndRecipeCatalog.Recipe> {
    /**
     * The pattern rounds to at most two fraction digits and drops trailing zeros, so 3.456 prints
     * "3.46" and 10.0 prints "10".
     */
    private static final DecimalFormat DECIMAL = new DecimalFormat("###.##");

    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableAnimated arrow;
    private final IDrawableAnimated fire;

    BetterEndAlloyingCategory(IGuiHelper gui) {
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("betterend", "textures/gui/smelter_gui.png");
        // Only a 124 by 62 area of the texture, starting at (26, 12), is used, and every slot and
        // draw coordinate below is relative to that area.
        this.background = gui.createDrawable(texture, 26, 12, 124, 62);
        this.icon = gui.createDrawableIngredient(VanillaTypes.ITEM_STACK, RegistryStackResolver.stack("betterend:end_stone_smelter"));
        // Both animations run on a 200-tick cycle. The fire fills from the top and is the only one
        // built with the inverted flag set, while the arrow grows from the left.
        this.fire = gui.drawableBuilder(texture, 177, 0, 14, 14).buildAnimated(200, IDrawableAnimated.StartDirection.TOP, true);
        this.arrow = gui.drawableBuilder(texture, 176, 15, 24, 17).buildAnimated(200, IDrawableAnimated.StartDirection.LEFT, false);
    }

    @Override public RecipeType<BetterEndRecipeCatalog.Recipe> getRecipeType() { return BetterEndJeiPlugin.ALLOYING; }
    @Override public Component getTitle() { return Component.m_237115_("fight_more.jei.betterend.alloying"); }
    @Override public IDrawable getBackground() { return this.background; }
    @Override public IDrawable getIcon() { return this.icon; }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BetterEndRecipeCatalog.Recipe recipe, IFocusGroup focuses) {
        // A recipe may carry zero, one or more ingredient lists, and only the first two get a
        // slot. Each list fills one slot with its alternatives, and any extra lists are not shown.
        if (!recipe.ingredients().isEmpty()) {
            builder.addSlot(RecipeIngredientRole.INPUT, 19, 5).addItemStacks(RegistryStackResolver.stacks(recipe.ingredients().get(0)));
        }
        if (recipe.ingredients().size() > 1) {
            builder.addSlot(RecipeIngredientRole.INPUT, 41, 5).addItemStacks(RegistryStackResolver.stacks(recipe.ingredients().get(1)));
        }
        // This slot only displays its two fixed stacks in turn under the fire, because it has
        // neither the input nor the output role.
        builder.addSlot(RecipeIngredientRole.RENDER_ONLY, 30, 41).addItemStacks(List.of(new ItemStack(Items.f_42413_), new ItemStack(Items.f_42414_)));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 103, 23).addItemStack(RegistryStackResolver.stack(recipe.output()));
    }

    @Override
    public void draw(BetterEndRecipeCatalog.Recipe recipe, IRecipeSlotsView slots, GuiGraphics graphics, double mouseX, double mouseY) {
        fire.draw(graphics, 32, 25);
        arrow.draw(graphics, 64, 23);
        // Time is stored in ticks and divided by 20.0 for display, so 250 ticks shows as "12.5"
        // and 200 ticks as "10".
        Component label = Component.m_237110_(
                "fight_more.jei.betterend.experience_time",
                DECIMAL.format(recipe.experience()),
                DECIMAL.format(recipe.time() / 20.0)
        );
        graphics.m_280614_(Minecraft.m_91087_().f_91062_, label, 55, 49, 0xff404040, false);
    }

    @Override
    public ResourceLocation getRegistryName(BetterEndRecipeCatalog.Recipe recipe) {
        // The catalog id must be a valid namespace:path string, because parse does not accept
        // anything else.
        return ResourceLocation.parse(recipe.id());
    }
}
