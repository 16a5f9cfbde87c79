// Stand-in for JEI's view of a laid-out recipe's slots, handed to a category's draw.
package mezz.jei.api.gui.ingredient;

import java.util.List;

public interface IRecipeSlotsView {
    List<IRecipeSlotView> getSlotViews();
}
