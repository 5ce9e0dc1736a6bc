/*
 * Shows a WIT info bar for the Minetorio device at a looked-at block or entity, if there is one.
 * setup copies five on/off toggles from WITMinetorio.CONFIG into static fields. A missing or
 * non-boolean key counts as true. Until setup runs, every toggle is false and no optional part is
 * shown. Both handle methods find the device by location and pass it to showDevice. showDevice
 * builds the bar from Informations parts and sends it to the player with API.updateBar.
 */
package me.pelteria.WITxMinetorio;

import com.MT.xxxtrigger50xxx.Devices.Device;
import com.github.darksoulq.wit.api.API;
import com.github.darksoulq.wit.api.Info;

import net.kyori.adventure.text.Component;

import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class MinetorioHandler {
    private static boolean POWER_INFO;
    private static boolean CONTAINER_INFO;
    private static boolean LAB_INFO;
    private static boolean PYLON_INFO;
    private static boolean LIQUID_INFO;

    public static void setup() {
        YamlConfiguration config = WITMinetorio.CONFIG;
        POWER_INFO = config.getBoolean("minetorio.powerinfo", true);
        CONTAINER_INFO = config.getBoolean("minetorio.containerinfo", true);
        LAB_INFO = config.getBoolean("minetorio.labinfo", true);
        PYLON_INFO = config.getBoolean("minetorio.pyloninfo", true);
        LIQUID_INFO = config.getBoolean("minetorio.liquidinfo", true);
    }

    public static boolean handleBlock(Block block, Player player) {
        return showDevice(Device.getDevice(block.getLocation()), player);
    }

    public static boolean handleEntity(Entity entity, Player player) {
        // An entity stands at fractional coordinates, so its location is floored to its block
        // before the look-up; x 3.5, y 64.2 becomes 3, 64, the location the device was placed at.
        return showDevice(Device.getDevice(entity.getLocation().toBlockLocation()), player);
    }

    private static boolean showDevice(Device device, Player player) {
        // Returning false leaves the target unclaimed, so WIT's lookAt can report that no handler
        // showed it.
        if (device == null) return false;

        Info info = new Info();
        info.setName(Component.text(device.getName()));
        // Prefixes go before the name and suffixes after it, each kind in call order, so the
        // container count comes ahead of the pylon count.
        if (CONTAINER_INFO) info.addPrefix(Informations.containerInfo(device));
        if (PYLON_INFO) info.addPrefix(Informations.pylonGridConnections(device));
        if (POWER_INFO) info.addSuffix(Informations.getPower(device));
        if (LAB_INFO) info.addSuffix(Informations.researchLabProgress(device));
        // The liquid part also needs ItemGroups to accept the device, so the toggle alone does not
        // add it.
        if (LIQUID_INFO && ItemGroups.isLiquidHolder(device)) info.addSuffix(Informations.getLiquidAmount(device));
        API.updateBar(info, player);
        return true;
    }
}
