/*
 * Spawns a second server player, Alex, three blocks south of the camera and checks the items and
 * wings drawn on it after entities. It covers a weapon kept on the body once Alex switches away
 * from it, along with its sheath; a replacement form shown while a skill flag is set; the config
 * switch and blacklist that hide it; and Clockwork wings worn as a curio or in the chest slot in
 * either player mode. Each test first calls spawn, which also sets player, and removePlayer
 * discards Alex after every test.
 */
package com.nornetix.fight_more.client.layer;

import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.item.ModItems;
import dev.xylonity.bonsai.clockwork.Clockwork;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;
import reascer.wom.skill.WOMSkillDataKeys;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;
import top.theillusivec4.curios.api.CuriosApi;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PlayerLayersTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();
    /**
     * Built with each test instance but only in the world once spawn adds it.
     */
    private final ServerPlayer alex = new ServerPlayer(host.server, level, "Alex");
    /** Alex, as this client sees it. */
    private Player player;

    @AfterEach
    void removePlayer() {
        alex.m_142687_(Entity.RemovalReason.DISCARDED);
        host.tick();
    }

    /** A player 3 blocks south of the camera, drawn by Epic Fight (battle mode) or vanilla (mining mode). */
    private void spawn(PlayerPatch.PlayerMode mode) {
        alex.m_6034_(0, 0, 3);
        EpicFightCapabilities.getEntityPatch(alex, PlayerPatch.class).toMode(mode, true);
        level.m_7967_(alex);
        host.tick();
        // After the tick, the client copy is found by Alex's entity id.
        player = (Player) host.minecraft.f_91073_.m_6815_(alex.m_19879_());
    }

    /** Alex holds the weapon, then takes another hotbar slot: BackItemManager remembers the weapon. */
    private void remember(Item weapon) {
        alex.m_150109_().m_6836_(0, new ItemStack(weapon));
        // Slot 0 is selected for one tick and then slot 1 for another. The weapon is held first,
        // then put away.
        alex.m_150109_().f_35977_ = 0;
        host.tick();
        alex.m_150109_().f_35977_ = 1;
        host.tick();
    }

    private List<Recorder.Draw> items() {
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES") && draw.what().startsWith("item ")).toList();
    }

    @Test
    void rememberedWeaponAndItsSheathAreDrawnAtTheChest() {
        spawn(PlayerPatch.PlayerMode.BATTLE);
        remember(ModItems.SATSUJIN_P.get());
        List<Recorder.Draw> items = items();
        assertEquals(List.of("item fight_more:satsujin_p", "item fight_more:satsujin_sheath_p"), items.stream().map(Recorder.Draw::what).toList());

        // The item's translation, shifted back by Alex's 3-block z offset, is compared with each
        // joint's pose matrix origin (m30, m31, m32). The nearest joint must be Chest.
        Vector3f at = items.get(0).pose().getTranslation(new Vector3f()).sub(0, 0, 3);
        Armature biped = Armatures.BIPED.get();
        OpenMatrix4f[] poses = biped.getPoseMatrices();
        int nearest = IntStream.range(0, poses.length).boxed()
                .min(Comparator.comparingDouble(i -> at.distance(poses[i].m30, poses[i].m31, poses[i].m32))).orElseThrow();
        assertEquals(biped.searchJointByName("Chest").getId(), nearest);
    }

    @Test
    void solarFormReplacesTheWeaponAndTheConfigCanHideIt() {
        spawn(PlayerPatch.PlayerMode.BATTLE);
        remember(ModItems.SOLAR_P.get());
        // WOM's innate skill reports its Obscuridad form on the server, where PlayerTickHandler sets the solar flag.
        EpicFightCapabilities.getEntityPatch(alex, PlayerPatch.class).getSkill(SkillSlots.WEAPON_INNATE).getDataManager()
                .setData(WOMSkillDataKeys.SOLAR_OBSCURIDAD.get(), true);
        host.tick();
        // With the flag set, only the replacement item is drawn: no original weapon and no sheath.
        assertEquals(List.of("item fight_more:solar_obscuridad_p"), items().stream().map(Recorder.Draw::what).toList());

        FightMoreClientConfig.ENABLE_BACK_RENDER.set(false);
        try {
            // With the switch off, nothing is drawn. It is turned back on in finally so later
            // tests see it enabled.
            assertEquals(List.of(), items());
        } finally {
            FightMoreClientConfig.ENABLE_BACK_RENDER.set(true);
        }
        alex.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.AGONY_P.get()));
        host.tick();
        // While Agony is in the main hand, nothing but Agony itself is drawn; the earlier
        // remembered weapon does not appear.
        assertEquals(List.of(), items().stream().filter(draw -> !draw.what().equals("item fight_more:agony_p")).toList());
        alex.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        remember(ModItems.SOLAR_P.get());
        // The flag set earlier still holds, so remembering Solar again draws the replacement.
        assertEquals(List.of("item fight_more:solar_obscuridad_p"), items().stream().map(Recorder.Draw::what).toList());
        // The mod reads the blacklist once it names an item, and keeps it for the rest of the game.
        List<? extends String> blacklist = FightMoreClientConfig.BACK_RENDER_BLACKLIST.get();
        // Naming the original item id also hides its replacement, so the frame has no back items.
        FightMoreClientConfig.BACK_RENDER_BLACKLIST.set(List.of("fight_more:solar_p"));
        try {
            assertEquals(List.of(), items());
        } finally {
            FightMoreClientConfig.BACK_RENDER_BLACKLIST.set(blacklist);
        }
    }

    private long wings() {
        // Counts the draws of the wings geo model with its texture in the after-entities stage.
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES") && draw.what().equals(
                "geo clockwork:geo/clockwork_wings.geo.json entity_cutout_no_cull(clockwork:textures/armor/clockwork_wings.png)")).count();
    }

    @Test
    void wingsInACurioAreDrawnOnAVanillaPlayer() {
        spawn(PlayerPatch.PlayerMode.MINING);
        CuriosApi.getCuriosInventory(alex).resolve().orElseThrow().setEquippedCurio("back", 0, new ItemStack(Clockwork.CLOCKWORK_WINGS.get()));
        // One draw in mining mode shows that curio wings appear on a player drawn by vanilla.
        assertEquals(1, wings());
    }

    @Test
    void wingsInTheChestSlotAreDrawnOnlyInBattleMode() {
        spawn(PlayerPatch.PlayerMode.MINING);
        alex.m_8061_(EquipmentSlot.CHEST, new ItemStack(Clockwork.CLOCKWORK_WINGS.get()));
        host.tick();
        // In the chest slot, the wings are not drawn in mining mode. They appear only after the
        // switch to battle mode and a tick.
        assertEquals(0, wings());
        EpicFightCapabilities.getEntityPatch(alex, PlayerPatch.class).toMode(PlayerPatch.PlayerMode.BATTLE, true);
        host.tick();
        assertEquals(1, wings());
    }
}
