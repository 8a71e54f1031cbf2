// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.yaml.snakeyaml.Yaml;

public class StubServer implements Player, PlayerInventory {
    private JavaPlugin plugin;
    private String[] permissions;
    private ItemStack[] contents = {};

    public StubServer(File plugins, String... permissions) throws Exception {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.file = new File(plugins, description.get("name") + "/config.yml");
        plugin.onEnable();
        this.permissions = permissions;
    }

    public String respawn() throws Exception {
        for (Method method : plugin.listener.getClass().getMethods()) {
            // Each public @EventHandler method gets this event whatever its parameter; Bukkit
            // matches the parameter type.
            if (method.isAnnotationPresent(EventHandler.class)) method.invoke(plugin.listener, new PlayerRespawnEvent(this));
        }
        return Arrays.toString(contents);
    }

    public PlayerInventory getInventory() {
        return this;
    }

    public boolean hasPermission(String name) {
        // Only names passed in count; Bukkit also weighs permission defaults.
        return Arrays.asList(permissions).contains(name);
    }

    public ItemStack[] getContents() {
        return contents;
    }

    public void setContents(ItemStack[] items) {
        contents = items;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(new StubServer(new File("plugins"), args).respawn());
    }
}
