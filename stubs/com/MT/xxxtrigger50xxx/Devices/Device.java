// Stand-in for Minetorio's Device: a machine placed at a block, holding the state it is given.
package com.MT.xxxtrigger50xxx.Devices;

import com.MT.xxxtrigger50xxx.PowerGrid.PowerGrid;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;

public class Device {
    public enum LiquidType { WATER, OIL, STEAM, HEAVYOIL, LIGHTOIL, PETROL, LUBRICANT, SULFURIC_ACID }

    private static final Map<Location, Device> PLACED = new HashMap<>();
    public String name;
    public boolean producingPower, needsPower, powered;
    public int powerGen, actionPower, idlePower;
    public List<Integer> inSlots = List.of(), outSlots = List.of();
    public Inventory inventory;
    public PowerGrid grid;
    public final Map<LiquidType, Integer> liquids = new EnumMap<>(LiquidType.class);

    public void place(Location location) {
        PLACED.put(location, this);
    }

    public static Device getDevice(Location location) {
        return PLACED.get(location);
    }

    public String getName() { return name; }
    public boolean isProducingPower() { return producingPower; }
    public int getPowerGen() { return powerGen; }
    public boolean isNeedsPower() { return needsPower; }
    public boolean isPowered() { return powered; }
    public int getActionPower() { return actionPower; }
    public int getIdlePower() { return idlePower; }
    public List<Integer> getInSlots() { return inSlots; }
    public List<Integer> getOutSlots() { return outSlots; }
    public Inventory getInventory() { return inventory; }
    public PowerGrid getGrid() { return grid; }
    public List<LiquidType> getLiquidTypes() { return new ArrayList<>(liquids.keySet()); }
    public int getStoredLiquid(LiquidType type) { return liquids.get(type); }
}
