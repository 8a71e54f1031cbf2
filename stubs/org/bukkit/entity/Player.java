// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

/**
 * Unlike Bukkit's Player, this stub has no supertypes; Bukkit inherits hasPermission.
 */
public interface Player {
    PlayerInventory getInventory();

    boolean hasPermission(String name);
}
