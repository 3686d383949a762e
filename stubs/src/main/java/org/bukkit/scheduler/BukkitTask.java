// Stand-in for the Minecraft server's Bukkit API: a task waiting in the scheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public class BukkitTask {
	private final int taskId;
	private final Plugin owner;
	private final Runnable runnable;
	private final long period;
	private long nextRun;
	private boolean cancelled;

	BukkitTask(int taskId, Plugin owner, Runnable runnable, long nextRun, long period) {
		this.taskId = taskId;
		this.owner = owner;
		this.runnable = runnable;
		this.nextRun = nextRun;
		this.period = period;
	}

	public int getTaskId() {
		return taskId;
	}

	public Plugin getOwner() {
		return owner;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		cancelled = true;
	}

	/** Runs the task if its tick has come (a one-off task only once, even if it throws). */
	void runIfDue(long tick) {
		if (cancelled || nextRun > tick) {
			return;
		}
		if (period <= 0) {
			cancelled = true;
		} else {
			nextRun = tick + period;
		}
		runnable.run();
	}
}
