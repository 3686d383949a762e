/*
 * Ends a player's AFK state on activity: moving to another block, chatting, placing or breaking a
 * block, or fishing. Each handler first checks the shared getAFK collection on the plugin's API
 * object and does nothing for players who are not in it. Otherwise it removes the player and sends
 * messages.player.afk.off from the settings API to every online player. Every handler runs at
 * LOWEST priority, so it comes before other listeners of the same event.
 */
package de.zenveza.system.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class AFKListener implements Listener {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @EventHandler(priority = EventPriority.LOWEST)
    public void onMove(PlayerMoveEvent e) {

        if(system.getAPI().getAFK.contains(e.getPlayer())) {

            // only a change of block position ends the AFK state, not turning the head
            if(Math.abs(e.getFrom().getBlockX() - e.getTo().getBlockX()) > 0 || Math.abs(e.getFrom().getBlockZ() - e.getTo().getBlockZ()) > 0 || Math.abs(e.getFrom().getBlockY() - e.getTo().getBlockY()) > 0) {

                this.system.getAPI().getAFK.remove(e.getPlayer());

                for(Player all : Bukkit.getOnlinePlayers()) {

                    all.sendMessage(system.getSettingsAPI().getMessageFile("messages.player.afk.off"));
                }
            }
        }
    }

    /**
     * Chat events can fire off the main server thread, so this removal and broadcast may run on a
     * chat thread.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onChat(AsyncPlayerChatEvent e) {

        if(this.system.getAPI().getAFK.contains(e.getPlayer())) {

            this.system.getAPI().getAFK.remove(e.getPlayer());

            for(Player all : Bukkit.getOnlinePlayers()) {

                all.sendMessage(this.system.getSettingsAPI().getMessageFile("messages.player.afk.off"));
            }
        }
    }

    /**
     * Placing a block counts as activity whether or not another listener later cancels the
     * placement.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onBlockPlace(BlockPlaceEvent e) {

        if(this.system.getAPI().getAFK.contains(e.getPlayer())) {

            this.system.getAPI().getAFK.remove(e.getPlayer());

            for (Player all : Bukkit.getOnlinePlayers()) {

                all.sendMessage(this.system.getSettingsAPI().getMessageFile("messages.player.afk.off"));
            }
        }
    }

    /**
     * Breaking a block ends AFK the same way as placing one.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onBlockBreak(BlockBreakEvent e) {

        if(this.system.getAPI().getAFK.contains(e.getPlayer())) {

            this.system.getAPI().getAFK.remove(e.getPlayer());

            for (Player all : Bukkit.getOnlinePlayers()) {

                all.sendMessage(this.system.getSettingsAPI().getMessageFile("messages.player.afk.off"));
            }
        }
    }

    /**
     * The fish event fires for several fishing states, such as casting and catching, so any of
     * them ends AFK.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onFishing(PlayerFishEvent e) {

        if(this.system.getAPI().getAFK.contains(e.getPlayer())) {

            this.system.getAPI().getAFK.remove(e.getPlayer());

            for (Player all : Bukkit.getOnlinePlayers()) {

                all.sendMessage(this.system.getSettingsAPI().getMessageFile("messages.player.afk.off"));
            }
        }
    }
}
