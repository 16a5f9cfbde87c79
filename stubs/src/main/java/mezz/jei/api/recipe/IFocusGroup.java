// Stand-in for JEI's focus group: what the player looks up (nothing while JEI indexes the recipes).
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
