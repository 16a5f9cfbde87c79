// Stand-in for JEI's recipe manager: a recipe laid out in its category, as JEI shows it.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IRecipeLayoutDrawable;
import mezz.jei.api.recipe.category.IRecipeCategory;

import java.util.Optional;

public interface IRecipeManager {
    <T> Optional<IRecipeLayoutDrawable<T>> createRecipeLayoutDrawable(IRecipeCategory<T> recipeCategory, T recipe, IFocusGroup focusGroup);
}
