// Stand-in for Paper's JavaPlugin: the plugin's folder and its jar's resources.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Bukkit has no such field; stub data folders sit under it.
     */
    public static File PLUGINS_FOLDER = new File("plugins");

    public void onEnable() {}

    public void onDisable() {}

    public File getDataFolder() {
        Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
        return new File(PLUGINS_FOLDER, (String) description.get("name"));
    }

    public InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }
}
