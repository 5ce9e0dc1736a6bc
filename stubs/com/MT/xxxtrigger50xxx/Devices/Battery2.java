// Stand-in for Minetorio's Battery2: a device storing power.
package com.MT.xxxtrigger50xxx.Devices;

public class Battery2 extends Device {
    public int stored, capacity;

    public int getStored() { return stored; }
    public int getCapacity() { return capacity; }
}
