// Stand-in for Minecraft's tool tiers.
package net.minecraft.world.item;

/**
 * Diamond only, with no mining level, speed, enchantability or repair item.
 */
public enum Tiers implements Tier {
    DIAMOND(1561, 3.0F);

    private final int uses;
    private final float damage;

    Tiers(int uses, float damage) {
        this.uses = uses;
        this.damage = damage;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6631_() {
        return damage;
    }
}
