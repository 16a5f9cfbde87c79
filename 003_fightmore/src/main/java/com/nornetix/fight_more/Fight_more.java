package com.nornetix.fight_more;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod(Fight_more.MODID)
public class Fight_more {
    public static final String MODID = "fight_more";

    /** When on, owned pets cannot be hurt by any player, their owner included. */
    public static final GameRules.Key<GameRules.BooleanValue> PETPROTECTION =
            GameRules.m_46189_("petProtection", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
    /** When on, owners may hurt their own pets. */
    public static final GameRules.Key<GameRules.BooleanValue> FRIENDLYFIRE =
            GameRules.m_46189_("friendlyFire", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
    /** When on, Epic Fight stuns no player. */
    public static final GameRules.Key<GameRules.BooleanValue> EPICFIGHTNOSTUN =
            GameRules.m_46189_("epicFightNoStun", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));

    public Fight_more() {
    }
}
