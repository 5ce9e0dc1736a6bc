// Stand-in for WIT's API, with what WIT does with it: its reload and its look-up through the handlers.
package com.github.darksoulq.wit.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class API {
    private static final List<WITPlugin> ADDONS = new ArrayList<>();
    private static final List<BiFunction<Block, Player, Boolean>> BLOCK_HANDLERS = new ArrayList<>();
    private static final List<BiFunction<Entity, Player, Boolean>> ENTITY_HANDLERS = new ArrayList<>();

    public static void registerAddon(WITPlugin addon) {
        ADDONS.add(addon);
    }

    public static void unregisterAddon(WITPlugin addon) {
        ADDONS.remove(addon);
    }

    public static void addBlockHandler(BiFunction<Block, Player, Boolean> handler) {
        BLOCK_HANDLERS.add(handler);
    }

    public static void addEntityHandler(BiFunction<Entity, Player, Boolean> handler) {
        ENTITY_HANDLERS.add(handler);
    }

    public static void updateBar(Info info, Player player) {
        player.bar = info.bar();
    }

    public static void reload() {
        BLOCK_HANDLERS.clear();
        ENTITY_HANDLERS.clear();
        ADDONS.forEach(WITPlugin::onWITReload);
    }

    public static boolean lookAt(Block block, Player player) {
        return BLOCK_HANDLERS.stream().anyMatch(handler -> handler.apply(block, player));
    }

    public static boolean lookAt(Entity entity, Player player) {
        return ENTITY_HANDLERS.stream().anyMatch(handler -> handler.apply(entity, player));
    }
}
