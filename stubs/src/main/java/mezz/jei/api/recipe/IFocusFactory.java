// Stand-in for JEI's focus factory.
package mezz.jei.api.recipe;

public interface IFocusFactory {
    IFocusGroup getEmptyFocusGroup();
}
