// Stand-in for Paper's Inventory: item slots, null where empty.
package org.bukkit.inventory;

public record Inventory(ItemStack... items) {
    public ItemStack getItem(int slot) {
        return items[slot];
    }
}
