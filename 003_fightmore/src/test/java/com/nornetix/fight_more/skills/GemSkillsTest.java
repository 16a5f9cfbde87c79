/*
 * Checks the skills a gem adds to a weapon. Each test socketes a gem on an anvil and puts the
 * result in the main hand. It then presses invincible key 3 or 4 through the client keyboard
 * handler, ticks the host, and asserts the animation, the spawned entities, the victim's health,
 * the recorded particles and the item's cooldown length. floor() and restoreWorld() bracket every
 * test, so entity counts, recorded effects and the held item start fresh. Timings count host ticks
 * after the press, which itself runs one tick.
 */
package com.nornetix.fight_more.skills;

import com.eeeab.eeeabsmobs.sever.init.BlockInit;
import com.github.L_Ender.cataclysm.entity.effect.Lightning_Storm_Entity;
import com.github.L_Ender.cataclysm.entity.effect.ScreenShake_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Lightning_Spear_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Spark_Entity;
import com.hm.efn.gameasset.animations.EFNExsiliumgladiusAnimations;
import com.hm.efn.gameasset.animations.EFNGreatSwordAnimations;
import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.item.ModItems;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.ElectricityEntity;
import net.miauczel.legendary_monsters.entity.AnimatedMonster.Projectile.LightningBoltEntity;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import reascer.wom.gameasset.WOMAnimations;
import reascer.wom.gameasset.animations.weapons.AnimsNapoleon;
import stubs.host.Host;
import stubs.host.Recorder;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

import java.util.List;

