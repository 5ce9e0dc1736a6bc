// Stand-in for Minetorio's PowerGrid: the devices a grid connects.
package com.MT.xxxtrigger50xxx.PowerGrid;

import com.MT.xxxtrigger50xxx.Devices.Device;

import java.util.ArrayList;
import java.util.List;

public class PowerGrid {
    public final List<Device> deviceConnections = new ArrayList<>();
}
