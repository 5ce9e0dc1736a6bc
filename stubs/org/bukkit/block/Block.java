// Stand-in for Paper's Block: a block at a location.
package org.bukkit.block;

import org.bukkit.Location;

public record Block(Location location) {
    public Location getLocation() {
        return location;
    }
}