import static com.github.L_Ender.cataclysm.init.ModItems.BRONTES;
import static com.p1nero.invincible.client.InvincibleKeyMappings.KEY3;
import static com.p1nero.invincible.client.InvincibleKeyMappings.KEY4;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GemSkillsTest {
    private final Host host = Host.start();
    private final ServerLevel level = host.player.m_284548_();
    private final ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(host.player, ServerPlayerPatch.class);
    /**
     * This block also identifies the dust: the Brontes test counts particles whose description
     * names it, so a different floor block changes what that count matches.
     */
    private final BlockState floor = BlockInit.EROSION_DEEPSLATE_BRICKS.get().m_49966_();

    /** A floor under the player, who stands at the origin facing +z. */
    @BeforeEach
    void floor() {
        // A 31 by 31 square, x and z from -15 to 15, at y -1, just under the player at the origin.
        for (int x = -15; x <= 15; x++) {
            for (int z = -15; z <= 15; z++) {
                level.m_7731_(new BlockPos(x, -1, z), floor, 3);
            }
        }
        // Drains the effects recorded while placing the floor, so a test's own takeEffects starts
        // at its first press; the cloud test reads index 0 and expects the skill's sound there.
        Recorder.takeEffects();
    }

    @AfterEach
    void restoreWorld() {
        // Same square as floor(), so every block placed there is replaced.
        for (int x = -15; x <= 15; x++) {
            for (int z = -15; z <= 15; z++) {
                level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50016_.m_49966_(), 3);
            }
        }
        // Emptying the hand and then ticking carries the change to the client, as hold() relies
        // on.
        host.player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        host.tick();
        // Snapshots the entity list before discarding, because removing entities while streaming
        // the level's own collection could change it mid-iteration; spears, storms, bolts and
        // victims go, so count() in the next test does not see them.
        List.copyOf(level.entities()).stream().filter(e -> e != host.player).forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
    }

    /** The weapon, socketed with the gem on the anvil, in the main hand; the host carries it to the client. */
    private void hold(Item item, String gem) {
        // The gem is looked up as fight_more:gems_<gem>, e.g. "bolt" gives fight_more:gems_bolt.
        Item gemItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("fight_more", "gems_" + gem));
        AnvilMenu anvil = new AnvilMenu(1, host.player.m_150109_());
        anvil.m_38853_(0).m_5852_(new ItemStack(item));
        anvil.m_38853_(1).m_5852_(new ItemStack(gemItem));
        // The weapon and gem sit in input slots 0 and 1, and the socketed weapon is read from
        // result slot 2.
        ItemStack stack = anvil.m_38853_(2).m_7993_();
        // A pair the anvil rejects leaves the result empty, whose item is not the weapon, so the
        // test stops here before any key is pressed.
        assertEquals(item, stack.m_41720_());
        host.player.m_8061_(EquipmentSlot.MAINHAND, stack);
    }

    /** The player presses and releases the key bound to the mapping. */
    private void press(KeyMapping key) {
        long window = host.minecraft.m_91268_().m_85439_();
        // GLFW action 1 is a press and 0 a release, with scancode and modifiers 0; both reach the
        // handler before the tick, so the mapping sees one full click before the client acts on
        // it.
        host.minecraft.f_91068_.m_90893_(window, key.getKey().m_84873_(), 0, 1, 0);
        host.minecraft.f_91068_.m_90893_(window, key.getKey().m_84873_(), 0, 0, 0);
        host.tick();
    }

    private boolean coolingDown(Item item) {
        return host.player.m_36335_().m_41519_(item);
    }

    private long count(Class<?> type) {
        // isInstance also counts subclasses, and the whole level is counted, so entities from
        // earlier in the same test add in; the Torment check compares with a count taken before
        // its second press.
        return level.entities().stream().filter(type::isInstance).count();
    }

    /** The item cools down for exactly {@code ticks} from the press, {@code elapsed} ticks ago. */
    private void assertCooldown(Item item, int elapsed, int ticks) {
        // With elapsed ticks already run, ticking ticks - elapsed - 1 more stops one tick short of
        // the end; e.g. Gesetz's 120 with 8 elapsed ticks 111, reaching 119 after the press while
        // still cooling, and the next tick, 120, frees it.
        host.tick(ticks - elapsed - 1);
        assertTrue(coolingDown(item));
        host.tick(1);
        assertFalse(coolingDown(item));
    }

    @Test
    void keysThreeAndFourReachTheGemsSkillsButNotFromABlacklistedOrCoolingWeapon() {
        // The finally block restores the saved blacklist even if the press throws, so later tests
        // see the configured list.
        List<? extends String> blacklist = FightMoreClientConfig.GEM_BLACKLIST.get();
        // With the Ender Blaster blacklisted, key 3 with a bolt gem must start no skill and no
        // cooldown.
        FightMoreClientConfig.GEM_BLACKLIST.set(List.of("fight_more:ender_blaster_p"));
        try {
            hold(ModItems.ENDER_BLASTER_P.get(), "bolt");
            press(KEY3);
        } finally {
            FightMoreClientConfig.GEM_BLACKLIST.set(blacklist);
        }
        hold(ModItems.HERRSCHER_P.get(), "fire");
        press(KEY3);
        // One assert covers both presses; a cooldown on either means key 3 reached a skill it
        // should not have.
        assertFalse(coolingDown(ModItems.ENDER_BLASTER_P.get()) || coolingDown(ModItems.HERRSCHER_P.get()));

        hold(ModItems.TORMENT_P.get(), "bolt");
        press(KEY3);
        // Key 3 with a bolt on the Torment starts this animation; the second press, made while the
        // item cools down, must add no spear.
        assertEquals(AnimsNapoleon.NAPOLEON_RELOAD_1, patch.getAnimator().getPlayerFor(null).getAnimation());
        long spears = count(Lightning_Spear_Entity.class);
        press(KEY3);
        assertEquals(spears, count(Lightning_Spear_Entity.class));
        hold(ModItems.AGONY_P.get(), "bolt");
        // Key 4 reaches the second skill, on another weapon with the same gem.
        press(KEY4);
        assertEquals(AnimsNapoleon.NAPOLEON_WATERLOW_SHOOT, patch.getAnimator().getPlayerFor(null).getAnimation());
        host.tick(20);
    }

    @Test
    void boltThrowsSpearsThenOnBrontesTheAnchorLightningAndTheEarthquakeStrikeAfterTwentyTicks() {
        hold(ModItems.GESETZ_P.get(), "bolt");
        press(KEY3);
        // The first spear exists on the press tick; two more join at the eighth tick after it,
        // none in between.
        assertEquals(1, count(Lightning_Spear_Entity.class));
        host.tick(7);
        assertEquals(1, count(Lightning_Spear_Entity.class));
        host.tick(1);
        assertEquals(3, count(Lightning_Spear_Entity.class));
        // Gesetz cools for 120 ticks from the press, 8 of them already run.
        assertCooldown(ModItems.GESETZ_P.get(), 8, 120);

        // The victim starts at 40 health, the base for the 5% share in the damage check.
        Zombie victim = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        level.m_7967_(victim);
        hold(BRONTES.get(), "bolt");
        press(KEY4);
        assertEquals(EFNExsiliumgladiusAnimations.EXSILIUMGLADIUS_AABB, patch.getAnimator().getPlayerFor(null).getAnimation());
        host.tick(19);
        // The literals must be 0L and 40.0F: List.equals compares boxed elements, and a Long 0
        // does not equal an Integer 0, nor a Float a Double. Nothing has struck by tick 19.
        assertEquals(List.of(0L, 40.0F), List.of(count(Lightning_Storm_Entity.class), victim.m_21223_()));
        host.tick(1);
        // At tick 20 everything lands at once: 35 storms, 6 sparks and one screen shake.
        assertEquals(List.of(35L, 6L, 1L), List.of(count(Lightning_Storm_Entity.class), count(Spark_Entity.class), count(ScreenShake_Entity.class)));
        // The earthquake's 12, then the anchor lightning's 15 and 5% of the victim's 40.
        assertEquals(40.0F - 12.0F - 17.0F, victim.m_21223_());
        // These are all effects since the floor's drain, covering both presses and the strike.
        List<Recorder.Effect> effects = Recorder.takeEffects();
        // Counts only particle effects whose description ends in the floor block, i.e. dust from
        // this floor.
        long dust = effects.stream().filter(e -> e.what().matches("particle .* " + floor.m_60734_())).count();
        // The earthquake's rings out to 6 blocks hold 8 × (1 + ... + 6) = 168; the anchor lightning adds 80 to 91.
        assertTrue(dust >= 168 + 80 && dust <= 168 + 91, "dust " + dust);
        // Exactly one lightning explosion particle.
        assertEquals(1, effects.stream().filter(e -> e.what().equals("particle cataclysm:lightning_explode")).count());
        // Brontes cools for 300 ticks from the press, 20 already run.
        assertCooldown(BRONTES.get(), 20, 300);
    }

    @Test
    void cloudCallsTwelveBoltsAheadThenFiveElectricityBallsAfterTenTicks() {
        hold(ModItems.MOONLESS_P.get(), "cloud");
        press(KEY3);
        // The airslash plays and all 12 bolts exist on the press tick itself.
        assertEquals(EFNGreatSwordAnimations.NG_GREATSWORD_AIRSLASH_NEW, patch.getAnimator().getPlayerFor(null).getAnimation());
        assertEquals(12, count(LightningBoltEntity.class));
        // Each bolt lies on x = 0, within 1e-6, and more than one block along +z, ahead of the
        // player.
        assertTrue(level.entities().stream().filter(LightningBoltEntity.class::isInstance).allMatch(e -> Math.abs(e.m_20185_()) < 1e-6 && e.m_20189_() > 1));
        // The first effect recorded after the floor's drain must be this sound.
        assertEquals("sound " + SoundEvents.f_12090_, Recorder.takeEffects().get(0).what());
        // 200 ticks with none elapsed: the item is still cooling at 199 and free at 200.
        assertCooldown(ModItems.MOONLESS_P.get(), 0, 200);

        hold(ModItems.SATSUJIN_P.get(), "cloud");
        press(KEY4);
        assertEquals(WOMAnimations.TORMENT_AIRSLAM, patch.getAnimator().getPlayerFor(null).getAnimation());
        // The five electricity balls come exactly 10 ticks after key 4, with none at tick 9.
        host.tick(9);
        assertEquals(0, count(ElectricityEntity.class));
        host.tick(1);
        assertEquals(5, count(ElectricityEntity.class));
        // 240 ticks from the press, 10 already run.
        assertCooldown(ModItems.SATSUJIN_P.get(), 10, 240);
    }
}
