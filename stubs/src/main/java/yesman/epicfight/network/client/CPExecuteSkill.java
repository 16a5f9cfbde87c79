// Stand-in for Epic Fight's packet of a skill key: the client asks the server to execute, or stop, the skill in a slot.
package yesman.epicfight.network.client;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

import java.util.function.Supplier;

public class CPExecuteSkill {
    private final int skillSlot;
    private final WorkType workType;

    public CPExecuteSkill(int skillSlot, WorkType workType) {
        this.skillSlot = skillSlot;
        this.workType = workType;
    }

    public static CPExecuteSkill fromBytes(FriendlyByteBuf buf) {
        return new CPExecuteSkill(buf.readInt(), buf.m_130066_(WorkType.class));
    }

    public static void toBytes(CPExecuteSkill msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.skillSlot);
        buf.m_130068_(msg.workType);
    }

    public static void handle(CPExecuteSkill msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerPatch playerpatch = EpicFightCapabilities.getEntityPatch(ctx.get().getSender(), ServerPlayerPatch.class);
            if (playerpatch != null) {
                SkillContainer container = playerpatch.getSkill(SkillSlot.ENUM_MANAGER.getOrThrow(msg.skillSlot));
                if (msg.workType == WorkType.ACTIVATE) {
                    container.requestExecute();
                } else {
                    container.deactivate();
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }

    public enum WorkType {
        ACTIVATE, DEACTIVATE
    }
}
