/*
 * Replaces three CompanionEvents handlers, each body taken over whole. On the END phase of a
 * server player's tick, any ridden mount is registered and the safety tick runs. On clone, the
 * whole find_me compound is carried from the old player to the new one, and mount, companion and
 * dead lists are pushed to the client. On taming, the animal is registered as a companion unless
 * its entity type key is on a one-entry skip set.
 */
package com.nornetix.fight_more.mixin;

import com.kuzhi.findme.common.CompanionKind;
import com.kuzhi.findme.server.CompanionEvents;
import com.kuzhi.findme.server.CompanionManager;

import java.util.Objects;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * 重写 CM 的 CompanionEvents：
 * <ol>
 *   <li>onPlayerTick：使用 autoRegisterRiddenMount 注册骑乘的坐骑</li>
 *   <li>onPlayerClone：拷贝整个 find_me 根标签，并同步到客户端。</li>
 *   <li>onAnimalTame：跳过 efn:doppelganger。</li>
 * </ol>
 */
@Mixin(value = CompanionEvents.class, remap = false)
public class CompanionEventsMixin {

    @Overwrite
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The END-phase check limits the work to once per tick, and the ServerPlayer pattern keeps
        // it off non-server players.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer serverPlayer) {
            CompanionManager.autoRegisterRiddenMount(serverPlayer);
            CompanionManager.tickPlayerSafety(serverPlayer);
        }
    }

    @Overwrite
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        CompoundTag oldData = event.getOriginal().getPersistentData();

        // Type 10 is the NBT compound id, so a find_me key holding any other type is ignored and
        // the new player gets nothing.
        if (oldData.m_128425_("find_me", 10)) {
            // The whole find_me compound is carried over, not selected entries, and it passes
            // through m_6426_ before being stored.
            CompoundTag fresh = oldData.m_128469_("find_me").m_6426_();
            event.getEntity().getPersistentData().m_128365_("find_me", fresh);

            if (event.getEntity() instanceof ServerPlayer serverPlayer) {
                // Three syncs follow in a fixed order: mounts, companions, then the dead list.
                CompanionManager.syncToClient(serverPlayer, CompanionKind.MOUNT);
                CompanionManager.syncToClient(serverPlayer, CompanionKind.COMPANION);
                CompanionManager.syncDeadToClient(serverPlayer);
            }
        }
    }

    @Overwrite
    @SubscribeEvent
    public void onAnimalTame(AnimalTameEvent event) {
        Player player = event.getTamer();

        if (player instanceof ServerPlayer serverPlayer) {
            Animal animal = event.getAnimal();
            // A null animal ends the handler before any registry lookup.
            if (animal == null) return;
            // The key is fetched twice; this null check comes first so requireNonNull cannot throw
            // for an unregistered type.
            if (ForgeRegistries.ENTITY_TYPES.getKey(animal.m_6095_()) != null) {
                // The key is compared as a namespace:path string, so an efn:doppelganger tame
                // never reaches autoRegisterTamedCompanion.
                if (Set.of("efn:doppelganger").contains(Objects.requireNonNull(ForgeRegistries.ENTITY_TYPES.getKey(animal.m_6095_())).toString())) {
                    return;
                }
            }
            CompanionManager.autoRegisterTamedCompanion(serverPlayer, animal);
        }
    }
}
