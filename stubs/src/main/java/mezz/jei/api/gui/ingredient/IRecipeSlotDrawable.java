// Stand-in for JEI's drawn recipe slot: where it is in the recipe.
package mezz.jei.api.gui.ingredient;

import net.minecraft.client.renderer.Rect2i;

public interface IRecipeSlotDrawable extends IRecipeSlotView {
    Rect2i getRect();
}
