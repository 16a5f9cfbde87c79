/*
 * Builds the mod's single Forge SimpleChannel and registers every packet type on it with an
 * encoder, a decoder and a handler. Ids come from a counter that goes up by one per registration,
 * so they depend on registration order, and both sides must register in the same order to agree on
 * them. A peer is accepted only when its protocol string equals this side's.
 */
package com.nornetix.fight_more.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    /**
     * Client and server compare this string through the two equals checks below; if either side
     * has a different value, the channel rejects the connection.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("fight_more", "key_actions"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    /**
     * Next free message id. The twelve registrations below take ids 0 to 11: KeyPressPacket gets
     * 0, DiveThrustPacket 7 and VisualityHitParticlesPacket 11.
     */
    private static int packetId = 0;

    /**
     * Must run once during setup, before any packet is sent. Inserting or reordering a
     * registration shifts the id of every packet after it.
     */
    public static void register() {
        // Types registered with ::new decode through a constructor that takes a FriendlyByteBuf,
        // and those with ::decode through a static factory. Either way, fields must be read in
        // exactly the order encode writes them.
        INSTANCE.registerMessage(packetId++, KeyPressPacket.class, KeyPressPacket::encode, KeyPressPacket::new, KeyPressPacket::handle);
        INSTANCE.registerMessage(packetId++, PacketEarthQuakeParticles.class,
                PacketEarthQuakeParticles::encode,
                PacketEarthQuakeParticles::new,
                PacketEarthQuakeParticles::handle);
        // Particle packets
        INSTANCE.registerMessage(packetId++, PacketMassEffectParticles.class,
                PacketMassEffectParticles::encode,
                PacketMassEffectParticles::new,
                PacketMassEffectParticles::handle);
        INSTANCE.registerMessage(packetId++, PacketSimpleRingParticles.class,
                PacketSimpleRingParticles::encode,
                PacketSimpleRingParticles::new,
                PacketSimpleRingParticles::handle);
        // Particle Packet
        INSTANCE.registerMessage(packetId++, PacketAnchorLightningParticles.class,
                PacketAnchorLightningParticles::encode,
                PacketAnchorLightningParticles::new,
                PacketAnchorLightningParticles::handle);

        INSTANCE.registerMessage(packetId++, WaterDodgePacket.class,
                WaterDodgePacket::encode,
                WaterDodgePacket::new,
                WaterDodgePacket::handle);
        INSTANCE.registerMessage(packetId++, WaterDivePacket.class,
                WaterDivePacket::encode,
                WaterDivePacket::decode,
                WaterDivePacket::handle);
        INSTANCE.registerMessage(packetId++, DiveThrustPacket.class,
                DiveThrustPacket::encode,
                DiveThrustPacket::decode,
                DiveThrustPacket::handle);
        INSTANCE.registerMessage(packetId++, SetCameraRotationPacket.class,
                SetCameraRotationPacket::encode,
                SetCameraRotationPacket::new,
                SetCameraRotationPacket::handle);
        INSTANCE.registerMessage(packetId++, CutsceneResistancePacket.class,
                CutsceneResistancePacket::encode,
                CutsceneResistancePacket::decode,
                CutsceneResistancePacket::handle);
        INSTANCE.registerMessage(packetId++, ServerboundElytraMarkPacket.class,
                ServerboundElytraMarkPacket::encode,
                ServerboundElytraMarkPacket::new,
                ServerboundElytraMarkPacket::handle);
        INSTANCE.registerMessage(packetId++, VisualityHitParticlesPacket.class,
                VisualityHitParticlesPacket::encode,
                VisualityHitParticlesPacket::new,
                VisualityHitParticlesPacket::handle);
    }

    public enum KeyType {
        KEY_A, KEY_B
    }
}
