/*
 * Checks that Epic Fight gives the mod's DummyProjectilePatch to an entity created from the WOM
 * ENDERBLAST type, and not to one created from a vanilla type. Both entities are only created and
 * never added to a world.
 */
package com.nornetix.fight_more.client.particle;

import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.Test;
import reascer.wom.WeaponsOfMinecraft;
import stubs.host.Host;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.EntityPatch;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class ModCompatTest {
    @Test
    void listedProjectilesGetTheDummyPatch() {
        Host host = Host.start();
        assertInstanceOf(DummyProjectilePatch.class, EpicFightCapabilities.getEntityPatch(
                WeaponsOfMinecraft.ENDERBLAST.get().m_20615_(host.player.m_284548_()), EntityPatch.class));
        // The negative case shows the patch is not given to every entity.
        assertFalse(EpicFightCapabilities.getEntityPatch(EntityType.f_20501_.m_20615_(host.player.m_284548_()), EntityPatch.class)
                instanceof DummyProjectilePatch);
    }
}
