// Stand-in host: the singleplayer connection. After each server tick it brings the client what the game's network
// would: the level of the player's dimension with the blocks set in it, a copy of each entity the player tracks there (type, id, UUID, position,
// rotation, health, equipment and synched data), added as the player starts tracking it (before Forge's event, as the
// spawn packet goes first) and removed when it stops, and the player's own inventory, synched data and vehicle.
package stubs.host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Connection {
    private final ServerPlayer player;
    private final Minecraft minecraft;
    /** The client's copies, by the server entity they copy. */
    private final Map<Entity, Entity> copies = new HashMap<>();

    Connection(ServerPlayer player, Minecraft minecraft) {
        this.player = player;
        this.minecraft = minecraft;
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, PlayerEvent.StartTracking.class, event -> {
            if (event.getEntity() == player) {
                followDimension();
                copy(event.getTarget());
            }
        });
    }

    /** The respawn packet: the client leaves its level for one of the player's new dimension. */
    private void followDimension() {
        ServerLevel level = player.m_284548_();
        LocalPlayer local = minecraft.f_91074_;
        if (minecraft.f_91073_.m_46472_() != level.m_46472_()) {
            copies.clear();
            minecraft.f_91073_.entityRemoved(local);
            minecraft.f_91073_ = new ClientLevel(level.m_46472_());
            minecraft.f_91073_.m_7967_(local);
        }
    }

    void sync() {
        ServerLevel level = player.m_284548_();
        LocalPlayer local = minecraft.f_91074_;
        followDimension();
        ClientLevel client = minecraft.f_91073_;
        Map<BlockPos, BlockState> blocks = level.blocks();
        for (BlockPos pos : List.copyOf(client.blocks().keySet())) {
            if (!blocks.containsKey(pos)) {
                client.m_7731_(pos, level.m_8055_(pos), 3);
            }
        }
        blocks.forEach((pos, state) -> {
            if (!client.m_8055_(pos).equals(state)) {
                client.m_7731_(pos, state, 3);
            }
        });
        List<Entity> tracked = level.m_7726_().f_8325_.trackedBy(player);
        copies.entrySet().removeIf(copy -> {
            if (tracked.contains(copy.getKey())) {
                return false;
            }
            copy.getValue().m_142687_(Entity.RemovalReason.DISCARDED);
            return true;
        });
        for (Entity entity : tracked) {
            copy(entity);
        }
        Inventory from = player.m_150109_(), to = local.m_150109_();
        for (int slot = 0; slot < from.m_6643_(); slot++) {
            if (!ItemStack.m_41728_(to.m_8020_(slot), from.m_8020_(slot))) {
                to.m_6836_(slot, from.m_8020_(slot).m_41777_());
            }
        }
        to.f_35977_ = from.f_35977_;
        local.m_20088_().assignValues(player.m_20088_());
        // The passengers packet: the client's player rides the copy of what the server player rides.
        Entity vehicle = player.m_20202_() == null ? null : copies.get(player.m_20202_());
        if (local.m_20202_() != vehicle) {
            local.m_8127_();
            if (vehicle != null) {
                local.m_20329_(vehicle);
            }
        }
    }

    /** The client's copy of the entity, made when there is none, with the entity's state. */
    private void copy(Entity entity) {
        ClientLevel client = minecraft.f_91073_;
        Entity copy = copies.get(entity);
        if (copy == null) {
            copy = entity instanceof ItemEntity item ? new ItemEntity(client, 0, 0, 0, item.m_32055_().m_41777_())
                    : entity instanceof Player other ? new RemotePlayer(client, other.name()) : entity.m_6095_().m_20615_(client);
            if (copy == null) {
                return;
            }
            copy.m_20234_(entity.m_19879_());
            copy.m_20084_(entity.m_20148_());
            copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
            client.m_7967_(copy);
            copies.put(entity, copy);
        }
        copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
        if (entity instanceof LivingEntity living && copy instanceof LivingEntity livingCopy) {
            livingCopy.f_20883_ = living.f_20883_;
            livingCopy.f_20885_ = living.f_20885_;
            livingCopy.m_21153_(living.m_21223_());
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (!ItemStack.m_41728_(livingCopy.m_6844_(slot), living.m_6844_(slot))) {
                    livingCopy.m_8061_(slot, living.m_6844_(slot).m_41777_());
                }
            }
        }
        copy.m_20088_().assignValues(entity.m_20088_());
    }
}
