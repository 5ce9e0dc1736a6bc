/*
 * Sorts devices by their exact runtime class using two fixed class sets, which are filled once in
 * the static initializer. Informations uses isGenerator to decide whether a device gets generator
 * power text instead of battery or consumer text. isLiquidHolder uses the second set in the same
 * way.
 */
package me.pelteria.WITxMinetorio;

import com.MT.xxxtrigger50xxx.Devices.Device;
import com.MT.xxxtrigger50xxx.Devices.Generators.Centrifuge;
import com.MT.xxxtrigger50xxx.Devices.Generators.ColdFusionReactor;
import com.MT.xxxtrigger50xxx.Devices.Generators.CombustionGenerator;
import com.MT.xxxtrigger50xxx.Devices.Generators.CrankGenerator;
import com.MT.xxxtrigger50xxx.Devices.Generators.GeothermalGenerator;
import com.MT.xxxtrigger50xxx.Devices.Generators.GlowStoneGenerator;
import com.MT.xxxtrigger50xxx.Devices.Generators.HeatExchanger;
import com.MT.xxxtrigger50xxx.Devices.Generators.HeavySteamGenerator;
import com.MT.xxxtrigger50xxx.Devices.Generators.LightningGenerator;
import com.MT.xxxtrigger50xxx.Devices.Generators.MoonlightPanel;
import com.MT.xxxtrigger50xxx.Devices.Generators.NuclearReactor;
import com.MT.xxxtrigger50xxx.Devices.Generators.PetroleumEngine;
import com.MT.xxxtrigger50xxx.Devices.Generators.SolarPanel;
import com.MT.xxxtrigger50xxx.Devices.Generators.SteamEngine;
import com.MT.xxxtrigger50xxx.Devices.Generators.TidalGenerator;
import com.MT.xxxtrigger50xxx.Devices.Generators.WindTurbine;

import java.util.HashSet;
import java.util.Set;

public class ItemGroups {
    /**
     * Lookups use device.getClass(), so a subclass of a listed class is not matched. Any new
     * generator type must be added here explicitly.
     */
    private static final Set<Class<?>> GENERATORS = new HashSet<>();
    private static final Set<Class<?>> LIQUID_HOLDERS = new HashSet<>();

    static {
        GENERATORS.add(Centrifuge.class);
        GENERATORS.add(ColdFusionReactor.class);
        GENERATORS.add(CombustionGenerator.class);
        GENERATORS.add(CrankGenerator.class);
        GENERATORS.add(GeothermalGenerator.class);
        GENERATORS.add(GlowStoneGenerator.class);
        GENERATORS.add(HeatExchanger.class);
        GENERATORS.add(HeavySteamGenerator.class);
        GENERATORS.add(LightningGenerator.class);
        GENERATORS.add(MoonlightPanel.class);
        GENERATORS.add(NuclearReactor.class);
        GENERATORS.add(PetroleumEngine.class);
        GENERATORS.add(SolarPanel.class);
        GENERATORS.add(SteamEngine.class);
        GENERATORS.add(TidalGenerator.class);
        GENERATORS.add(WindTurbine.class);

        // HeatExchanger belongs to both sets, so it is treated as a generator and as a liquid
        // holder at once.
        LIQUID_HOLDERS.add(HeatExchanger.class);
    }

    /**
     * A null device returns false rather than throwing.
     */
    public static boolean isGenerator(Device device) {
        return device != null && GENERATORS.contains(device.getClass());
    }

    public static boolean isLiquidHolder(Device device) {
        return device != null && LIQUID_HOLDERS.contains(device.getClass());
    }
}
