// Stand-in for the Bukkit API of a Minecraft server: hands each event to the @EventHandler methods that take it, in the order they were registered.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Consumer<Event>> handlers = new ArrayList<>();

	/** Static handlers count too. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) {
				continue;
			}
			Class<?> type = method.getParameterTypes()[0];
			method.setAccessible(true);
			handlers.add(event -> {
				if (type.isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						// A handler that throws is reported, and the others still run.
						Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
						Bukkit.getConsoleSender().sendMessage("Could not pass event " + type.getSimpleName() + " to " + listener.getClass().getName() + ": " + cause);
					}
				}
			});
		}
	}

	public void callEvent(Event event) {
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
	}
}
