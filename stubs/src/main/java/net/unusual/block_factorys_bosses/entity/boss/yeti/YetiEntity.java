// Stand-in for Block Factory's Bosses' yeti. Its leap smash: once the state's time is up it lands on its target; if
// any block under its 2x2 feet holds it, debris flies from the ground in a ring of radius 3, one piece per block
// leapt.
package net.unusual.block_factorys_bosses.entity.boss.yeti;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.unusual.block_factorys_bosses.entity.boss.AbstractBossEntity;

public class YetiEntity extends AbstractBossEntity {
    public YetiEntity(EntityType<? extends YetiEntity> type, Level level) {
        super(type, level, new State("IDLE", 0), new State("LEAP_SMASH", 20));
    }

    @Override
    public void tick() {
        super.tick();
        LivingEntity target = m_5448_();
        if (!(m_9236_() instanceof ServerLevel level) || !"LEAP_SMASH".equals(getState().name()) || target == null
                || getTimer() <= getState().duration()) {
            return;
        }
        BlockPos landing = new BlockPos((int) Math.round(target.m_20185_()), (int) Math.floor(target.m_20186_()), (int) Math.round(target.m_20189_()));
        double dx = landing.m_123341_() - m_20185_();
        double dz = landing.m_123343_() - m_20189_();
        long debris = Math.round(Math.sqrt(dx * dx + dz * dz));
        m_6034_(landing.m_123341_(), landing.m_123342_(), landing.m_123343_());
        BlockPos feet = landing.m_7918_(0, -1, 0);
        if (!level.getBlockState(feet).m_60795_() || !level.getBlockState(feet.m_7918_(1, 0, 0)).m_60795_()
                || !level.getBlockState(feet.m_7918_(0, 0, 1)).m_60795_() || !level.getBlockState(feet.m_7918_(1, 0, 1)).m_60795_()) {
            for (int i = 0; i < debris; i++) {
                double angle = Math.PI * 2 * i / debris;
                BlockPos at = feet.m_7918_((int) (Math.cos(angle) * 3), 0, (int) (Math.sin(angle) * 3));
                BlockState ground = level.getBlockState(at);
                if (!ground.m_60795_()) {
                    level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, ground), at.m_123341_() + 0.5D,
                            at.m_123342_() + 1.0D, at.m_123343_() + 0.5D, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                }
            }
        }
        setState("IDLE");
    }
}
