/*
 * Checks that a spawned chaos knight carries its own values for five attributes instead of a
 * zombie's, and that it starts at 40.0 health.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.entity.ModEntities;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ModEventsTest {
    @Test
    void chaosKnightHasItsAttributesOverTheZombiesOwn() {
        Host host = Host.start();
        Zombie knight = ModEntities.CHAOS_KNIGHT.get().m_20615_(host.player.m_9236_());
        assertEquals(List.of(40.0, 0.25, 0.0, 0.0, 35.0), List.of(knight.m_21133_(Attributes.f_22276_), knight.m_21133_(Attributes.f_22279_),
                knight.m_21133_(Attributes.f_22281_), knight.m_21133_(Attributes.f_22284_), knight.m_21133_(Attributes.f_22277_)));
        // Current health of 40.0 equals the first attribute's expected value, so the knight spawns
        // with that full amount.
        assertEquals(40.0F, knight.m_21223_());
    }
}
