// Stand-in for Forge's event bus: listeners by event type, run by priority, cancellation honoured.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Object owner, Consumer<Event> call) {
    }

    private final String name;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public EventBus(String name) {
        this.name = name;
    }

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            // Methods of any access are subscribed here and made accessible, where Forge's bus
            // takes only public ones.
            for (Method method : c.getDeclaredMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) {
                    continue;
                }
                if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    throw new IllegalArgumentException("Listener " + method + " must take one event");
                }
                method.setAccessible(true);
                Object receiver = statics ? null : target;
                add(new Listener(method.getParameterTypes()[0], subscribe.priority(), subscribe.receiveCanceled(), target, event -> {
                    try {
                        method.invoke(receiver, event);
                    } catch (InvocationTargetException e) {
                        throw rethrow(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    @Override
    public void unregister(Object target) {
        listeners.removeIf(listener -> listener.owner == target);
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        addListener(priority, false, eventTypeOf(consumer), consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        add(new Listener(eventType, priority, receiveCanceled, consumer, event -> consumer.accept((T) event)));
    }

    private void add(Listener listener) {
        int at = 0;
        while (at < listeners.size() && listeners.get(at).priority.ordinal() <= listener.priority.ordinal()) {
            at++;
        }
        listeners.add(at, listener);
    }

    /** Runs the listeners of the event's type in priority order; true when the event ends canceled. */
    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event) && (!event.isCanceled() || listener.receiveCanceled)) {
                listener.call.accept(event);
            }
        }
        return event.isCanceled();
    }

    /**
     * The event type of a lambda or method reference: the last parameter of the method it calls, read
     * from the lambda class's constant pool as Forge does.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Event> Class<T> eventTypeOf(Consumer<T> consumer) {
        try {
            Method getPool = Class.class.getDeclaredMethod("getConstantPool");
            getPool.setAccessible(true);
            Object pool = getPool.invoke(consumer.getClass());
            Method size = pool.getClass().getMethod("getSize");
            Method methodAt = pool.getClass().getMethod("getMethodAt", int.class);
            size.setAccessible(true);
            methodAt.setAccessible(true);
            for (int i = (int) size.invoke(pool) - 1; i > 0; i--) {
                Member member;
                try {
                    member = (Member) methodAt.invoke(pool, i);
                } catch (InvocationTargetException notAMethod) {
                    continue;
                }
                if (member instanceof Method method && method.getDeclaringClass() != Object.class && method.getParameterCount() > 0) {
                    Class<?> last = method.getParameterTypes()[method.getParameterCount() - 1];
                    if (Event.class.isAssignableFrom(last)) {
                        return (Class<T>) last;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("Cannot tell the event type of " + consumer);
    }

    /**
     * An unchecked exception from a listener reaches post's caller as is and a checked one comes
     * wrapped in RuntimeException; Forge's bus first hands either to its exception handler.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) {
            throw r;
        }
        if (t instanceof Error e) {
            throw e;
        }
        return new RuntimeException(t);
    }

    @Override
    public String toString() {
        return "EventBus[" + name + "]";
    }
}
