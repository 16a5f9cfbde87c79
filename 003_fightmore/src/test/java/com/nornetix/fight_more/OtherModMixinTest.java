/*
 * Checks smaller changes made to other mods, each on a started host: the friendly ring's endless
 * effect, fixed Mjolnir tooltip lines, a weapon tooltip with nothing added, the Ignitium
 * chestplate's soul texture, a constant sail speed and a WOM weapon's stamina regeneration
 * modifier. Render checks go through armourTextures, which takes one frame from the host and keeps
 * the armour textures drawn after entities. Tests that spawn an extra player discard it again
 * before finishing.
 */
package com.nornetix.fight_more;

import com.fruityspikes.whaleborne.server.entities.SailEntity;
import com.github.L_Ender.cataclysm.items.Ignitium_Elytra_ChestPlate;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModItems;
import net.jsstuff.mythical_weaponry.MythicalWeaponry;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;
import reascer.wom.skill.WOMSkillDataKeys;
import stubs.host.Host;
import yesman.epicfight.skill.SkillDataManager;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.entity.ai.attributes.EpicFightAttributes;

import java.util.ArrayList;
import java.util.List;

import static com.github.L_Ender.cataclysm.init.ModItems.IGNITIUM_ELYTRA_CHESTPLATE;
import static org.junit.jupiter.api.Assertions.assertEquals;

class OtherModMixinTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();

    @Test
    void ringTickGivesAMissingEffectForever() {
        // A separate player wears the ring, so the host player's effects stay untouched.
        ServerPlayer wearer = new ServerPlayer(host.server, level, "Ringbearer");
        wearer.m_6034_(0, 100, 420);
        level.m_7967_(wearer);
        // The ring goes into the first ring slot of the player's Curios inventory; orElseThrow
        // fails the test if the player has none.
        CuriosApi.getCuriosInventory(wearer).resolve().orElseThrow().setEquippedCurio("ring", 0, new ItemStack(ModItems.FRIENDLY_RING.get()));
        host.tick();
        // The wearer is discarded after one tick, so the effect is read as the ring left it.
        wearer.m_142687_(Entity.RemovalReason.DISCARDED);
        MobEffectInstance effect = wearer.m_21124_(MobEffects.f_19605_);
        // The expected duration is Integer.MAX_VALUE - 1 and the amplifier 1.
        assertEquals(List.of(Integer.MAX_VALUE - 1, 1), List.of(effect.m_19557_(), effect.m_19564_()));
    }

    @Test
    void mjolnirTooltipIsSevenFixedLines() {
        List<Component> tooltip = new ArrayList<>();
        // The tooltip is built into an empty list with the plain tooltip flag.
        MythicalWeaponry.MJOLNIR.get().m_7373_(new ItemStack(MythicalWeaponry.MJOLNIR.get()), level, tooltip, TooltipFlag.f_256752_);
        assertEquals(7, tooltip.size());
        // Only the first, second and seventh lines are compared; the size check above pins the
        // length.
        assertEquals(List.of("成为雷霆之神！", "掷锤 | [右键]", " 在你视线所指处召唤一道闪电。"),
                List.of(tooltip.get(0).getString(), tooltip.get(1).getString(), tooltip.get(6).getString()));
    }

    @Test
    void monsterExpansionAddsNoWeaponTooltip() {
        List<Component> tooltip = new ItemStack(ModItems.TORMENT_P.get()).m_41651_(host.player, TooltipFlag.f_256752_);
        // The tooltip holds a single line reading the item's id, with no weapon lines added.
        assertEquals(List.of("fight_more:torment_p"), tooltip.stream().map(Component::getString).toList());
    }

    /** Drawn by the vanilla armour layer (mining mode), then by Epic Fight's (battle mode), then without the flag. */
    @Test
    void ignitiumChestplateShowsTheSoulTextureOnSolarPlayers() {
        ServerPlayer wearer = new ServerPlayer(host.server, level, "W");
        wearer.m_8061_(EquipmentSlot.CHEST, new ItemStack(IGNITIUM_ELYTRA_CHESTPLATE.get()));
        level.m_7967_(wearer);
        // WOM's innate skill reports its Obscuridad form on the server, where PlayerTickHandler sets the solar flag.
        PlayerPatch<?> patch = EpicFightCapabilities.getEntityPatch(wearer, PlayerPatch.class);
        SkillDataManager innate = patch.getSkill(SkillSlots.WEAPON_INNATE).getDataManager();
        innate.setData(WOMSkillDataKeys.SOLAR_OBSCURIDAD.get(), true);
        // One tick lets the server-side handler set the solar flag before the first frame is
        // drawn.
        host.tick();
        try {
            List<String> textures = new ArrayList<>(armourTextures());
            // Battle mode makes Epic Fight's armour layer draw the chestplate, giving the second
            // frame.
            patch.toMode(PlayerPatch.PlayerMode.BATTLE, true);
            host.tick();
            textures.addAll(armourTextures());
            // Clearing the form and ticking drops the flag, so the third frame uses the plain
            // texture.
            innate.setData(WOMSkillDataKeys.SOLAR_OBSCURIDAD.get(), false);
            host.tick();
            textures.addAll(armourTextures());
            assertEquals(List.of("cataclysm:textures/armor/soul_ignitium_elytra_chestplate.png",
                    "cataclysm:textures/armor/soul_ignitium_elytra_chestplate.png", "cataclysm:textures/armor/ignitium_elytra_chestplate.png"), textures);
        } finally {
            wearer.m_142687_(Entity.RemovalReason.DISCARDED);
            // A tick after discarding lets the level drop the wearer before the next test.
            host.tick();
        }
    }

    private List<String> armourTextures() {
        // An armour draw's description ends with its texture after the last space; only that part
        // is kept.
        return host.renderFrame().stream().filter(draw -> draw.stage().equals("AFTER_ENTITIES") && draw.what().startsWith("armor "))
                .map(draw -> draw.what().substring(draw.what().lastIndexOf(' ') + 1)).toList();
    }

    @Test
    void sailSpeedIsAlwaysThree() {
        // The sail is built with a null type, which is enough to read its speed modifier.
        assertEquals(3.0F, new SailEntity(null, level).getSpeedModifier());
    }

    @Test
    void womWeaponStaminaRegenMultiplierIsOne() {
        // The main-hand modifiers hold exactly one stamina regeneration entry, with amount 1.0.
        assertEquals(List.of(1.0), new ItemStack(ModItems.GESETZ_P.get()).getAttributeModifiers(EquipmentSlot.MAINHAND)
                .get(EpicFightAttributes.STAMINA_REGEN).stream().map(AttributeModifier::m_22218_).toList());
    }
}
