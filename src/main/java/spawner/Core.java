/*
 * On each player respawn, rebuilds the inventory from the items the player already holds plus a
 * random draw from the configured "items" list. The draw takes "num_items" entries without
 * repeating any. An entry is a material name, optionally followed by an amount, a permission node,
 * or both. The combined list is packed from the first slot and written back, keeping at most 36
 * stacks.
 */
package spawner;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Core
extends JavaPlugin
implements Listener {
    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(this, this);
        this.saveDefaultConfig();
        this.getConfig().options().copyDefaults(true);
    }

    @EventHandler
    public void onRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        ItemStack[] inventoryItems = player.getInventory().getContents();
        ArrayList<ItemStack> tempinventory = new ArrayList<ItemStack>();
        for (ItemStack i : inventoryItems) {
            // Empty slots are dropped, so held items move to the front.
            if (i == null) continue;
            tempinventory.add(i);
        }
        int numItems = this.getConfig().getInt("num_items");
        List<String> allItems = this.getConfig().getStringList("items");
        String nameItem = null;
        int i = 0;
        // i counts only accepted picks. Each drawn entry is removed from the list, so a pick that
        // is rejected never repeats, and the loop ends once the list is empty.
        while (i < numItems) {
            int pick = (int)(Math.random() * allItems.size());
            if (allItems.size() == 0) break;
            String item = allItems.get(pick);
            allItems.remove(pick);
            String[] itemargs = item.split(",");
            // An unknown material skips ++i, so that pick does not count.
            if (Material.getMaterial(itemargs[0].toUpperCase()) == null) continue;
            if (itemargs.length == 1) {
                nameItem = itemargs[0];
                tempinventory.add(new ItemStack(Material.getMaterial(nameItem.toUpperCase())));
            } else if (itemargs.length == 2) {
                try {
                    // If the second field parses as a number it is the amount, otherwise it is
                    // read as a permission node. For example, "diamond,5" gives five diamonds, and
                    // "diamond,kit.vip" gives one diamond only with that permission.
                    Integer amount = new Integer(itemargs[1]);
                    nameItem = itemargs[0];
                    tempinventory.add(new ItemStack(Material.getMaterial(nameItem.toUpperCase()), amount));
                } catch (Exception exception) {
                    if (player.hasPermission(itemargs[1])) {
                        nameItem = itemargs[0];
                        tempinventory.add(new ItemStack(Material.getMaterial(nameItem.toUpperCase())));
                    } else {
                        // no permission: this pick does not count, try another item
                        --i;
                    }
                }
            } else if (itemargs.length == 3) {
                try {
                    if (player.hasPermission(itemargs[2])) {
                        Integer amount = new Integer(itemargs[1]);
                        nameItem = itemargs[0];
                        tempinventory.add(new ItemStack(Material.getMaterial(nameItem.toUpperCase()), amount));
                    } else {
                        --i;
                    }
                } catch (Exception exception) {
                    --i;
                }
            }
            // Entries with four or more fields reach this line without adding anything, yet still
            // count as a pick.
            ++i;
        }
        // For example, 30 held items plus 10 drawn make 40, and the last 4 are lost.
        if (tempinventory.size() > 36) {
            inventoryItems = new ItemStack[36];
        } else {
            inventoryItems = new ItemStack[tempinventory.size()];
        }
        int slot = 0;
        while (slot < inventoryItems.length) {
            inventoryItems[slot] = tempinventory.get(slot);
            ++slot;
        }
        event.getPlayer().getInventory().setContents(inventoryItems);
    }
}
