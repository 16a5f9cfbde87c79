// Stand-in for JEI's view of a laid-out recipe's slots, handed to a category's draw.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
