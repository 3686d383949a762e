/*
 * Sets the sender's own fly or walk speed from a level such as "fly 3", gated by the admin
 * permission or the matching speed permission. Each branch sends a config message with %player%,
 * %sender%, %prefix% and the level filled in and & colour codes translated, then maps the level to
 * a speed.
 */
package de.zenveza.system.commands;

import de.zenveza.system.utils.Var;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSpeed implements CommandExecutor {

	private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}
		Player player = (Player) sender;
		
		if(args.length == 2 && args[0].equalsIgnoreCase("fly") && (player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_PLAYER_SPEED_FLY))) {
			// The integer is kept as a float, so the message shows 3 as "3.0", while the switch
			// below casts it back to 3.
			float fly_speed = Integer.parseInt(args[1]);
			String message_fly = system.settings.getMessages().getString("messages.player.speed.fly.message");
			message_fly = message_fly.replace("%player%", player.getName());
			message_fly = message_fly.replace("%sender%", sender.getName());
			message_fly = message_fly.replace("%prefix%", system.getSystem().getPrefix_System());
			message_fly = message_fly.replace("%fly_speed%", String.valueOf(fly_speed));
			message_fly = ChatColor.translateAlternateColorCodes('&', message_fly);
			player.sendMessage(message_fly);
			// Levels 1 to 5 map to 0.1, 0.35, 0.5, 0.75 and 1.0; any other number, such as 0 or 9,
			// gets 0.2.
			switch ((int)fly_speed) {
			case 1:
				player.setFlySpeed(0.1F);
				break;
			case 2:
				player.setFlySpeed(0.35F);
				break;
			case 3:
				player.setFlySpeed(0.5F);
				break;
			case 4:
				player.setFlySpeed(0.75F);
				break;
			case 5:
				player.setFlySpeed(1.0F);
				break;

			default:
				player.setFlySpeed(0.2F);
				break;
			}
		}
		// Checked separately from the fly branch; only one can match because args[0] is compared
		// with different words.
		if(args.length == 2 && args[0].equalsIgnoreCase("walk") && (player.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || player.hasPermission(Var.PERMISSION_PLAYER_SPEED_WALK))) {
			float walk_speed = Integer.parseInt(args[1]);
			String message_walk = system.settings.getMessages().getString("messages.player.speed.walk.message");
			message_walk = message_walk.replace("%player%", player.getName());
			message_walk = message_walk.replace("%sender%", sender.getName());
			message_walk = message_walk.replace("%prefix%", system.getSystem().getPrefix_System());
			message_walk = message_walk.replace("%walk_speed%", String.valueOf(walk_speed));
			message_walk = ChatColor.translateAlternateColorCodes('&', message_walk);
			player.sendMessage(message_walk);
			switch ((int)walk_speed) {
			case 1:
				player.setWalkSpeed(0.1F);
				break;
			case 2:
				player.setWalkSpeed(0.35F);
				break;
			case 3:
				player.setWalkSpeed(0.5F);
				break;
			case 4:
				player.setWalkSpeed(0.75F);
				break;
			case 5:
				player.setWalkSpeed(1.0F);
				break;

			default:
				player.setWalkSpeed(0.2F);
				break;
			}
		}
		// Every path after the console check ends here with false, including ones that changed the
		// speed.
		return false;
	}

}
