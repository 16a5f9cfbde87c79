// Stand-in for JEI's start and recipe manager: when the client has joined a world, calls every @JeiPlugin class
// (from the mods' scan data) step by step as JEI does, keeps what they registered, and lays out each recipe in its
// category as JEI does when it indexes the recipes, and again when one is shown. Drawables record what they are.
package mezz.jei.library;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.IRecipeLayoutDrawable;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.IRecipeManager;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import stubs.host.ModLoader;
import stubs.host.Recorder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public final class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IJeiHelpers, IGuiHelper, IFocusFactory, IRecipeManager {
    public static final List<IRecipeCategory<?>> CATEGORIES = new ArrayList<>();
    public static final Map<RecipeType<?>, List<Object>> RECIPES = new LinkedHashMap<>();
    public static final Map<RecipeType<?>, List<ItemStack>> CATALYSTS = new LinkedHashMap<>();
    private static final IFocusGroup NO_FOCUS = new IFocusGroup() {
    };

    private static final class Slot implements IRecipeSlotBuilder, IRecipeSlotDrawable {
        private final RecipeIngredientRole role;
        private final Rect2i rect;
        private final List<ItemStack> stacks = new ArrayList<>();

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            rect = new Rect2i(x, y, 16, 16);
        }

        @Override
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> list) {
            stacks.addAll(list);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack stack) {
            stacks.add(stack);
            return this;
        }

        @Override
        public RecipeIngredientRole getRole() {
            return role;
        }

        @Override
        public Stream<ItemStack> getItemStacks() {
            return stacks.stream();
        }

        @Override
        public Rect2i getRect() {
            return rect;
        }
    }

    public record Drawable(String what) implements IDrawableAnimated, IDrawableBuilder {
        @Override
        public IDrawableAnimated buildAnimated(int ticksPerCycle, StartDirection startDirection, boolean inverted) {
            // The result is only a fixed description, unlike JEI's animated drawable, which moves
            // through its cycle over time.
            return new Drawable(what + " animated " + ticksPerCycle + " ticks from " + startDirection + (inverted ? " inverted" : ""));
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            // Draws nothing and only records the description and the pose, where JEI's drawables
            // render their texture or ingredient.
            Recorder.draw(what + " at " + xOffset + "," + yOffset, guiGraphics.m_280168_().m_85850_().m_252922_());
        }
    }

    /** Calls the plugins: categories, recipes, then catalysts, each step for every plugin; then indexes the recipes. */
    public static void start() throws ReflectiveOperationException {
        JeiRuntime jei = new JeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        for (String name : ModLoader.ANNOTATED.getOrDefault("Lmezz/jei/api/JeiPlugin;", List.of())) {
            plugins.add((IModPlugin) Class.forName(name).getDeclaredConstructor().newInstance());
        }
        // Only these three steps run, and nothing catches a plugin that throws, so it stops start.
        // JEI runs further registration steps and logs a failing plugin before going on to the
        // next.
        plugins.forEach(plugin -> plugin.registerCategories(jei));
        plugins.forEach(plugin -> plugin.registerRecipes(jei));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(jei));
        CATEGORIES.forEach(JeiRuntime::layOut);
    }

    @SuppressWarnings("unchecked")
    private static <T> void layOut(IRecipeCategory<T> category) {
        for (Object recipe : RECIPES.getOrDefault(category.getRecipeType(), List.of())) {
            slots(category, (T) recipe);
        }
        System.out.println("[jei] category " + category.getRecipeType().uid() + ": " + RECIPES.getOrDefault(category.getRecipeType(),
                List.of()).size() + " recipes, catalysts " + CATALYSTS.getOrDefault(category.getRecipeType(), List.of()));
    }

    private static <T> List<IRecipeSlotView> slots(IRecipeCategory<T> category, T recipe) {
        List<IRecipeSlotView> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }, recipe, NO_FOCUS);
        return slots;
    }

    @Override
    public <T> Optional<IRecipeLayoutDrawable<T>> createRecipeLayoutDrawable(IRecipeCategory<T> recipeCategory, T recipe, IFocusGroup focusGroup) {
        // Ignores focusGroup and lays the slots out with no focus, and the Optional is never
        // empty; JEI passes the focus on and gives an empty Optional when the category fails on
        // the recipe.
        List<IRecipeSlotView> slots = slots(recipeCategory, recipe);
        return Optional.of(() -> () -> slots);
    }

    @Override
    public IFocusFactory getFocusFactory() {
        return this;
    }

    @Override
    public IFocusGroup getEmptyFocusGroup() {
        return NO_FOCUS;
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        // Categories that share a recipe type are all kept here, while JEI refuses a second
        // category of the same type.
        CATEGORIES.addAll(List.of(recipeCategories));
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        RECIPES.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipes);
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            CATALYSTS.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
        }
    }

    @Override
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return (Drawable) drawableBuilder(texture, u, v, width, height);
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
        return new Drawable(texture + " " + u + "," + v + " " + width + "x" + height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new Drawable("ingredient " + ingredient);
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) {
        return new Drawable("blank " + width + "x" + height);
    }
}
