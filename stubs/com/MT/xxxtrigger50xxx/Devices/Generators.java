// Stand-in for Minetorio's generators: the devices that make power.
package com.MT.xxxtrigger50xxx.Devices;

public class Generators {
    public static class Centrifuge extends Device {}
    public static class ColdFusionReactor extends Device {}
    public static class CombustionGenerator extends Device {}
    public static class CrankGenerator extends Device {}
    public static class GeothermalGenerator extends Device {}
    public static class GlowStoneGenerator extends Device {}
    public static class HeatExchanger extends Device {}
    public static class HeavySteamGenerator extends Device {}
    public static class LightningGenerator extends Device {}
    public static class MoonlightPanel extends Device {}
    public static class NuclearReactor extends Device {}
    public static class PetroleumEngine extends Device {}
    public static class SolarPanel extends Device {}
    public static class SteamEngine extends Device {}
    public static class TidalGenerator extends Device {}
    public static class WindTurbine extends Device {}
}
