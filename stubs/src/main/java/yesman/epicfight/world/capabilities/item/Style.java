// Stand-in for Epic Fight's weapon style: how a weapon is held.
package yesman.epicfight.world.capabilities.item;

public interface Style {
}
