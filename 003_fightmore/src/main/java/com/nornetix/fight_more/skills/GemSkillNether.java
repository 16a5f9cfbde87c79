package com.nornetix.fight_more.skills;

import com.nornetix.fight_more.network.ModNetwork;
import com.nornetix.fight_more.network.PacketEarthQuakeParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

public class GemSkillNether {
    private static final float RADIUS = 6.0F;
    private static final float DAMAGE = 12.0F;

    /**
     * A ground slam: every living entity within RADIUS blocks of the player, but the player and its
     * allies, takes DAMAGE as the player's attack. The dust goes to the player and those who see it.
     */
    public static void EarthQuake(ServerPlayer player, Level level) {
        if (level.f_46443_) return;

        for (LivingEntity entity : level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(RADIUS))) {
            if (entity != player && !player.m_7307_(entity)) {
                entity.m_6469_(level.m_269111_().m_269075_(player), DAMAGE);
            }
        }

        BlockPos groundPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_() - 0.1, player.m_20189_());
        ModNetwork.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                new PacketEarthQuakeParticles(player.m_20182_(), RADIUS, level.m_8055_(groundPos)));
    }
}
