// Stand-in for Minecraft's boss bar: its name, colour, style and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

import java.util.UUID;

public abstract class BossEvent {
    private final UUID id = UUID.randomUUID();
    private final BossBarColor color;
    private Component name;
    private float progress = 1.0F;

    /**
     * The overlay is dropped here; Minecraft's keeps it, with flags for darkening, music and fog.
     */
    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
    }

    public UUID getId() {
        return id;
    }

    /** getName */
    public Component m_18861_() {
        return name;
    }

    /** setName */
    public void m_6456_(Component name) {
        this.name = name;
    }

    /** getColor */
    public BossBarColor m_18862_() {
        return color;
    }

    /** getProgress */
    public float m_142717_() {
        return progress;
    }

    /** setProgress */
    public void m_142711_(float progress) {
        this.progress = progress;
    }

    public enum BossBarColor {
        BLUE, RED, YELLOW, PURPLE, WHITE
    }

    public enum BossBarOverlay {
        PROGRESS
    }
}
