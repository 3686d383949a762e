// Stand-in for the Minecraft server's Bukkit API: tasks run on the server's thread when enough ticks have passed.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final Server server;
	private final List<BukkitTask> tasks = new ArrayList<>();
	private int nextId = 1;

	public BukkitScheduler(Server server) {
		this.server = server;
	}

	/** Runs on the next tick. */
	public BukkitTask runTask(Plugin plugin, Runnable task) {
		return runTaskTimer(plugin, task, 0, 0);
	}

	/** Runs once, after delay ticks (at least one). */
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0);
	}

	/** Runs after delay ticks (at least one), then again every period ticks while period is above 0. */
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		if (!plugin.isEnabled()) {
			throw new IllegalStateException("Plugin attempted to register a task while disabled");
		}
		BukkitTask scheduled = new BukkitTask(nextId++, plugin, task, server.getCurrentTick() + Math.max(1, delay), period);
		tasks.add(scheduled);
		return scheduled;
	}

	public void cancelTask(int taskId) {
		for (BukkitTask task : tasks) {
			if (task.getTaskId() == taskId) {
				task.cancel();
			}
		}
	}

	public void cancelTasks(Plugin plugin) {
		for (BukkitTask task : tasks) {
			if (task.getOwner() == plugin) {
				task.cancel();
			}
		}
	}

	/** Done by the server each tick: runs the tasks that are due, in the order they were scheduled. */
	public void runDue(long tick) {
		for (BukkitTask task : new ArrayList<>(tasks)) {
			try {
				task.runIfDue(tick);
			} catch (Throwable t) {
				server.report("Plugin " + task.getOwner().getName() + " generated an exception while executing task " + task.getTaskId(), t);
			}
		}
		tasks.removeIf(BukkitTask::isCancelled);
	}
}
