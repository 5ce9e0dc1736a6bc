// Stand-in for Minetorio's PowerPylon: a device joining a power grid.
package com.MT.xxxtrigger50xxx.Devices;

public class PowerPylon extends Device {}
