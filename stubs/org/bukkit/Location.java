// Stand-in for Paper's Location: a position in a world.
package org.bukkit;

public record Location(String world, double x, double y, double z) {
    public Location toBlockLocation() {
        return new Location(world, Math.floor(x), Math.floor(y), Math.floor(z));
    }
}
