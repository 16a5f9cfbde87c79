/*
 * Drives a separate server player, Alex, through held items and reads back which item models the
 * client draws in one rendered frame. Each test equips an item on Alex and ticks the host so the
 * change reaches Alex's client copy. It then keeps only the item draws recorded after entities.
 * Some tests first write Epic Fight skill data on the server to show that the drawn models follow
 * it. The before and after hooks add Alex to the host's level in battle mode and then discard him,
 * so each test starts from a freshly spawned player.
 */
package com.nornetix.fight_more.events.engine;

import com.nornetix.fight_more.item.ModItems;
import net.dungeonsandcombat.DungeonsAndCombat;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import reascer.wom.skill.WOMSkillDataKeys;
import stubs.host.Host;
import stubs.host.Recorder;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Epic Fight draws a held item through the renderer its item skin names. */
class ItemRenderersTest {
    /**
     * JUnit builds one instance per test method by default, so a new host and a new Alex are made
     * for each test.
     */
    private final Host host = Host.start();
    private final ServerPlayer alex = new ServerPlayer(host.server, host.player.m_284548_(), "Alex");
    /** Alex, as this client sees it. */
    private Player player;

    @BeforeEach
    void spawnPlayerInBattleMode() {
        // Battle mode is set on the server patch before Alex joins the level, so the client
        // receives him already in that mode.
        EpicFightCapabilities.getEntityPatch(alex, PlayerPatch.class).toMode(PlayerPatch.PlayerMode.BATTLE, true);
        host.player.m_284548_().m_7967_(alex);
        // The tick lets the client learn of Alex; only after it can his client-side entity be
        // found by his id.
        host.tick();
        player = (Player) host.minecraft.f_91073_.m_6815_(alex.m_19879_());
    }

    @AfterEach
    void removePlayer() {
        alex.m_142687_(Entity.RemovalReason.DISCARDED);
        host.tick();
    }

    /**
     * Equips on the server and ticks once, so the client copy holds the item before the frame is
     * drawn.
     */
    private List<String> drawnHolding(Item item) {
        alex.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
        host.tick();
        return drawnItems();
    }

    private List<String> drawnItems() {
        // Keeps only item draws from the AFTER_ENTITIES stage, in draw order, so the assertions
        // compare exact ordered lists.
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES"))
                .map(Recorder.Draw::what).filter(what -> what.startsWith("item ")).toList();
    }

    @Test
    void solarDrawsItsSpecialModelInSolarForm() {
        assertEquals(List.of("item fight_more:solar_p"), drawnHolding(ModItems.SOLAR_P.get()));
        // WOM's innate skill reports its Obscuridad form on the server, where PlayerTickHandler sets the solar flag.
        EpicFightCapabilities.getEntityPatch(alex, PlayerPatch.class).getSkill(SkillSlots.WEAPON_INNATE).getDataManager()
                .setData(WOMSkillDataKeys.SOLAR_OBSCURIDAD.get(), true);
        // Equipping again also runs the tick that carries the changed skill data to the client.
        assertEquals(List.of("item fight_more:solar_obscuridad_p"), drawnHolding(ModItems.SOLAR_P.get()));
    }

    @Test
    void satsujinDrawsItsSheath() {
        assertEquals(List.of("item fight_more:satsujin_b", "item fight_more:satsujin_sheath_b"), drawnHolding(ModItems.SATSUJIN_B.get()));
    }

    @Test
    void moonlessAndGesetzDrawTheirSecondModelAtTheHand() {
        assertEquals(List.of("item fight_more:moonless_p", "item fight_more:moonless_handle_p"), drawnHolding(ModItems.MOONLESS_P.get()));
        assertEquals(List.of("item fight_more:gesetz_b", "item fight_more:gesetz_handle_b"), drawnHolding(ModItems.GESETZ_B.get()));
    }

    @Test
    void oathDropsTheTrailTagWhileTheInnateSkillIsInactive() {
        ItemStack oath = new ItemStack(DungeonsAndCombat.OATH_SWORD.get());
        oath.m_41784_().m_128359_("customtrail", "00CDFF");
        alex.m_8061_(EquipmentSlot.MAINHAND, oath);
        host.tick();
        assertEquals(List.of("item dungeons_and_combat:oath_sword"), drawnItems());
        // The server stack was given a tag above, but the client's copy of the held stack reads
        // back no tag at all.
        assertNull(player.m_21205_().m_41783_());
    }

    @Test
    void herrscherDrawsItsAuraWhileRegierungCharges() {
        assertEquals(List.of("item fight_more:herrscher_p"), drawnHolding(ModItems.HERRSCHER_P.get()));
        // Regierung, the Herrscher's innate skill, keeps its charging time on the server while it charges.
        EpicFightCapabilities.getEntityPatch(alex, PlayerPatch.class).getSkill(SkillSlots.WEAPON_INNATE).getDataManager()
                .setData(WOMSkillDataKeys.CHARGING_TIME.get(), 100);
        // Nothing is equipped here, so the tick alone has to carry the charging time to the
        // client.
        host.tick();
        assertEquals(List.of("item fight_more:herrscher_p", "item wom:herrscher_aura"), drawnItems());
    }
}
