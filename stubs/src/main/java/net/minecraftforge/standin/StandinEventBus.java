// Stand-in infrastructure: the plain event bus behind MinecraftForge.EVENT_BUS and each mod event bus.
package net.minecraftforge.standin;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

@SuppressWarnings("unchecked")
public class StandinEventBus implements IEventBus {
	// type null: a lambda whose event type is learnt per event class (a wrong one fails its bridge cast).
	private record L(EventPriority priority, boolean cancelled, Class<?> type, Consumer<Event> action, Map<Class<?>, Boolean> accepts) {}
	private final List<L> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
				if (s == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
				m.setAccessible(true);
				// Forge's bus throws for a @SubscribeEvent method without exactly one Event
				// parameter; this one takes the first parameter type unchecked, so a method with
				// no parameters fails on the index.
				add(new L(s.priority(), s.receiveCanceled(), m.getParameterTypes()[0], e -> {
					try {
						m.invoke(statics ? null : target, e);
					} catch (InvocationTargetException x) {
						if (x.getCause() instanceof Error err) throw err;
						throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
					} catch (IllegalAccessException x) {
						throw new RuntimeException(x);
					}
				}, null));
			}
	}

	public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { add(new L(priority, false, null, (Consumer<Event>) consumer, new HashMap<>())); }
	public <T extends Event> void addListener(EventPriority priority, boolean cancelled, Class<T> type, Consumer<T> consumer) { add(new L(priority, cancelled, type, (Consumer<Event>) consumer, null)); }

	private void add(L l) {
		listeners.add(l);
		listeners.sort(Comparator.comparing(L::priority));
	}

	public boolean post(Event e) {
		for (L l : List.copyOf(listeners)) {
			if (e.isCanceled() && !l.cancelled) continue;
			if (l.type != null) {
				if (l.type.isInstance(e)) l.action.accept(e);
				continue;
			}
			Boolean ok = l.accepts.get(e.getClass());
			if (ok == null) try {
				l.action.accept(e);
				l.accepts.put(e.getClass(), true);
			} catch (ClassCastException x) {
				StackTraceElement[] st = x.getStackTrace();
				if (st.length > 0 && !st[0].getClassName().equals(StandinEventBus.class.getName()) && !st[0].getClassName().contains("$$Lambda")) throw x;
				l.accepts.put(e.getClass(), false);
			}
			else if (ok) l.action.accept(e);
		}
		return e.isCanceled();
	}
}
