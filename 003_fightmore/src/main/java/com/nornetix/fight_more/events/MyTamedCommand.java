/*
 * Registers a permission-gated command "mytamed <player> <entityId>" that spawns an entity of the
 * given registry id at the named player, tames it to that player and applies the shared tamed
 * health boost. Registration builds the argument tree and attaches execute. Execute checks the id
 * and the entity's kind before placing anything in the world, so bad input gives an error message,
 * a result of 0 and no spawn.
 */
package com.nornetix.fight_more.events;

import com.min01.superduper.util.SuperDuperUtil;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MyTamedCommand {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        // The tree nests entityId under player, so the command runs only when both arguments are
        // given; the suggestion provider offers every key in the entity registry but does not
        // restrict what can be typed.
        event.getDispatcher().register(
                Commands.m_82127_("mytamed")
                        .requires(src -> src.m_6761_(2))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("entityId", ResourceLocationArgument.m_106984_())
                                        .suggests((ctx, builder) -> {
                                            // 自动补全所有实体注册名
                                            ForgeRegistries.ENTITY_TYPES.getKeys().forEach(key ->
                                                    builder.suggest(key.toString()));
                                            return builder.buildFuture();
                                        })
                                        .executes(MyTamedCommand::execute)
                                )
                        )
        );
    }

    /**
     * Returns 1 on success and 0 on either rejection, as the command's result count.
     */
    private static int execute(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
        ResourceLocation entityId = ResourceLocationArgument.m_107011_(ctx, "entityId");
        ServerLevel level = player.m_284548_();

        // The registry answers an unknown id with its default type, so the id is looked up first.
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.containsKey(entityId) ? ForgeRegistries.ENTITY_TYPES.getValue(entityId) : null;
        if (type == null) {
            ctx.getSource().m_81352_(Component.m_237113_("§c未知实体类型: " + entityId));
            return 0;
        }

        Entity entity = type.m_20615_(level);
        // Types whose created instance is null or not a LivingEntity are rejected, because taming
        // and the health boost both take a LivingEntity.
        if (!(entity instanceof LivingEntity living)) {
            ctx.getSource().m_81352_(Component.m_237113_("§c该实体无效，无法驯服!"));
            return 0;
        }

        // 放入世界
        living.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), 0.0F);
        // The entity is added to the level before taming, so SuperDuperUtil.tame and the boost act
        // on an entity already in the world.
        level.m_7967_(living);

        // 驯服给目标玩家并应用驯服生命加成
        SuperDuperUtil.tame(living, player);
        ForgeEvents.applyTamedHealthBoost(living);

        ctx.getSource().m_288197_(() ->
                Component.m_237113_("§a已为 §e" + player.m_6302_() + "§a 生成已驯服的 §b" + entityId), false);
        return 1;
    }
}
