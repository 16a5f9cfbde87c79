package com.nornetix.fight_more;

import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModItems;
import com.nornetix.fight_more.gameassets.FMSkillSlots;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.p1nero.ss.gameassets.SwordSoaringDatakeys;
import net.p1nero.ss.gameassets.skills.SwordControllerSkills;
import net.p1nero.ss.skill.sword_soaring.SwordSoaringSkill;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SwordSoaringMixinTest {
    private final Host host = Host.start();
    private final ItemStack sword = new ItemStack(ModItems.TORMENT_P.get());

    private static class Soaring extends SwordSoaringSkill {
        Soaring() {
            super(new SkillBuilder<>());
        }

        List<Number> params() {
            return List.of(cooldown, speed);
        }
    }

    private static List<Double> motion(LocalPlayer player) {
        Vec3 motion = player.m_20184_();
        return List.of(motion.f_82479_, motion.f_82480_, motion.f_82481_);
    }

    @Test
    void swordSoaringHasNoCooldownFlies2_5TimesFasterAndCannotStartWhileRiding() throws Exception {
        assertNull(SwordControllerSkills.SWORD_CONTROLLER);
        Soaring skill = new Soaring();
        skill.setParams(TagParser.m_129359_("{cooldown:100,speed:0.4}"));
        assertEquals(List.of(0, 1.0), skill.params());

        SkillContainer container = new SkillContainer(EpicFightCapabilities.getEntityPatch(host.player, ServerPlayerPatch.class));
        Zombie mount = ModEntities.CHAOS_KNIGHT.get().m_20615_(host.player.m_9236_());
        host.player.m_8061_(EquipmentSlot.MAINHAND, sword);
        try {
            assertTrue(skill.canExecute(container));
            host.player.m_20329_(mount);
            assertFalse(skill.canExecute(container));
        } finally {
            host.player.m_8127_();
            host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        }
    }

    @Test
    void flyingOnTheClientStopsGlidingAndSneakingHalvesTheMotion() {
        LocalPlayer player = host.minecraft.f_91074_;
        SkillContainer container = EpicFightCapabilities.getEntityPatch(player, LocalPlayerPatch.class).getSkill(FMSkillSlots.FM_HIDE_PASSIVE_SLOT);
        int sneak = host.minecraft.f_91066_.f_92090_.getKey().m_84873_();
        long window = host.minecraft.m_91268_().m_85439_();
        container.setSkill(new Soaring());
        container.getDataManager().setData(SwordSoaringDatakeys.FLYING.get(), true);
        host.player.m_8061_(EquipmentSlot.MAINHAND, sword);
        try {
            player.m_36320_();
            player.m_20334_(2.0, 0.0, 2.0);
            host.tick();
            assertFalse(player.m_21255_());
            assertEquals(List.of(2.0, 0.0, 2.0), motion(player));
            host.minecraft.f_91068_.m_90893_(window, sneak, 0, 1, 0);
            host.tick();
            assertEquals(List.of(1.0, 0.0, 1.0), motion(player));
        } finally {
            host.minecraft.f_91068_.m_90893_(window, sneak, 0, 0, 0);
            container.setSkill(null);
            container.getDataManager().setData(SwordSoaringDatakeys.FLYING.get(), false);
            host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            host.tick();
        }
    }
}
