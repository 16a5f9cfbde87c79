/*
 * Gives projectile entity types an Epic Fight ProjectilePatch whose hooks do nothing: the strike
 * setter ignores its arguments and no damage source is made.
 */
package com.nornetix.fight_more.client.particle;

import net.minecraft.world.entity.projectile.Projectile;

import yesman.epicfight.world.capabilities.projectile.ProjectilePatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

// 空的 Epic Fight 投射物 patch，用于注册给第三方模组的投射物。
public class DummyProjectilePatch extends ProjectilePatch<Projectile> {
    @Override
    protected void setMaxStrikes(Projectile projectile, int maxStrikes) {
    }

    @Override
    public EpicFightDamageSource createEpicFightDamageSource() {
        return null;
    }
}
