// Bukkit stand-in.
package org.bukkit.inventory;

/**
 * Bukkit's PlayerInventory extends Inventory; this stub declares both methods directly.
 */
public interface PlayerInventory {
    ItemStack[] getContents();

    void setContents(ItemStack[] items);
}
