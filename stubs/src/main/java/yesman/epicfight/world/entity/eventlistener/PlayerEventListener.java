// Stand-in for Epic Fight's player event listener: each skill's listeners by event type, under the skill's UUID.
package yesman.epicfight.world.entity.eventlistener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class PlayerEventListener {
    private final Map<EventType<?>, Map<UUID, Consumer<?>>> listeners = new HashMap<>();

    /** A second listener under the same UUID replaces the first. */
    public <T extends PlayerEvent<?>> void addEventListener(EventType<T> eventType, UUID uuid, Consumer<T> listener) {
        listeners.computeIfAbsent(eventType, type -> new LinkedHashMap<>()).put(uuid, listener);
    }

    public void removeListener(EventType<?> eventType, UUID uuid) {
        listeners.getOrDefault(eventType, new HashMap<>()).remove(uuid);
    }

    @SuppressWarnings("unchecked")
    public <T extends PlayerEvent<?>> void triggerEvents(EventType<T> eventType, T event) {
        for (Consumer<?> listener : List.copyOf(listeners.getOrDefault(eventType, Map.of()).values())) {
            ((Consumer<T>) listener).accept(event);
        }
    }

    public static final class EventType<T extends PlayerEvent<?>> {
        public static final EventType<DodgeSuccessEvent> DODGE_SUCCESS_EVENT = new EventType<>();
        public static final EventType<TakeDamageEvent.Attack> TAKE_DAMAGE_EVENT_ATTACK = new EventType<>();
    }
}
