/*
 * Gives players who hold the SCOREBOARD permission a personal sidebar on join, filled with the
 * server name, world type, player count and server IP from the settings API, plus fixed text
 * lines.
 */
package de.zenveza.system.listener.release;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardListener implements Listener{

	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		if(player.hasPermission("SCOREBOARD")) {
			updateScoreboard(player);
		}
	}

	/**
	 * Builds a fresh scoreboard on each call and swaps it onto the player, so the values are read
	 * once and stay as they were until the method runs again.
	 */
	public void updateScoreboard(Player player) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplayName(player.getDisplayName());
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);

		// Each entry's text must be distinct because the objective keys scores by text; the lone
		// color-code entries act as separate blank spacer rows.
		Score thirteen = obj.getScore("§eServer §8§");
		Score twelve = obj.getScore("§b" + system.getSettingsAPI().getServerName());
		Score eleven = obj.getScore("§b");
		Score ten = obj.getScore("§eDein Rang §8§");
		Score nine = obj.getScore("§b" + system.getSettingsAPI().getWorldType());
		Score eight = obj.getScore("§a");
		Score seven = obj.getScore("§eOnline: §8§");
		Score six = obj.getScore("§b" +system.getSettingsAPI().getCurrentPlayerCount() + "/" + system.getSettingsAPI().getMaxPlayerCount());
		Score five = obj.getScore("§e");
		Score four = obj.getScore("§eHomepage §8§");
		Score three = obj.getScore("§cDeineHomepage.net");
		Score two = obj.getScore("§f" + system.getSettingsAPI().getServerIP());
		Score one = obj.getScore("§eTeamspeak §8§");
		Score zero = obj.getScore("§cDeinTeamSpeak.net");

		// The sidebar sorts by score from highest down, so 13 puts the first entry at the top and
		// 0 puts the last at the bottom.
		thirteen.setScore(13);
		twelve.setScore(12);
		eleven.setScore(11);
		ten.setScore(10);
		nine.setScore(9);
		eight.setScore(8);
		seven.setScore(7);
		six.setScore(6);
		five.setScore(5);
		four.setScore(4);
		three.setScore(3);
		two.setScore(2);
		one.setScore(1);
		zero.setScore(0);

		player.setScoreboard(board);
	}



}
