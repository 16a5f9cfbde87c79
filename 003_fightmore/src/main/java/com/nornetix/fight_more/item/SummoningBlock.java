package com.nornetix.fight_more.item;

import com.nornetix.fight_more.blockentity.SummoningBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Used by a player holding requiredItem, it takes one and summons the entity namespace:entityPath on top of the
 * block; without that item the player is told missingMessage.
 */
public class SummoningBlock extends Block implements EntityBlock {
    private final Item requiredItem;
    private final String namespace;
    private final String entityPath;
    private final String missingMessage;

    public SummoningBlock(Properties properties, Item requiredItem, String namespace, String entityPath, String missingMessage) {
        super(properties);
        this.requiredItem = requiredItem;
        this.namespace = namespace;
        this.entityPath = entityPath;
        this.missingMessage = missingMessage;
    }

    /** The item that summons, which the block's renderer draws above it. */
    public Item getRequiredItem() {
        return requiredItem;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SummoningBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41720_() != requiredItem) {
            if (!level.f_46443_) {
                player.m_213846_(Component.m_237113_(missingMessage));
            }
            return InteractionResult.FAIL;
        }
        if (!level.f_46443_) {
            // An id whose mod is not installed names no type, and then nothing is summoned or taken.
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, entityPath);
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.containsKey(id) ? ForgeRegistries.ENTITY_TYPES.getValue(id) : null;
            Entity boss = type == null ? null : type.m_20615_(level);
            if (boss != null) {
                stack.m_41774_(1);
                boss.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
                level.m_7967_(boss);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
