/*
 * Tests the player and world event handlers: back-item memory, solar data sync, boss bars, the
 * class and tame commands, class effects, regeneration and health-boost enchantments, charm
 * modifiers, right-click weapon animations, a warden boss summon, a login warning and Epic Fight
 * hit particles. The helpers spawn extra players at y 100, z 400 and an x of the caller's choice,
 * optionally putting a class in the saved class map. They also discard entities, put enchanted
 * items on chest and legs, count recorded effects by text and set blocks with flag 3. Tests
 * discard what they spawn and clear the class entries they add, because the level and class map
 * are shared.
 */
package com.nornetix.fight_more.events;

import com.github.L_Ender.cataclysm.init.ModItems;
import com.min01.superduper.util.SuperDuperUtil;
import com.misanthropy.linggango.class_enhancement.ClassEnhancement;
import com.nornetix.fight_more.Chat;
import com.nornetix.fight_more.enchantment.ModEnchantments;
import com.nornetix.fight_more.entity.ModEntities;
import com.nornetix.fight_more.utils.SolarDataManager;
import com.spice.Spice;
import net.jsstuff.mythical_weaponry.MythicalWeaponry;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.puffish.attributesmod.AttributesMod;
import net.saksolm.monsterexpansion.MonsterExpansion;
import net.the_faint_radiance.TheFaintRadiance;
import org.junit.jupiter.api.Test;
import reascer.wom.WeaponsOfMinecraft;
import reascer.wom.gameasset.WOMAnimations;
import reascer.wom.gameasset.animations.weapons.AnimsAgony;
import reascer.wom.skill.WOMSkillDataKeys;
import reascer.wom.world.item.WOMItems;
import stubs.host.Host;
import stubs.host.Recorder;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.skill.SkillDataManager;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.nornetix.fight_more.item.ModItems.AGONY_P;
import static com.nornetix.fight_more.item.ModItems.TORMENT_P;
import static net.minecraftforge.event.entity.player.PlayerEvent.*;
import static org.junit.jupiter.api.Assertions.*;

class PlayerAndWorldEventsTest {
    private final Host host = Host.start();
    private final ServerPlayer dev = host.player;
    private final ServerLevel level = dev.m_284548_();
    private final Map<UUID, String> classes = ClassEnhancement.ClassSavedData.get(level).playerClasses;
    private final ServerPlayerPatch patch = EpicFightCapabilities.getEntityPatch(dev, ServerPlayerPatch.class);

    /**
     * A null class leaves the player out of the class map; the tests pass x values from 400 to
     * 416, so their players never share a spot.
     */
    private ServerPlayer player(String name, String playerClass, double x) {
        ServerPlayer player = new ServerPlayer(host.server, level, name);
        player.m_6034_(x, 100, 400);
        level.m_7967_(player);
        if (playerClass != null) {
            classes.put(player.m_20148_(), playerClass);
        }
        return player;
    }

    private static void discard(Entity... entities) {
        for (Entity entity : entities) {
            entity.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    /**
     * Puts the same item in both slots, enchanted at the chest level on the chest and the legs
     * level on the legs.
     */
    private static void wear(LivingEntity entity, Enchantment enchantment, int chest, int legs) {
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.CHEST, EquipmentSlot.LEGS}) {
            ItemStack stack = new ItemStack(Items.f_42415_);
            stack.m_41663_(enchantment, slot == EquipmentSlot.CHEST ? chest : legs);
            entity.m_8061_(slot, stack);
        }
    }

    /**
     * Only effects whose text matches exactly are counted, so "particle minecraft:sculk_soul" does
     * not pick up other particles.
     */
    private static long count(List<Recorder.Effect> effects, String what) {
        return effects.stream().filter(e -> e.what().equals(what)).count();
    }

