// Stand-in for Block Factory's Bosses' infernal dragon: in its phases -1 to 1 it clings to its wall position.
package net.unusual.block_factorys_bosses.entity.boss.dragon.boss;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.unusual.block_factorys_bosses.entity.boss.AbstractBossEntity;

public class InfernalDragonEntity extends AbstractBossEntity {
    public static EntityDataAccessor<Integer> DATA_BOSS_PHASE = SynchedEntityData.m_135353_(InfernalDragonEntity.class, EntityDataSerializers.f_135028_);
    public Vec3 wallPosition;

    public InfernalDragonEntity(EntityType<? extends InfernalDragonEntity> type, Level level) {
        super(type, level, new State("IDLE", 0));
        m_20088_().m_135372_(DATA_BOSS_PHASE, 0);
    }

    @Override
    public void tick() {
        super.tick();
        int phase = m_20088_().m_135370_(DATA_BOSS_PHASE);
        if (phase >= -1 && phase <= 1) {
            m_6034_(wallPosition.f_82479_, wallPosition.f_82480_, wallPosition.f_82481_);
        }
    }
}
