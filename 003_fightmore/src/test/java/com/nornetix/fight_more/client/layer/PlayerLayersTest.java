package com.nornetix.fight_more.client.layer;

import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.events.BackItemManager;
import com.nornetix.fight_more.item.ModItems;
import com.nornetix.fight_more.utils.SolarDataManager;
import dev.xylonity.bonsai.clockwork.Clockwork;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import stubs.host.Host;
import stubs.host.Recorder;
import top.theillusivec4.curios.api.CuriosApi;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PlayerLayersTest {
    private final Host host = Host.start();
    private final RemotePlayer player = new RemotePlayer(host.minecraft.f_91073_, "Alex");

    @AfterEach
    void removePlayer() {
        player.m_142687_(Entity.RemovalReason.DISCARDED);
    }

    /** A player 3 blocks south of the camera, drawn by Epic Fight (battle mode) or vanilla (mining mode). */
    private void spawn(PlayerPatch.PlayerMode mode) {
        player.m_6034_(0, 0, 3);
        host.minecraft.f_91073_.m_7967_(player);
        EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class).toMode(mode, false);
    }

    /** What BackItemManager's equipment handler keeps for a weapon put in the main hand, synched to the client. */
    @SuppressWarnings("unchecked")
    private void remember(ItemStack weapon) throws ReflectiveOperationException {
        Field backData = BackItemManager.class.getDeclaredField("BACK_DATA");
        backData.setAccessible(true);
        CompoundTag data = new CompoundTag();
        data.m_128365_("Mainhand", weapon.m_41739_(new CompoundTag()));
        data.m_128379_("OffhandValid", false);
        data.m_128365_("Offhand", ItemStack.f_41583_.m_41739_(new CompoundTag()));
        player.m_20088_().m_135381_((EntityDataAccessor<CompoundTag>) backData.get(null), data);
    }

    private List<Recorder.Draw> items() {
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES") && draw.what().startsWith("item ")).toList();
    }

    @Test
    void rememberedWeaponAndItsSheathAreDrawnAtTheChest() throws ReflectiveOperationException {
        spawn(PlayerPatch.PlayerMode.BATTLE);
        remember(new ItemStack(ModItems.SATSUJIN_P.get()));
        List<Recorder.Draw> items = items();
        assertEquals(List.of("item fight_more:satsujin_p", "item fight_more:satsujin_sheath_p"), items.stream().map(Recorder.Draw::what).toList());

        Vector3f at = items.get(0).pose().getTranslation(new Vector3f()).sub(0, 0, 3);
        Armature biped = Armatures.BIPED.get();
        OpenMatrix4f[] poses = biped.getPoseMatrices();
        int nearest = IntStream.range(0, poses.length).boxed()
                .min(Comparator.comparingDouble(i -> at.distance(poses[i].m30, poses[i].m31, poses[i].m32))).orElseThrow();
        assertEquals(biped.searchJointByName("Chest").getId(), nearest);
    }

    @Test
    void solarFormReplacesTheWeaponAndTheConfigCanHideIt() throws ReflectiveOperationException {
        spawn(PlayerPatch.PlayerMode.BATTLE);
        remember(new ItemStack(ModItems.SOLAR_P.get()));
        SolarDataManager.set(player, true);
        assertEquals(List.of("item fight_more:solar_obscuridad_p"), items().stream().map(Recorder.Draw::what).toList());

        FightMoreClientConfig.ENABLE_BACK_RENDER.set(false);
        try {
            assertEquals(List.of(), items());
        } finally {
            FightMoreClientConfig.ENABLE_BACK_RENDER.set(true);
        }
        List<? extends String> blacklist = FightMoreClientConfig.BACK_RENDER_BLACKLIST.get();
        FightMoreClientConfig.BACK_RENDER_BLACKLIST.set(List.of("fight_more:solar_p"));
        try {
            assertEquals(List.of(), items());
        } finally {
            FightMoreClientConfig.BACK_RENDER_BLACKLIST.set(blacklist);
            FightMoreClientConfig.blacklistedItems.clear();
        }
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.AGONY_P.get()));
        try {
            assertEquals(List.of(), items().stream().filter(draw -> !draw.what().equals("item fight_more:agony_p")).toList());
        } finally {
            player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        }
    }

    private long wings() {
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES") && draw.what().equals(
                "geo clockwork:geo/clockwork_wings.geo.json entity_cutout_no_cull(clockwork:textures/armor/clockwork_wings.png)")).count();
    }

    @Test
    void wingsInACurioAreDrawnOnAVanillaPlayer() {
        spawn(PlayerPatch.PlayerMode.MINING);
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().setEquippedCurio("back", 0, new ItemStack(Clockwork.CLOCKWORK_WINGS.get()));
        assertEquals(1, wings());
    }

    @Test
    void wingsInTheChestSlotAreDrawnOnlyInBattleMode() {
        spawn(PlayerPatch.PlayerMode.MINING);
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Clockwork.CLOCKWORK_WINGS.get()));
        assertEquals(0, wings());
        EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class).toMode(PlayerPatch.PlayerMode.BATTLE, false);
        assertEquals(1, wings());
    }
}
