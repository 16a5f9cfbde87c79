// Stand-in for Epic Fight's player event listener: each skill's listeners by event type, under the skill's UUID, heard
// in the order of their priority.
package yesman.epicfight.world.entity.eventlistener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class PlayerEventListener {
    private record EventTrigger(Consumer<?> function, int priority) {
    }

    private final Map<EventType<?>, Map<UUID, EventTrigger>> listeners = new HashMap<>();

    public <T extends PlayerEvent<?>> void addEventListener(EventType<T> eventType, UUID uuid, Consumer<T> listener) {
        addEventListener(eventType, uuid, listener, -1);
    }

    /** A second listener under the same UUID replaces the first. A higher priority is heard first. */
    public <T extends PlayerEvent<?>> void addEventListener(EventType<T> eventType, UUID uuid, Consumer<T> listener, int priority) {
        listeners.computeIfAbsent(eventType, type -> new LinkedHashMap<>()).put(uuid, new EventTrigger(listener, priority));
    }

    public void removeListener(EventType<?> eventType, UUID uuid) {
        listeners.getOrDefault(eventType, new HashMap<>()).remove(uuid);
    }

    /** Whether a listener cancelled the event. */
    @SuppressWarnings("unchecked")
    public <T extends PlayerEvent<?>> boolean triggerEvents(EventType<T> eventType, T event) {
        List<EventTrigger> triggers = new ArrayList<>(listeners.getOrDefault(eventType, Map.of()).values());
        triggers.sort(Comparator.comparingInt(EventTrigger::priority).reversed());
        for (EventTrigger trigger : triggers) {
            ((Consumer<T>) trigger.function()).accept(event);
        }
        return event.isCanceled();
    }

    public static final class EventType<T extends PlayerEvent<?>> {
        public static final EventType<DodgeSuccessEvent> DODGE_SUCCESS_EVENT = new EventType<>();
        public static final EventType<TakeDamageEvent.Attack> TAKE_DAMAGE_EVENT_ATTACK = new EventType<>();
    }
}
