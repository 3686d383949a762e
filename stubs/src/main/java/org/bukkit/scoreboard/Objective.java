// Stand-in for the Minecraft server's Bukkit API: an objective, its title, its display slot and its scores.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {
	private final Scoreboard scoreboard;
	private final String name;
	private final String criteria;
	private final Map<String, Score> scores = new LinkedHashMap<>();
	private String displayName;
	private DisplaySlot displaySlot;

	Objective(Scoreboard scoreboard, String name, String criteria) {
		this.scoreboard = scoreboard;
		this.name = name;
		this.criteria = criteria;
		this.displayName = name;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public String getName() {
		return name;
	}

	public String getCriteria() {
		return criteria;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	/** Shows this objective in the slot, in place of the one shown there before. */
	public void setDisplaySlot(DisplaySlot slot) {
		Objective before = scoreboard.getObjective(slot);
		if (before != null && slot != null) {
			before.displaySlot = null;
		}
		displaySlot = slot;
	}

	public Score getScore(String entry) {
		return scores.computeIfAbsent(entry, key -> new Score(this, key));
	}

	/** The scores that have been set, highest first. */
	public List<Score> getSetScores() {
		List<Score> set = new ArrayList<>();
		for (Score score : scores.values()) {
			if (score.isScoreSet()) {
				set.add(score);
			}
		}
		set.sort((a, b) -> Integer.compare(b.getScore(), a.getScore()));
		return set;
	}
}
