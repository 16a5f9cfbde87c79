/*
 * Declares eight summoning blocks in a Forge DeferredRegister under the fight_more namespace. Each
 * entry builds a SummoningBlock from the same property chain, a vanilla item, two identifier
 * strings and a Chinese message naming that item. register must be called with the mod event bus
 * so the suppliers run and the RegistryObject fields resolve.
 */
package com.nornetix.fight_more.item;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Same namespace string as ModItems' register, so the block and item ids both live under
     * fight_more.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "fight_more");

    /**
     * Forge runs each supplier at registration, not when this class loads, so each block instance
     * is created then; calling get() on a field before that fails.
     */
    public static final RegistryObject<Block> GUARDIAN_SUMMONING_BLOCK = BLOCKS.register("guardian_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_42747_, "corundumguardian", "corundum_guardian", "需要不死图腾才能召唤！"));
    /**
     * Every entry repeats an identical property chain, so a change to the blocks' properties means
     * editing all eight lines alike.
     */
    public static final RegistryObject<Block> GOLEM_SUMMONING_BLOCK = BLOCKS.register("golem_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_42545_, "infinitygolem", "infinity_golem", "需要末影之眼才能召唤！"));
    public static final RegistryObject<Block> EVIL_SUMMONING_BLOCK = BLOCKS.register("evil_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_42679_, "wom", "evil_skeleton", "需要凋灵骷髅头才能召唤！"));
    /**
     * Four of the eight entries pass monsterexpansion as the first identifier string and differ
     * only in the second string, the item and the message.
     */
    public static final RegistryObject<Block> SKRYTHE_SUMMONING_BLOCK = BLOCKS.register("skrythe_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_42415_, "monsterexpansion", "skrythe", "需要钻石才能召唤！"));
    public static final RegistryObject<Block> RHYZA_SUMMONING_BLOCK = BLOCKS.register("rhyza_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_42500_, "monsterexpansion", "rhyza", "需要骨头才能召唤！"));
    public static final RegistryObject<Block> ICE_SUMMONING_BLOCK = BLOCKS.register("ice_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_42363_, "monsterexpansion", "leivekilth", "需要蓝冰才能召唤！"));
    public static final RegistryObject<Block> LAVA_SUMMONING_BLOCK = BLOCKS.register("lava_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_42593_, "nightfall_invade", "arterius", "需要烈焰粉才能召唤！"));
    public static final RegistryObject<Block> ROCK_SUMMONING_BLOCK = BLOCKS.register("rock_summoning_block",
            () -> new SummoningBlock(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F).m_60999_().m_222994_().m_60918_(SoundType.f_56743_).m_60953_((state) -> 7).m_155956_(3600000.0F), Items.f_41857_, "monsterexpansion", "rakoth", "需要雕纹砂岩才能召唤！"));

    /**
     * Call once during mod construction; Forge rejects attaching the same DeferredRegister to more
     * than one bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
