// Stand-in for the Minecraft server's Bukkit API: the score of one entry in an objective.
package org.bukkit.scoreboard;

public class Score {
	private final Objective objective;
	private final String entry;
	private Integer score;

	Score(Objective objective, String entry) {
		this.objective = objective;
		this.entry = entry;
	}

	public Objective getObjective() {
		return objective;
	}

	public String getEntry() {
		return entry;
	}

	public int getScore() {
		return score == null ? 0 : score;
	}

	public void setScore(int value) {
		score = value;
	}

	public boolean isScoreSet() {
		return score != null;
	}
}
