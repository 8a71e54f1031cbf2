// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    File file;
    Listener listener;
    private FileConfiguration config;

    public abstract void onEnable();

    public Server getServer() {
        // Registration only stores the listener, replacing any earlier one.
        return () -> (listener, plugin) -> this.listener = listener;
    }

    public void saveDefaultConfig() {
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                    Files.copy(in, file.toPath());
                }
            }
            config = new Yaml().loadAs(new String(Files.readAllBytes(file.toPath()), "UTF-8"), FileConfiguration.class);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public FileConfiguration getConfig() {
        // Null until saveDefaultConfig runs; Bukkit loads lazily.
        return config;
    }
}
