// Stand-in for Epic Fight's entity state, which the playing animation sets: here only whether the entity is hurt.
package yesman.epicfight.api.animation.types;

public record EntityState(boolean hurt) {
    public static final EntityState DEFAULT_STATE = new EntityState(false);
    public static final EntityState HIT = new EntityState(true);
}
