/*
 * Replaces item drops on death with a chest. The dying player's inventory and armour go into a
 * 45-slot inventory, stored in the API's deathChest map under the chest block placed where they
 * died. Right-clicking a chest at a stored location cancels the normal open and shows that
 * inventory instead. Closing that inventory turns its chest block to air. The map is the only
 * state the three handlers share.
 */
package de.zenveza.system.listener;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DeathChestListener implements Listener {

    private de.zenveza.system.System system = de.zenveza.system.System.getPlugin(de.zenveza.system.System.class);

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {

        Player player = e.getEntity();
        // Takes the block half a block above the feet; a feet height of 64.2 gives 64.7, still
        // block 64, while 64.6 gives 65.1, block 65.
        Block deathChest = player.getWorld().getBlockAt(player.getLocation().add(0.0, 0.5, 0.0));
        deathChest.setType(Material.CHEST);
        // Uses 45 slots, a multiple of nine as chest inventories require: the 36 inventory slots
        // and, from slot 36 on, the four armour slots.
        Inventory inventory = Bukkit.createInventory(null, 45, "§eDeathChest von " + player.getName());
        inventory.clear();
        // copyOf makes the array exactly 45 long, padding with nulls or cutting off anything past
        // index 44; the armour then overwrites slots 36 to 39.
        ItemStack[] contents = Arrays.copyOf(player.getInventory().getContents(), 45);
        System.arraycopy(player.getInventory().getArmorContents(), 0, contents, 36, 4);
        inventory.setContents(contents);
        this.system.getAPI().deathChest.put(deathChest, inventory);
        // Clearing the drops keeps the items from also landing on the ground, since they are now
        // held in the stored inventory.
        e.getDrops().clear();

    }

    @EventHandler
    public void onOpenDeathChest(PlayerInteractEvent e) {

        // The action test comes first because getClickedBlock returns null for clicks into air.
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getType() == Material.CHEST) {

            Block block = e.getClickedBlock();
            for(Block blocks : this.system.getAPI().deathChest.keySet()) {

                // Matches by location rather than by Block object, so the chest found by a click
                // is compared with the block stored at death.
                if(blocks.getLocation().equals(block.getLocation())) {

                    e.setCancelled(true);
                    e.getPlayer().openInventory(this.system.getAPI().deathChest.get(blocks));
                }
            }
        }
    }

    @EventHandler
    public void onCloseDeathChest(InventoryCloseEvent e) {

        for(Block blocks : this.system.getAPI().deathChest.keySet()) {

            // The closed inventory is compared with each stored one to find the chest it belongs
            // to.
            if(this.system.getAPI().deathChest.get(blocks).equals(e.getInventory())) {

                blocks.setType(Material.AIR);
            }
        }
    }
}
