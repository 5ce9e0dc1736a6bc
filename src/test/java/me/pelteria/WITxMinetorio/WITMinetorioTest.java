/*
 * Runs the addon end to end through WIT's API. Each test enables the plugin into a new temporary
 * plugins folder and reloads WIT so the addon adds its handlers. It then places devices and
 * compares the serialized bar the player was last shown. nextX is static and only grows, so every
 * device placed in any test gets its own block; Device's static map of placed devices is never
 * cleared. The tests cover first-run template copies, each bar part, config toggles, block and
 * entity look-ups, and a disabled addon.
 */
package me.pelteria.WITxMinetorio;

import static org.junit.jupiter.api.Assertions.*;

import com.MT.xxxtrigger50xxx.Devices.Battery2;
import com.MT.xxxtrigger50xxx.Devices.Device;
import com.MT.xxxtrigger50xxx.Devices.Generators.HeatExchanger;
import com.MT.xxxtrigger50xxx.Devices.Generators.SolarPanel;
import com.MT.xxxtrigger50xxx.Devices.PowerPylon;
import com.MT.xxxtrigger50xxx.PlayerData;
import com.MT.xxxtrigger50xxx.PowerGrid.PowerGrid;
import com.MT.xxxtrigger50xxx.Technology.ResearchLab;
import com.github.darksoulq.wit.api.API;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WITMinetorioTest {
    private static int nextX;
    private final WITMinetorio plugin = new WITMinetorio();
    private final Player player = new Player();
    private Path folder;

    @BeforeEach
    void enable(@TempDir File plugins) {
        // This is set before onEnable so the plugin's data folder, and WIT's values file, both
        // resolve inside the temporary folder.
        JavaPlugin.PLUGINS_FOLDER = plugins;
        // The folder name must equal the name in plugin.yml, since getDataFolder joins that name
        // to the plugins folder.
        folder = plugins.toPath().resolve("WITxMinetorio");
        plugin.onEnable();
        // The reload clears the handler lists and lets each registered addon add its handlers
        // again; without it, lookAt finds nothing.
        API.reload();
    }

    @AfterEach
    void disable() {
        // As the last test checks, once the addon is disabled a later reload no longer reaches it.
        plugin.onDisable();
    }

    private Location place(Device device) {
        Location location = new Location("world", nextX++, 64, 0);
        // Every device is named D, so expected bars differ only in their parts.
        device.name = "D";
        device.place(location);
        return location;
    }

    private String bar(Device device) {
        // The test fails unless some handler claimed the block; only then is the bar read.
        assertTrue(API.lookAt(new Block(place(device)), player));
        return Informations.mm.serialize(player.bar);
    }

    private static SolarPanel solarPanel() {
        SolarPanel solar = new SolarPanel();
        solar.producingPower = true;
        solar.powerGen = 40;
        return solar;
    }

    @Test
    void firstEnableWritesTemplatesAndKeepsEditedCopy() throws Exception {
        // On the first enable, the jar's templates are copied byte for byte: config.yml into the
        // data folder and values.yml under lang.
        assertArrayEquals(plugin.getResource("config.yml").readAllBytes(), Files.readAllBytes(folder.resolve("config.yml")));
        Path values = folder.resolve("lang/values.yml");
        assertArrayEquals(plugin.getResource("values.yml").readAllBytes(), Files.readAllBytes(values));

        // Only generator_power_gen_on is edited; after the reload the bar uses it, with
        // <power_gen> filled from powerGen 40.
        Files.writeString(values, "minetorio:\n  generator_power_gen_on: ' <aqua>makes <power_gen></aqua>'\n");
        API.reload();
        assertEquals("D <aqua>makes 40", bar(solarPanel()));
    }

    @Test
    void barShowsEachDevicesParts() {
        assertEquals("D <green>⚡ 40", bar(solarPanel()));
        // A new SolarPanel has producingPower false and powerGen 0, so it shows a gray 0.
        assertEquals("D <gray>⚡ 0", bar(new SolarPanel()));

        Battery2 battery = new Battery2();
        battery.stored = 600;
        battery.capacity = 1000;
        // 600 of 1000 is 60 percent, which falls in Information's green band (above 50, up to 75).
        assertEquals("D <green>⚡ 600", bar(battery));

        Device machine = new Device();
        machine.needsPower = true;
        // A machine that needs power but is unpowered shows no power part, only its name.
        assertEquals("D", bar(machine));
        machine.powered = true;
        machine.actionPower = 20;
        assertEquals("D <red>⚡ 20", bar(machine));
        machine.idlePower = 5;
        // A non-zero idlePower is added after actionPower, with a slash.
        assertEquals("D <red>⚡ 20/5", bar(machine));

        Device furnace = new Device();
        furnace.inSlots = List.of(0, 2);
        furnace.outSlots = List.of(1, 2);
        furnace.inventory = new Inventory(new ItemStack(12), null, new ItemStack(3));
        furnace.liquids.put(Device.LiquidType.WATER, 100);
        // 15 is the 12 in slot 0 plus the 3 in slot 2: the null slot 1 adds nothing, and slot 2,
        // listed as both input and output, is not counted twice. The 100 water shows no liquid
        // part here, unlike on the HeatExchanger below.
        assertEquals("<gold>📦 15</gold> D", bar(furnace));

        ResearchLab lab = new ResearchLab();
        lab.placerUUID = "placer";
        // No research part appears until the placer's UUID has PlayerData; then the bar shows the
        // progress of the current research, 80.
        assertEquals("D", bar(lab));
        PlayerData data = new PlayerData();
        data.currentResearch = "Automation";
        data.progression.put("Automation", 80);
        PlayerData.PLAYERS.put("placer", data);
        assertEquals("D <dark_green>🧪 80", bar(lab));

        PowerPylon pylon = new PowerPylon();
        pylon.grid = new PowerGrid();
        pylon.grid.deviceConnections.addAll(List.of(machine, furnace));
        // The pylon prefix counts the devices its grid connects, two here.
        assertEquals("<green>⛓ 2</green> D", bar(pylon));

        HeatExchanger exchanger = new HeatExchanger();
        exchanger.liquids.put(Device.LiquidType.WATER, 100);
        exchanger.liquids.put(Device.LiquidType.STEAM, 50);
        // The exchanger shows a gray power 0 although it is not producing, then water 100 before
        // steam 50, following the order of LiquidType in the EnumMap.
        assertEquals("D <gray>⚡ 0</gray> <white> <#2bbfd9>💧</#2bbfd9>100 <#b7c2c4>💨</#b7c2c4>50", bar(exchanger));
    }

    @Test
    void toggleSetFalseDropsItsPartAfterReload() throws Exception {
        // The file holds only powerinfo: false, so setup gives every other toggle its default of
        // true.
        Files.writeString(folder.resolve("config.yml"), "minetorio:\n  powerinfo: false\n");
        API.reload();
        assertEquals("D", bar(solarPanel()));
    }

    @Test
    void onlyDevicesAndEntitiesOnTheirBlockAreShown() {
        // nextX starts at 0 and only grows, so nothing is ever placed at x = -1.
        Location empty = new Location("world", -1, 64, 0);
        assertFalse(API.lookAt(new Block(empty), player));
        assertFalse(API.lookAt(new Entity(empty), player));

        Location block = place(solarPanel());
        // The entity stands inside the panel's block at x + 0.5, 64.2, 0.5; handleEntity floors
        // that to the block's location.
        assertTrue(API.lookAt(new Entity(new Location("world", block.x() + 0.5, 64.2, 0.5)), player));
        assertEquals("D <green>⚡ 40", Informations.mm.serialize(player.bar));
    }

    @Test
    void disabledAddonIsNotReachedByReload() {
        plugin.onDisable();
        API.reload();
        // After onDisable, the reload adds no handler for the addon, so no handler claims the
        // block.
        assertFalse(API.lookAt(new Block(place(solarPanel())), player));
    }
}
