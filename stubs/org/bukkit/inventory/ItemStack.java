// Stand-in for Paper's ItemStack: an amount of items.
package org.bukkit.inventory;

public record ItemStack(int amount) {
    public int getAmount() {
        return amount;
    }
}
