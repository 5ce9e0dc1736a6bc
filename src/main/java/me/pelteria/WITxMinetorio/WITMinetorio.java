/*
 * Plugin entry point that keeps its instance for static access, loads the files and cached
 * templates, sets up the handler, and registers itself with the WIT addon API.
 */
package me.pelteria.WITxMinetorio;

import com.github.darksoulq.wit.api.API;
import com.github.darksoulq.wit.api.WITPlugin;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class WITMinetorio extends JavaPlugin implements WITPlugin {
    private static WITMinetorio INSTANCE;
    public static YamlConfiguration VALUES_CONFIG;
    public static YamlConfiguration CONFIG;

    @Override
    public void onEnable() {
        // INSTANCE must be set before Informations.setup, which calls getInstance for the data
        // folder and the bundled resources.
        INSTANCE = this;
        Informations.setup();
        MinetorioHandler.setup();

        API.registerAddon(this);
    }

    @Override
    public void onDisable() {
        API.unregisterAddon(this);
    }

    @Override
    public void onWITReload() {
        // Rereads the files and templates so that edits to values.yml take effect, then adds the
        // block and entity handlers to WIT.
        Informations.setup();
        MinetorioHandler.setup();

        API.addBlockHandler(MinetorioHandler::handleBlock);
        API.addEntityHandler(MinetorioHandler::handleEntity);
    }

    public static WITMinetorio getInstance() {
        return INSTANCE;
    }
}
