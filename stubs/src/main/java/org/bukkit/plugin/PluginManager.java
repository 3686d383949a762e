// Stand-in for the Minecraft server's Bukkit API: the loaded plug-ins and the listeners they registered.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private static final class Registration {
		final Plugin plugin;
		final Listener listener;
		final Method method;

		Registration(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	private final Server server;
	private final List<Plugin> plugins = new ArrayList<>();
	private final List<Registration> registrations = new ArrayList<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public void addPlugin(Plugin plugin) {
		plugins.add(plugin);
	}

	public Plugin getPlugin(String name) {
		for (Plugin plugin : plugins) {
			if (plugin.getName().equals(name)) {
				return plugin;
			}
		}
		return null;
	}

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	/** Calls onEnable; a plug-in that throws there is reported and disabled again. */
	public void enablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			return;
		}
		try {
			((JavaPlugin) plugin).setEnabled(true);
		} catch (Throwable t) {
			server.report("Error occurred while enabling " + plugin.getName(), t);
			disablePlugin(plugin);
		}
	}

	/** Calls onDisable, then drops the plug-in's listeners and scheduled tasks. */
	public void disablePlugin(Plugin plugin) {
		if (plugin.isEnabled()) {
			try {
				((JavaPlugin) plugin).setEnabled(false);
			} catch (Throwable t) {
				server.report("Error occurred while disabling " + plugin.getName(), t);
			}
		}
		registrations.removeIf(registration -> registration.plugin == plugin);
		server.getScheduler().cancelTasks(plugin);
	}

	public void disablePlugins() {
		for (Plugin plugin : getPlugins()) {
			disablePlugin(plugin);
		}
	}

	/** Registers every method marked @EventHandler that takes one event (in the order of their names). */
	public void registerEvents(Listener listener, Plugin plugin) {
		if (!plugin.isEnabled()) {
			throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
		}
		List<Method> methods = new ArrayList<>();
		for (Class<?> type = listener.getClass(); type != null; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
					methods.add(method);
				}
			}
		}
		methods.sort(Comparator.comparing(Method::getName));
		for (Method method : methods) {
			method.setAccessible(true);
			registrations.add(new Registration(plugin, listener, method));
		}
	}

	/** Runs every handler that takes this kind of event; an exception is reported and the next handler runs. */
	public void callEvent(Event event) {
		for (Registration registration : new ArrayList<>(registrations)) {
			if (registration.method.getParameterTypes()[0].isInstance(event)) {
				try {
					registration.method.invoke(registration.listener, event);
				} catch (InvocationTargetException e) {
					server.report("Could not pass event " + event.getEventName() + " to " + registration.plugin.getName(), e.getCause());
				} catch (IllegalAccessException e) {
					server.report("Could not pass event " + event.getEventName() + " to " + registration.plugin.getName(), e);
				}
			}
		}
	}
}
