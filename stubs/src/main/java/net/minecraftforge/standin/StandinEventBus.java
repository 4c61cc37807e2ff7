// Stand-in infrastructure: the plain event bus behind MinecraftForge.EVENT_BUS and each mod event bus.
package net.minecraftforge.standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners run by priority (HIGHEST first), then in registration order. A cancelled event skips the
 * listeners that do not receive cancelled events. Listeners added as plain consumers have no declared
 * event type: the first event of each class is offered to them, and a cast failure in the lambda's
 * own bridge means "not my type" (as Forge finds the type of the lambda's parameter).
 */
public class StandinEventBus implements IEventBus {
    private record Listener(EventPriority priority, boolean receiveCanceled, Class<?> type, Object owner, Consumer<Event> action,
                            Map<Class<?>, Boolean> accepts) {
    }

    private final String name;
    private final List<Listener> listeners = new ArrayList<>();

    public StandinEventBus(String name) {
        this.name = name;
    }

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        List<Method> found = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics)
                    found.add(m);
        if (found.isEmpty())
            throw new IllegalArgumentException(cls + " has no @SubscribeEvent methods, but register was called anyway (on " + this.name + ")");
        for (Method m : found) {
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but takes no single Event argument");
            m.setAccessible(true);
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            Object instance = statics ? null : target;
            this.add(new Listener(sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0], target, e -> invoke(m, instance, e), null));
        }
    }

    private static void invoke(Method m, Object instance, Event e) {
        try {
            m.invoke(instance, e);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException re) throw re;
            if (cause instanceof Error err) throw err;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        this.addListener(EventPriority.NORMAL, false, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        this.addListener(priority, false, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) {
        this.add(new Listener(priority, receiveCancelled, null, consumer, (Consumer<Event>) consumer, new ConcurrentHashMap<>()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        this.add(new Listener(priority, receiveCancelled, eventType, consumer, (Consumer<Event>) consumer, null));
    }

    private synchronized void add(Listener listener) {
        this.listeners.add(listener);
        this.listeners.sort(Comparator.comparing(Listener::priority)); // stable: keeps registration order
    }

    @Override
    public synchronized void unregister(Object object) {
        this.listeners.removeIf(l -> l.owner() == object);
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = List.copyOf(this.listeners);
        }
        for (Listener l : snapshot) {
            if (event.isCanceled() && !l.receiveCanceled()) continue;
            if (l.type() != null) {
                if (l.type().isInstance(event)) l.action().accept(event);
                continue;
            }
            Boolean accepts = l.accepts().get(event.getClass());
            if (accepts == null) {
                try {
                    l.action().accept(event);
                    l.accepts().put(event.getClass(), true);
                } catch (ClassCastException ex) {
                    if (!isBridgeCast(ex)) throw ex;
                    l.accepts().put(event.getClass(), false);
                }
            } else if (accepts) {
                l.action().accept(event);
            }
        }
        return event.isCanceled();
    }

    /** True when the cast failed in the listener lambda's bridge, before any of its code ran. */
    private static boolean isBridgeCast(ClassCastException ex) {
        StackTraceElement[] trace = ex.getStackTrace();
        if (trace.length == 0) return true;
        String top = trace[0].getClassName();
        return top.equals(StandinEventBus.class.getName()) || top.contains("$$Lambda");
    }

    @Override
    public String toString() {
        return "EventBus[" + this.name + "]";
    }
}
