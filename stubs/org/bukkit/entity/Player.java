// Stand-in for Paper's Player: an entity that keeps the bar WIT last showed it.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;

public class Player extends Entity {
    public Component bar;

    public Player() {
        // Its location is null, unlike a Paper player's.
        super(null);
    }
}
