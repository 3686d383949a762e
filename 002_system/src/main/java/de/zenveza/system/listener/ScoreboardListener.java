/*
 * Builds a sidebar scoreboard for one player with the server name, the player's rank, the online
 * count and two fixed contact lines, then assigns it to that player. The join handler has an empty
 * body, so a board appears only when updateScoreboard is called.
 */
package de.zenveza.system.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ScoreboardListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
	}
	
	public static void updateScoreboard(Player p) {
		// The rank shown is the name of the first group PermissionsEx returns for the player, and
		// any further groups are ignored.
		String rank = PermissionsEx.getUser(p).getGroups()[0].getName();

		// A new board is made on every call, so the player's previous board is replaced, not
		// edited.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();

		Objective obj = board.registerNewObjective("aaa", "bbb");

		String server = Bukkit.getServerName();
		int player_count = Bukkit.getOnlinePlayers().size();

		obj.setDisplayName(p.getDisplayName());
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);

		Score s = obj.getScore("§eServer §8»");
		Score s1 = obj.getScore("§b" + server);
		// "§b", "§a", "§e" and "§f" are distinct colour codes used as blank spacer rows, because
		// each entry name maps to one score.
		Score s2 = obj.getScore("§b");
		Score s3 = obj.getScore("§eDein Rang §8»");
		Score s4 = obj.getScore("§b" + rank);
		Score s5 = obj.getScore("§a");
		Score s8 = obj.getScore("§eOnline: §8»");
		Score s9 = obj.getScore("§b" + player_count);
		Score s10 = obj.getScore("§e");
		Score s11 = obj.getScore("§eHomepage §8»");
		Score s12 = obj.getScore("§cDeineHomepage.net");
		Score s13 = obj.getScore("§f");
		Score s14 = obj.getScore("§eTeamspeak §8»");
		Score s15 = obj.getScore("§cDeinTeamSpeak.net");

		// The sidebar sorts by score descending, so 13 puts the server header at the top and 0
		// puts the TeamSpeak line at the bottom.
		s.setScore(13);
		s1.setScore(12);
		s2.setScore(11);
		s3.setScore(10);
		s4.setScore(9);
		s5.setScore(8);
		s8.setScore(7);
		s9.setScore(6);
		s10.setScore(5);
		s11.setScore(4);
		s12.setScore(3);
		s13.setScore(2);
		s14.setScore(1);
		s15.setScore(0);

		p.setScoreboard(board);
	}
}
