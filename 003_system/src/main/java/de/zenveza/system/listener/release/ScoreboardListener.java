/*
 * Builds a new sidebar scoreboard for each player who joins with the scoreboard permission, and
 * shows it only to that player. onJoin is the only caller shown. updateScoreboard is public, and
 * each call makes a new Scoreboard rather than editing the old one, so calling it again replaces
 * the player's board.
 */
package de.zenveza.system.listener.release;

import de.zenveza.system.utils.Var;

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

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		if(player.hasPermission(Var.PERMISSION_PLAYER_SCOREBOARD)) {
			updateScoreboard(player);
	    }
	}
	
	public void updateScoreboard(Player player){
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		// A new board on every call means players never share an objective, so the title set next
		// can be each player's own display name.
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplayName(player.getDisplayName());
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// Text is fixed when the board is built. The Var placeholders are concatenated as they
		// are, and nothing shown here updates them later.
		Score thirteen = obj.getScore("§eServer §8»");
		Score twelve = obj.getScore("§b" + Var.PLACEHOLDER_SERVER_NAME);
			
		// Entries are keyed by their text, so the spacer lines differ only by color code ("§b",
		// "§a", "§e") to stay distinct. Two identical strings would merge into one line.
		Score eleven = obj.getScore("§b");
		
		Score ten = obj.getScore("§eDein Rang §8»");
		Score nine = obj.getScore("§b" + Var.PLACEHOLDER_WORLD_TYP);
		
		Score eight = obj.getScore("§a");
		
		Score seven = obj.getScore("§eOnline: §8»");
		Score six = obj.getScore("§b" + Var.PLACEHOLDER_PLAYER_COUNT_CURRENT + "/" + Var.PLACEHOLDER_PLAYER_COUNT_MAX);
		
		Score five = obj.getScore("§e");

		Score four = obj.getScore("§eHomepage §8»");
		Score three = obj.getScore("§cDeineHomepage.net");
		
		Score two = obj.getScore("§f" + Var.PLACEHOLDER_SERVER_IP);
		Score one = obj.getScore("§eTeamspeak §8»");
		Score zero = obj.getScore("§cDeinTeamSpeak.net");
		
		// The sidebar sorts by score from high to low, so 13 puts the server header at the top and
		// 0 puts the last entry at the bottom.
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
		return;
	}
}
