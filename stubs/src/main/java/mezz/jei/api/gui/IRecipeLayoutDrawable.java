// Stand-in for JEI's laid-out recipe.
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;

public interface IRecipeLayoutDrawable<T> {
    IRecipeSlotsView getRecipeSlotsView();
}
