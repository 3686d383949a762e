/*
 * Private messaging between online players, with a per-player opt-out. "/msg toggle" adds the
 * caller to receive_msg or removes them, and messages to anyone in that list are refused.
 * Otherwise every argument after the name is joined into one text and shown to both sides with
 * swapped name colours. The opt-out list is an instance field, so it lives only as long as this
 * executor object.
 */
package de.zenveza.system.commands;

import de.zenveza.system.System;
import de.zenveza.system.utils.Var;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDMsg implements CommandExecutor{

	
	
	private System system = System.getPlugin(System.class);
	
	/**
	 * Players who have opted out of private messages, toggled by the toggle subcommand and checked
	 * against the target before delivery.
	 */
	public ArrayList<Player> receive_msg = new ArrayList<>();

	public HashMap<UUID, UUID> last_message = new HashMap<>();
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(system.getSystem().getError_Console());
			return true;
		}
		
		Player player = (Player)sender;
		
		// With no arguments only the usage line is sent; callers without permission get no reply
		// at all.
		if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_CHAT_MSG)) {
			if(args.length == 0) {
				player.sendMessage(system.getSystem().getPrefix_System() + "Usage: /msg <toogle>/<player> <message>");
			}
		}
		if(args.length == 1) {
			if(sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) || sender.hasPermission(Var.PERMISSION_CHAT_MSG)) {
				// Any single argument other than "toggle" gives no reply and falls through to
				// return false.
				if(args[0].equalsIgnoreCase("toggle")) {
					if(receive_msg.contains(player)) {
						receive_msg.remove(player);
						player.sendMessage("Du erhälst nun wieder Privatnachrichten!");
					} else {
						receive_msg.add(player);
						player.sendMessage("Du erhälst nun keine Privatnachrichten");
					}
				}
			}
		} else if(args.length > 1) {
			if(!sender.hasPermission(Var.PERMISSION_SYSTEM_ADMIN) && !sender.hasPermission(Var.PERMISSION_CHAT_MSG)) {
				player.sendMessage(system.getSystem().getError_Permission());
				return true;
			}
			Player target = Bukkit.getPlayer(args[0]);
			
			if(target == null) {
				player.sendMessage(system.getAPI().getPlayer_NotOnline());
				return false;
			}
			
			if(receive_msg.contains(target)) {
				player.sendMessage("Dieser Spieler möchte keine Privatnachrichten erhalten!");
				return false;
			}
			
			// Starts with a space, and each word adds a trailing space, so "/msg Alex hi there"
			// yields " hi there ".
			String message = " ";
			// Starts at index 1 because args[0] is the recipient's name; this branch guarantees at
			// least two arguments, so the loop runs at least once.
			for(int i = 1;i != args.length;i++) {
				message = message + args[i] + " ";
			}
			// The sender sees their own name in yellow (§e) and the target in gold (§6). The next
			// line swaps these colors for the receiver.
			player.sendMessage(system.getSystem().getPrefix_MSG() + "\u00A7e" + player.getName() + " \u00A78-»" + " \u00A76" + target.getName() + " \u00A7f" + message);
			target.sendMessage(system.getSystem().getPrefix_MSG() + "\u00A76" + player.getName() + " \u00A78-»" + " \u00A7e" + target.getName() + " \u00A7f" + message);
			return true;
		}
		
		return false;
	}
}