    private void set(BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    @Test
    void anInnateSkillWeaponIsRememberedWithAMatchingOffhandUntilItLeavesTheHotbar() {
        Item sword = TORMENT_P.get();
        Item offSword = AGONY_P.get();
        Item shield = ForgeRegistries.ITEMS.getValue(new ResourceLocation("shield"));
        Item plain = Items.f_41857_;
        Inventory inventory = dev.m_150109_();
        inventory.m_6836_(0, new ItemStack(sword));
        // Slot 0 holds the innate-skill sword and slot 2 a plain item, while slot 1 stays empty.
        inventory.m_6836_(2, new ItemStack(plain));
        List<Object> remembered = new ArrayList<>();
        // Each row gives the selected hotbar slot and the off-hand item. Trace: slot 0 with
        // offSword remembers the sword and offSword as valid; slot 1 with a shield keeps both;
        // slot 0 with a shield keeps the sword with an invalid, empty off hand; slot 2 with
        // offSword gives the same.
        for (Object[] hands : new Object[][] {{0, offSword}, {1, shield}, {0, shield}, {2, offSword}}) {
            dev.m_8061_(EquipmentSlot.OFFHAND, new ItemStack((Item) hands[1]));
            inventory.f_35977_ = (int) hands[0];
            host.tick(1);
            remembered.addAll(List.of(BackItemManager.getMainhandBackItem(dev).m_41720_(), BackItemManager.getOffhandValidState(dev),
                    BackItemManager.getOffhandBackItem(dev).m_41720_()));
        }
        assertEquals(List.of(sword, true, offSword, sword, true, offSword, sword, false, Items.f_41852_, sword, false, Items.f_41852_), remembered);
        // Moving the sword to slot 9, past the hotbar's 0 to 8, and emptying the other hands must
        // clear the remembered main-hand item after one tick.
        inventory.m_6836_(9, inventory.m_8020_(0));
        inventory.m_6836_(0, ItemStack.f_41583_);
        inventory.m_6836_(2, ItemStack.f_41583_);
        dev.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        inventory.f_35977_ = 0;
        host.tick(1);
        assertTrue(BackItemManager.getMainhandBackItem(dev).m_41619_());
        // Empties slot 9 so the sword does not remain for later tests.
        inventory.m_6836_(9, ItemStack.f_41583_);
    }

    @Test
    void theInnateSkillsSolarValueIsCopiedAndANullKeepsTheLastOne() {
        // The SOLAR_OBSCURIDAD value is set in the innate skill's data and read back through
        // SolarDataManager for both the server player and the client player.
        SkillDataManager data = patch.getSkill(SkillSlots.WEAPON_INNATE).getDataManager();
        List<Boolean> seen = new ArrayList<>();
        // Trace: true is copied to both sides; null leaves both at true; false then replaces it,
        // giving the six values asserted below.
        for (Boolean value : new Boolean[] {true, null, false}) {
            data.setData(WOMSkillDataKeys.SOLAR_OBSCURIDAD.get(), value);
            host.tick(1);
            seen.addAll(List.of(SolarDataManager.get(dev), SolarDataManager.get(host.minecraft.f_91074_)));
        }
        assertEquals(List.of(true, true, true, true, false, false), seen);
    }

    @Test
    void aListedUntamedBossSeenByAPlayerHasABarFollowingItsHealthUntilItDies() {
        // The client's boss bar map, keyed by UUID, is checked directly to see which bars are
        // shown.
        Map<UUID, BossEvent> bars = host.minecraft.f_91065_.m_93090_().f_93699_;
        LivingEntity boss = WeaponsOfMinecraft.EVIL_SKELETON.get().m_20615_(level);
        LivingEntity tamed = WeaponsOfMinecraft.EVIL_SKELETON.get().m_20615_(level);
        LivingEntity knight = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        // The tamed skeleton and the chaos knight are the two entities that must not get a bar.
        SuperDuperUtil.tame(tamed, dev);
        for (LivingEntity entity : List.of(boss, tamed, knight)) {
            level.m_7967_(entity);
        }
        BossEvent bar = bars.values().iterator().next();
        // Only the untamed skeleton gets a bar: 1 entry, purple, with its entity type's
        // translation key as the name.
        assertEquals(List.of(1, BossEvent.BossBarColor.PURPLE, "entity.wom.evil_skeleton"), List.of(bars.size(), bar.m_18862_(), bar.m_18861_().getString()));
        boss.m_21153_(5.0F);
        host.tick(5);
        // After 5 ticks the bar shows health over max health, here 5.0 divided by the skeleton's
        // maximum.
        assertEquals(5.0F / boss.m_21233_(), bar.m_142717_());
        // Moving the boss 200 blocks away removes its bar; moving it back for a tick brings the
        // bar back before the kill.
        boss.m_6034_(200, 0, 0);
        host.tick(1);
        assertTrue(bars.isEmpty());
        boss.m_6034_(0, 0, 0);
        host.tick(1);
        boss.m_6469_(level.m_269111_().m_269341_(), 100.0F);
        // The killing hit leaves the map empty and the bar's progress at 0.0.
        assertEquals(List.of(0, 0.0F), List.of(bars.size(), bar.m_142717_()));
        // It is seen before it is tamed, and loses its bar at the next refresh.
        host.command("/mytamed Dev spice:warden_boss");
        // The newest entity in the level is the warden that the command just spawned.
        LivingEntity pet = (LivingEntity) level.entities().get(level.entities().size() - 1);
        host.tick(5);
        assertTrue(bars.isEmpty());
        discard(boss, tamed, knight, pet);
    }

    @Test
    void classEnhancementForgetsThePlayersClassAndReopensTheClassMenu() {
        // The player picks "fighter", the second row of the class menu.
        host.command("/classenhancement Dev");
        long window = host.minecraft.m_91268_().m_85439_();
        // The cursor at (25, 45) lies in the second row; the rows are 20 apart, matching the
        // labels drawn at y 20, 40 and 60.
        host.minecraft.f_91067_.m_91561_(window, 25, 45);
        host.minecraft.f_91067_.m_91530_(window, 0, 1, 0);
        assertEquals("fighter", classes.get(dev.m_20148_()));
        // Running the command again while the player has a class removes the stored class and
        // reopens the menu.
        assertEquals("[Dev] 已为 Dev 打开职业选择界面", Chat.of(() -> host.command("/classenhancement Dev")));
        try {
            assertFalse(classes.containsKey(dev.m_20148_()));
            // The three row labels are drawn at x 20 and y 20, 40 and 60, in the same order as the
            // classes picked by row.
            assertEquals(List.of("text \"adaptor\" at 20,20", "text \"fighter\" at 20,40", "text \"master\" at 20,60"),
                    host.renderFrame().stream().map(Recorder.Draw::what).filter(what -> what.matches("text .* at 20,\\d+")).toList());
        } finally {
            host.minecraft.m_91152_(null);
        }
    }

    @Test
    void myTamedSpawnsABoostedMobTamedToThePlayerOrSaysWhyNot() {
        // The tamed mob spawns at the player's position, so its x comes out as 7.0.
        dev.m_6034_(7, 64, 9);
        assertEquals("[Dev] §a已为 §eDev§a 生成已驯服的 §bfight_more:chaos_knight", Chat.of(() -> host.command("/mytamed Dev fight_more:chaos_knight")));
        LivingEntity knight = (LivingEntity) level.entities().get(level.entities().size() - 1);
        // The knight is tamed to the player and spawns at 80.0 health, above the 40.0 it has when
        // spawned directly.
        assertEquals(List.of(ModEntities.CHAOS_KNIGHT.get(), true, 7.0D, 80.0F), List.of(knight.m_6095_(), SuperDuperUtil.isTame(knight), knight.m_20185_(), knight.m_21223_()));
        host.tick(1);
        // After a tick the client draws the tamed knight with its own texture.
        assertTrue(host.renderFrame().stream().anyMatch(draw -> draw.what().contains("fight_more:textures/entity/chaos_knight.png")));
        discard(knight);
        dev.m_6034_(0, 0, 0);
        // An unknown id and a non-living type (item) each get their own error line.
        assertEquals("[Dev] §c§c未知实体类型: fight_more:nothing", Chat.of(() -> host.command("/mytamed Dev fight_more:nothing")));
        assertEquals("[Dev] §c§c该实体无效，无法驯服!", Chat.of(() -> host.command("/mytamed Dev minecraft:item")));
    }

    @Test
    void adaptorsGetNightVisionInTheDarkWaterBreathingUnderWaterAndFireResistanceInLavaOrOnFire() {
        // Adaptor stands in the column of stone at y 103, water at 101 and lava at 100; Burning,
        // two blocks away at 402, is only on fire.
        ServerPlayer adaptor = player("Adaptor", "adaptor", 400);
        ServerPlayer burning = player("Burning", "adaptor", 402);
        burning.m_20254_(5);
        List<BlockPos> placed = List.of(new BlockPos(400, 103, 400), new BlockPos(400, 101, 400), new BlockPos(400, 100, 400));
        set(placed.get(0), Blocks.f_50069_);
        set(placed.get(1), Blocks.f_49990_);
        set(placed.get(2), Blocks.f_49991_);
        host.tick(1);
        List<Boolean> effects = new ArrayList<>();
        for (ServerPlayer player : List.of(adaptor, burning)) {
            effects.addAll(List.of(player.m_21023_(MobEffects.f_19611_), player.m_21023_(MobEffects.f_19608_), player.m_21023_(MobEffects.f_19607_)));
        }
        // Adaptor gets all three effects; Burning gets only the last one, from being on fire.
        assertEquals(List.of(true, true, true, false, false, true), effects);
        placed.forEach(pos -> level.m_46961_(pos, false));
        // Clears the whole class map, which also drops both added players' entries.
        classes.clear();
        discard(adaptor, burning);
    }

    @Test
    void everyThirtyTicksAHurtPlayerHealsByItsRegenerationLevelsAndTheAnkh() {
        // Has no class, so only the enchantments and the ankh affect its healing.
        ServerPlayer player = player("Healing", null, 410);
        player.m_21153_(10.0F);
        // Regeneration is level 2 on the chest and 1 on the legs.
        wear(player, ModEnchantments.BASIC_REGENERATION.get(), 2, 1);
        // There is no healing for 29 ticks; the 30th tick adds 0.5, from 10.0 to 10.5.
        host.tick(29);
        assertEquals(10.0F, player.m_21223_());
        host.tick(1);
        assertEquals(10.5F, player.m_21223_(), 1e-4F);
        // With the ankh in the charm slot, the next 30-tick round adds 0.8, taking health from
        // 10.5 to 11.3.
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().setEquippedCurio("charm", 0, new ItemStack(ModItems.VITALITY_ANKH.get()));
        host.tick(30);
        assertEquals(11.3F, player.m_21223_(), 1e-4F);
        discard(player);
    }

    @Test
    void healthBoostOnChestAndLegsAddsMaxHealthAndARespawnFillsIt() {
        ServerPlayer player = player("Boosted", null, 412);
        // Levels 2 and 1 raise max health from 20 to 23, one point per level.
        wear(player, ModEnchantments.HEALTH_BOOST.get(), 2, 1);
        host.tick(1);
        assertEquals(23.0F, player.m_21233_());
        // Dropping the legs level to 0 lowers max health to 22, while current health stays at 20.
        wear(player, ModEnchantments.HEALTH_BOOST.get(), 2, 0);
        host.tick(1);
        assertEquals(List.of(22.0F, 20.0F), List.of(player.m_21233_(), player.m_21223_()));
        // A respawn copy made with true comes back at 22.0, which fills the raised maximum.
        ServerPlayer back = host.server.m_6846_().m_11236_(player, true);
        assertEquals(22.0F, back.m_21223_());
        discard(back);
    }

    @Test
    void aFighterIsFasterOneHandedOrEmptyHandedAndTougherTwoHanded() {
        ServerPlayer fighter = player("Fighter", "fighter", 414);
        // A base resistance of 10.0 makes the fighter's 0.5 bonus visible in the readings.
        AttributeInstance resistance = fighter.m_21051_(AttributesMod.RESISTANCE.get());
        resistance.m_22100_(10.0D);
        List<Double> values = new ArrayList<>();
        // A sword alone is held one-handed, and two-handed (dual) with a sword in the off hand.
        for (Item[] hands : new Item[][] {{TORMENT_P.get(), Items.f_41852_}, {AGONY_P.get(), TORMENT_P.get()},
                {Items.f_41852_, Items.f_41852_}}) {
            fighter.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(hands[1]));
            fighter.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(hands[0]));
            host.tick(1);
            values.addAll(List.of(fighter.m_21133_(Attributes.f_22279_), resistance.m_22135_()));
        }
        // Trace: a sword alone and empty hands both give speed 0.1 + 0.02 with resistance 10.0;
        // two swords give speed 0.1 with resistance 10.5.
        assertEquals(List.of(0.1D + 0.02D, 10.0D, 0.1D, 10.5D, 0.1D + 0.02D, 10.0D), values);
        // Clears the class map so the fighter class doesn't carry into other tests.
        classes.clear();
        discard(fighter);
    }

    @Test
    void charmsAddTheirModifiersWhenPutOnAndRemoveThemWhenTakenOff() {
        ServerPlayer player = player("Charmed", null, 416);
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(player).resolve().orElseThrow();
        curios.setEquippedCurio("bracelet", 0, new ItemStack(WOMItems.DEMON_BRACELET.get()));
        curios.setEquippedCurio("bracelet", 1, new ItemStack(WOMItems.OBSIDIAN_BRACELET.get()));
        curios.setEquippedCurio("charm", 0, new ItemStack(ModItems.BERSERKER_SOUL_AMULET.get()));
        // With both bracelets and the amulet on, the two attributes read 1.98 and 3.75.
        assertEquals(1.98D, player.m_21133_(Attributes.f_22281_), 1e-9);
        assertEquals(3.75D, player.m_21133_(Attributes.f_22284_), 1e-9);
        curios.setEquippedCurio("charm", 0, ItemStack.f_41583_);
        // Without the amulet they read 1.8 and 5.0, so the amulet scaled the first by 1.1 (1.8 ×
        // 1.1 = 1.98) and the second by 0.75 (5.0 × 0.75 = 3.75).
        assertEquals(List.of(1.8D, 5.0D), List.of(player.m_21133_(Attributes.f_22281_), player.m_21133_(Attributes.f_22284_)));
        discard(player);
    }

    @Test
    void rightClickedWeaponsAnimateTwoTicksLaterWithTheirCooldownsAndShapeOfSinLeavesParadise() {
        Item duskrend = MonsterExpansion.DUSKREND.get();
        Item[] items = {duskrend, duskrend, duskrend, MonsterExpansion.RIMESCOURGE.get(), MythicalWeaponry.MJOLNIR.get()};
        // Each entry is how many attacks come before the right click with the matching item: 5 and
        // 4 for the first two duskrends, 0 for the rest.
        int[] hits = {5, 4, 0, 0, 0};
        LivingEntity knight = ModEntities.CHAOS_KNIGHT.get().m_20615_(level);
        // The knight 2 blocks away along z gives the attacks something in front of the player.
        knight.m_6034_(0, 0, 2);
        level.m_7967_(knight);
        dev.m_8999_(level, 0, 0, 0, 0, 0);
        long window = host.minecraft.m_91268_().m_85439_();
        List<Object> played = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            dev.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(items[i]));
            host.tick(1);
            for (int hit = 0; hit < hits[i]; hit++) {
                // Each attack is a press and release of button 0 followed by a tick.
                host.minecraft.f_91067_.m_91530_(window, 0, 1, 0);
                host.minecraft.f_91067_.m_91530_(window, 0, 0, 0);
                host.tick(1);
            }
            // Resets the animation before the right click, so the null check below sees only what
            // the click starts.
            patch.playAnimationSynchronized(null, 0.0F);
            host.minecraft.f_91072_.m_233721_(host.minecraft.f_91074_, InteractionHand.MAIN_HAND);
            host.tick(1);
            // No animation is playing one tick after the click; the second tick shows it, which is
            // the two-tick delay in the test's name.
            assertNull(patch.getAnimator().getPlayerFor(null).getAnimation());
            host.tick(1);
            played.addAll(Arrays.asList(patch.getAnimator().getPlayerFor(null).getAnimation(), dev.m_36335_().m_41519_(items[i])));
            // Another 18 ticks, 20 after the click, then the cooldown is read again; only the
            // third item is still cooling.
            host.tick(18);
            played.add(dev.m_36335_().m_41519_(items[i]));
        }
        // Trace: duskrend after 5 attacks plays AGONY_AIR_ATTACK_4 and after 4 plays
        // AGONY_AIR_ATTACK_1, both with a cooldown that ends within 20 ticks; after 0 attacks it
        // plays nothing and gets no cooldown.
        assertEquals(Arrays.asList(AnimsAgony.AGONY_AIR_ATTACK_4, true, false, AnimsAgony.AGONY_AIR_ATTACK_1, true, false, null, false, false,
                WOMAnimations.TORMENT_CHARGED_ATTACK_1, true, true, Animations.EVERLASTING_ALLEGIANCE_CALL, false, false), played);

        // In FAINT_DIM, using SHAPE_OF_SIN and then emptying the hand leaves the player, one tick
        // later, in level at (0.5, 64, 0.5).
        dev.m_8999_(host.server.m_129880_(PlayerTickHandler.FAINT_DIM), 10, 80, 10, 0, 0);
        dev.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(TheFaintRadiance.SHAPE_OF_SIN.get()));
        host.minecraft.f_91072_.m_233721_(host.minecraft.f_91074_, InteractionHand.MAIN_HAND);
        dev.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        host.tick(1);
        assertEquals(List.of(level, 0.5D, 64.0D, 0.5D), List.of(dev.m_9236_(), dev.m_20185_(), dev.m_20186_(), dev.m_20189_()));
        dev.m_8999_(level, 0, 0, 0, 0, 0);
        discard(knight);
    }

    @Test
    void aPumpkinPlacedOnTheSculkShapeSummonsTheWardenBossInItsPlace() {
        BlockPos head = new BlockPos(500, 66, 500);
        // Sculk two below the head and in a row of three one below it, the middle block directly
        // under the head.
        List<BlockPos> shape = List.of(head.m_6625_(2), head.m_6625_(1).m_7918_(-1, 0, 0), head.m_6625_(1), head.m_6625_(1).m_7918_(1, 0, 0));
        shape.forEach(pos -> set(pos, Blocks.f_220855_));
        // Breaking the bottom block leaves the shape unfinished, so the first placing must not
        // summon anything.
        level.m_46961_(shape.get(0), false);
        // The player places a pumpkin on the top of the sculk under the head, once on an unfinished shape.
        dev.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("carved_pumpkin")), 2));
        Runnable place = () -> host.minecraft.f_91072_.m_233732_(host.minecraft.f_91074_, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.f_82478_, Direction.UP, head.m_7495_(), false));
        place.run();
        // On the unfinished shape the pumpkin stays where it was placed, and it is broken again
        // before the second try.
        assertFalse(level.m_46859_(head));
        level.m_46961_(head, false);
        set(shape.get(0), Blocks.f_220855_);
        // Drains effects recorded earlier, so the list taken after the summon holds only its own
        // effects.
        Recorder.takeEffects();
        place.run();
        // The summon clears all four sculk blocks and the pumpkin.
        assertTrue(shape.stream().allMatch(level::m_46859_) && level.m_46859_(head));
        Entity warden = level.entities().get(level.entities().size() - 1);
        // The warden appears at the centre of the bottom sculk block, (500.5, 64, 500.5).
        assertEquals(List.of(Spice.WARDEN_BOSS.get(), 500.5D, 64.0D, 500.5D), List.of(warden.m_6095_(), warden.m_20185_(), warden.m_20186_(), warden.m_20189_()));
        List<Recorder.Effect> effects = Recorder.takeEffects();
        assertTrue(effects.contains(new Recorder.Effect("sound " + SoundEvents.f_215781_, 500.5D, 64.5D, 500.5D)));
        // The summon records 50 sculk soul particles and 10 of the second particle type.
        assertEquals(List.of(50L, 10L), List.of(count(effects, "particle minecraft:sculk_soul"), count(effects, "particle minecraft:f_235902_")));
        discard(warden);
    }

    @Test
    void everyPlayerWhoLogsInIsWarned() {
        ServerPlayer newcomer = new ServerPlayer(host.server, level, "Newcomer");
        // Joining through the player list produces the warning line under the newcomer's own name.
        assertTrue(Chat.of(() -> host.server.m_6846_().m_11261_(new Connection(false), newcomer)).contains("[Newcomer] -当前游戏文件不完整,请重新安装整合包！"));
        host.server.m_6846_().m_11286_(newcomer);
    }

    @Test
    void epicFightHitsOfThreeOrMoreSendHitParticlesToTheClientByDamage() {
        // A max health and health of 100 keep the victim alive through all the hits below, which
        // total 52.9.
        LivingEntity victim = EntityType.f_20501_.m_20615_(level);
        victim.m_21051_(Attributes.f_22276_).m_22100_(100.0D);
        victim.m_21153_(100.0F);
        // A second player is in the level while the hits land.
        ServerPlayer other = new ServerPlayer(host.server, level, "Other");
        level.m_7967_(victim);
        level.m_7967_(other);
        host.tick(1);
        List<Long> counts = new ArrayList<>();
        // Trace: 2.9 gives 0 particles, 3.0 gives 1, 7.0 gives 3 and 40.0 gives 6; a
        // non-Epic-Fight hit of 7.0 records no effects at all.
        for (float damage : new float[] {2.9F, 3.0F, 7.0F, 40.0F}) {
            Recorder.takeEffects();
            victim.m_6469_(new EpicFightDamageSource(DamageTypes.f_268566_, null, null), damage);
            counts.add(count(Recorder.takeEffects(), "particle minecraft:sculk_soul"));
        }
        victim.m_6469_(level.m_269111_().m_269341_(), 7.0F);
        counts.add((long) Recorder.takeEffects().size());
        assertEquals(List.of(0L, 1L, 3L, 6L, 0L), counts);
        discard(victim, other);
    }
}
