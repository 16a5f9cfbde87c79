// Stand-in for Epic Fight's message that the server executed a skill: the client's container in that slot runs the skill's client part.
package yesman.epicfight.network.server;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

import java.util.function.Supplier;

public class SPSkillExecutionFeedback {
    private final int skillSlot;

    public SPSkillExecutionFeedback(int skillSlot) {
        this.skillSlot = skillSlot;
    }

    public static SPSkillExecutionFeedback fromBytes(FriendlyByteBuf buf) {
        return new SPSkillExecutionFeedback(buf.readInt());
    }

    public static void toBytes(SPSkillExecutionFeedback msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.skillSlot);
    }

    public static void handle(SPSkillExecutionFeedback msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            LocalPlayerPatch playerpatch = EpicFightCapabilities.getEntityPatch(Minecraft.m_91087_().f_91074_, LocalPlayerPatch.class);
            SkillContainer container = playerpatch.getSkill(SkillSlot.ENUM_MANAGER.getOrThrow(msg.skillSlot));
            if (container.getSkill() != null) {
                container.getSkill().executeOnClient(container);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
