// Stand-in for WIT's Information: WIT's values file and its colours for a percentage.
package com.github.darksoulq.wit;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Information {
    public static YamlConfiguration getValuesFile() {
        return YamlConfiguration.loadConfiguration(new File(JavaPlugin.PLUGINS_FOLDER, "WIT/lang/values.yml"));
    }

    private static String color(float percent) {
        if (!(percent >= 0)) return "gray";
        return percent <= 25 ? "red" : percent <= 50 ? "yellow" : percent <= 75 ? "green" : "dark_green";
    }

    public static String getColorForPercent(float percent) {
        return "<" + color(percent) + ">";
    }

    public static String getColorForPercentEnd(float percent) {
        return "</" + color(percent) + ">";
    }
}
