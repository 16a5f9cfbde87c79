// Stand-in for Epic Fight's entity state, which the playing animation sets: here whether the entity is hurt, and whether
// an attack misses it (a dodge's invulnerable frames).
package yesman.epicfight.api.animation.types;

public record EntityState(boolean hurt, boolean invulnerable) {
    public static final EntityState DEFAULT_STATE = new EntityState(false, false);
    public static final EntityState HIT = new EntityState(true, false);
    public static final EntityState DODGE = new EntityState(false, true);
}
