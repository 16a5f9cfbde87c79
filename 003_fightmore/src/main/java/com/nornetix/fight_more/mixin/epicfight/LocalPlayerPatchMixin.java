/*
 * Overwrites two client-side decisions of Epic Fight's local player patch: whether held movement
 * keys block moving, and whether an attack animation may play. shouldBlockMoving switches the
 * blocking key from backward to forward when the weapon-innate slot holds MORTIS_INNATE, and sneak
 * blocks in both cases. canPlayAttackAnimation runs a chain of early-return checks on the client's
 * current hit result and on the player's vehicle. It returns true only when none of them matches.
 */
package com.nornetix.fight_more.mixin.epicfight;

import com.bobmowzie.mowziesmobs.server.entity.effects.geomancy.EntityBoulderBase;
import com.bobmowzie.mowziesmobs.server.item.ItemHandler;
import com.leon.saintsdragons.server.entity.base.DragonEntity;
import com.p1nero.epicfightbow.gameassets.EFBowSkills;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

import yesman.epicfight.api.client.input.InputManager;
import yesman.epicfight.api.client.input.action.MinecraftInputAction;
import yesman.epicfight.client.world.capabilites.entitypatch.player.AbstractClientPlayerPatch;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillSlots;

@Mixin(value = LocalPlayerPatch.class, remap = false)
public abstract class LocalPlayerPatchMixin extends AbstractClientPlayerPatch<LocalPlayer>{

    /**
     * This is the shadowed client instance. Its f_91077_ hit result and f_91073_ field are read on
     * each canPlayAttackAnimation call.
     */
    @Shadow private Minecraft minecraft;

    /**
     * 装备 MORTIS 武器技能时按前进或潜行阻止移动，否则按后退或潜行阻止移动
     */
    @Overwrite
    public boolean shouldBlockMoving() {
        // A null skill in the weapon-innate slot falls through to the default backward-or-sneak
        // rule.
        if(this.getSkill(SkillSlots.WEAPON_INNATE).getSkill() != null && this.getSkill(SkillSlots.WEAPON_INNATE).getSkill().equals(EFBowSkills.MORTIS_INNATE)) {
            return InputManager.isActionActive(MinecraftInputAction.MOVE_FORWARD) || InputManager.isActionActive(MinecraftInputAction.SNEAK);
        }
        else {
            return InputManager.isActionActive(MinecraftInputAction.MOVE_BACKWARD) || InputManager.isActionActive(MinecraftInputAction.SNEAK);
        }

    }

    //对准特定目标或骑乘龙时不播放攻击动画
    @Overwrite
    public boolean canPlayAttackAnimation() {
        // earth rend gauntlet checking hit entity类型
        if(minecraft.f_91077_ != null && minecraft.f_91073_ != null && this.original.m_21205_().m_150930_(ItemHandler.EARTHREND_GAUNTLET.get()) && minecraft.f_91077_.m_6662_() == HitResult.Type.ENTITY) {
            // The condition above already ensured the hit type is ENTITY, so this cast holds. A
            // boulder target blocks the attack animation only when the m_150930_ check against
            // EARTHREND_GAUNTLET passed. Other entity hits fall through to the checks below.
            Entity hitEntity = ((EntityHitResult) minecraft.f_91077_).m_82443_();
            if(hitEntity instanceof EntityBoulderBase) {
                return false;
            }

        }

        // Each later block repeats the null tests on f_91077_ and f_91073_, because an earlier
        // block may fall through without returning.
        if (minecraft.f_91077_ != null && minecraft.f_91073_ != null && minecraft.f_91077_.m_6662_() == HitResult.Type.BLOCK) {

            Block block = minecraft.f_91073_.m_8055_(((BlockHitResult) minecraft.f_91077_).m_82425_()).m_60734_();
            // requireNonNull throws NullPointerException if the block has no registry key, which
            // ends the call instead of returning.
            String blockId = Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(block)).toString();

            // 检查是否为需要禁用攻击的方块
            if (blockId.equals("bosses_of_mass_destruction:vine_wall") ||
                    blockId.equals("bosses_of_mass_destruction:void_blossom") ||
                    blockId.equals("minecraft:spawner") ||
                    blockId.equals("bosses_of_mass_destruction:obsidilith_rune")) {
                // Matching uses the exact full id string, so the same path under another namespace
                // is not blocked.
                return false; // 禁用攻击
            }
        }

        // 检查实体是否为盔甲架
        if (minecraft.f_91077_ != null && minecraft.f_91073_ != null && minecraft.f_91077_.m_6662_() == HitResult.Type.ENTITY) {
            Entity hitEntity = ((EntityHitResult) minecraft.f_91077_).m_82443_();
            if (hitEntity.m_6095_() == EntityType.f_20529_) {
                return false;}
        }

        // The vehicle check does not depend on f_91077_, so riding a DragonEntity blocks attacks
        // even with nothing targeted.
        if (this.original.m_20159_()) {
            Entity vehicle = this.original.m_20202_();
            if (vehicle instanceof DragonEntity) {
                return false;
            }
        }

        return true;
    }
}
