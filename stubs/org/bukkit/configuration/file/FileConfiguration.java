// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paths are flat keys here; Bukkit nests on dots.
 */
public class FileConfiguration extends HashMap<String, Object> {
    public FileConfigurationOptions options() {
        return new FileConfigurationOptions();
    }

    public int getInt(String path) {
        return (Integer) getOrDefault(path, 0);
    }

    public List<String> getStringList(String path) {
        return new ArrayList<>((List<String>) getOrDefault(path, new ArrayList<>()));
    }
}
