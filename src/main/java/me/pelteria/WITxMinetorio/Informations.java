/*
 * Builds the short MiniMessage text components shown for Minetorio devices: power output or draw,
 * battery charge, container item count, research progress, pylon connection count and stored
 * liquids. setup must run before any formatter. It creates the data files from bundled templates,
 * loads both YAML files into WITMinetorio's static fields, and caches the template strings in
 * static fields that every formatter reads. Each formatter fills its template by plain string
 * replacement of placeholder tags and then deserializes it. A null device, or one that fits no
 * case, yields an empty component.
 */
package me.pelteria.WITxMinetorio;

import com.MT.xxxtrigger50xxx.Devices.Battery2;
import com.MT.xxxtrigger50xxx.Devices.Device;
import com.MT.xxxtrigger50xxx.Devices.PowerPylon;
import com.MT.xxxtrigger50xxx.PlayerData;
import com.MT.xxxtrigger50xxx.PowerGrid.PowerGrid;
import com.MT.xxxtrigger50xxx.Technology.ResearchLab;
import com.github.darksoulq.wit.Information;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Informations {
    private static File LANG_FOLDER;
    public static File VALUES_FILE;
    public static File CONFIG_FILE;
    public static final MiniMessage mm = MiniMessage.miniMessage();
    private static String STR_GEN_ON;
    private static String STR_GEN_OFF;
    private static String STR_BATT;
    private static String STR_ACTION_NOIDLE;
    private static String STR_ACTION_IDLE;
    private static String STR_CONTAINER;
    private static String STR_LAB;
    private static String STR_PYLON;
    private static String STR_LIQUID_MAIN;
    /**
     * Per-liquid prefix markup, filled in setup. getLiquidAmount falls back to the WATER entry for
     * any type that was never put here.
     */
    private static final Map<Device.LiquidType, String> EMOJI_CACHE = new EnumMap<>(Device.LiquidType.class);

    public static void setup() {
        LANG_FOLDER = new File(WITMinetorio.getInstance().getDataFolder(), "lang");
        VALUES_FILE = new File(LANG_FOLDER, "values.yml");
        CONFIG_FILE = new File(WITMinetorio.getInstance().getDataFolder(), "config.yml");
        // The folders must exist before copyTemplate runs, because Files.copy fails with an
        // IOException when the parent directory is missing, and copyTemplate only prints that
        // error.
        if (!CONFIG_FILE.getParentFile().exists()) CONFIG_FILE.getParentFile().mkdirs();
        if (!LANG_FOLDER.exists()) LANG_FOLDER.mkdirs();
        // Files are written only when absent, so user edits survive the repeated setup calls made
        // on WIT reload.
        copyTemplate("config.yml", CONFIG_FILE);
        copyTemplate("values.yml", VALUES_FILE);
        WITMinetorio.CONFIG = loadConfig();
        WITMinetorio.VALUES_CONFIG = loadValuesFile();
        YamlConfiguration valConfig = WITMinetorio.VALUES_CONFIG;
        // Each default applies only when its key is missing from values.yml. Because setup runs
        // again on reload, these cached strings are refreshed then too.
        STR_GEN_ON = valConfig.getString("minetorio.generator_power_gen_on", " <green>⚡ <power_gen></green>");
        STR_GEN_OFF = valConfig.getString("minetorio.generator_power_gen_off", " <gray>⚡ 0</gray>");
        STR_BATT = valConfig.getString("minetorio.battery_stored_power", " <color_by_percent>⚡ <stored_power><color_by_percent_end>");
        STR_ACTION_NOIDLE = valConfig.getString("minetorio.device_action_power_noidle", " <red>⚡ <needs_power></red>");
        STR_ACTION_IDLE = valConfig.getString("minetorio.device_action_power", " <red>⚡ <needs_power_idle></red>");
        // This one template comes from WIT's own values file under its minecraft section, not from
        // this plugin's values.yml.
        STR_CONTAINER = Information.getValuesFile().getString("minecraft.items_in_container", "<gold>📦 <items></gold> ");
        STR_LAB = valConfig.getString("minetorio.lab_progress", " <color_by_percent>🧪 <research_progress><color_by_percent_end>");
        STR_PYLON = valConfig.getString("minetorio.pylon_connections", "<green>⛓ <connections></green> ");
        STR_LIQUID_MAIN = valConfig.getString("minetorio.device_liquid_amount", " <white><liquid_amounts></white>");
        EMOJI_CACHE.put(Device.LiquidType.WATER, valConfig.getString("emojis.liquid_type_water", " <#2bbfd9>💧</#2bbfd9>"));
        EMOJI_CACHE.put(Device.LiquidType.OIL, valConfig.getString("emojis.liquid_type_oil", " <#1d1c1f>💧</#1d1c1f>"));
        EMOJI_CACHE.put(Device.LiquidType.STEAM, valConfig.getString("emojis.liquid_type_steam", " <#b7c2c4>💨</#b7c2c4>"));
        EMOJI_CACHE.put(Device.LiquidType.HEAVYOIL, valConfig.getString("emojis.liquid_type_heavyoil", " <#0c0b0d>💧</#0c0b0d>"));
        EMOJI_CACHE.put(Device.LiquidType.LIGHTOIL, valConfig.getString("emojis.liquid_type_lightoil", " <#2f2d33>💧</#2f2d33>"));
        EMOJI_CACHE.put(Device.LiquidType.PETROL, valConfig.getString("emojis.liquid_type_petrol", " <#303029>💧</#303029>"));
        EMOJI_CACHE.put(Device.LiquidType.LUBRICANT, valConfig.getString("emojis.liquid_type_lubricant", " <#392e3b>💧</#392e3b>"));
        EMOJI_CACHE.put(Device.LiquidType.SULFURIC_ACID, valConfig.getString("emojis.liquid_type_sulphuric_acid", " <#bec246>💧</#bec246>"));
    }

    public static Component getPower(Device device) {
        if (device == null) return Component.empty();

        // Generators are checked first, so a class in the generator set never reaches the battery
        // or consumer branches. A generator that is not producing power shows the fixed off
        // template with no number.
        if (ItemGroups.isGenerator(device)) {
            if (device.isProducingPower()) {
                return mm.deserialize(STR_GEN_ON.replace("<power_gen>", String.valueOf(device.getPowerGen())));
            } else {
                return mm.deserialize(STR_GEN_OFF);
            }
        } else if (device instanceof Battery2 batt) {
            // The percentage only picks the colour tags, while the raw stored value is what gets
            // displayed. For example, 250 stored out of 1000 capacity gives 25.0, and both the
            // opening and closing colour tags come from WIT for that same percentage.
            float fillPercentage = ((float) batt.getStored() / (float) batt.getCapacity()) * 100;
            return mm.deserialize(STR_BATT
                    .replace("<color_by_percent>", Information.getColorForPercent(fillPercentage))
                    .replace("<stored_power>", String.valueOf(batt.getStored()))
                    .replace("<color_by_percent_end>", Information.getColorForPercentEnd(fillPercentage)));
        } else if (device.isNeedsPower() && device.isPowered()) {
            // Only devices that need power and are currently powered show a draw. An idle power of
            // 0 shows the action power alone; otherwise both are shown as "action/idle", so action
            // 40 and idle 5 give "40/5".
            if (device.getIdlePower() == 0) {
                return mm.deserialize(STR_ACTION_NOIDLE.replace("<needs_power>", String.valueOf(device.getActionPower())));
            } else {
                return mm.deserialize(STR_ACTION_IDLE.replace("<needs_power_idle>", device.getActionPower() + "/" + device.getIdlePower()));
            }
        }
        return Component.empty();
    }

    public static Component containerInfo(Device device) {
        if (device == null) return Component.empty();

        // Devices with neither input nor output slots return empty before the inventory is
        // touched.
        List<Integer> inputs = device.getInSlots();
        List<Integer> outputs = device.getOutSlots();
        if (inputs.isEmpty() && outputs.isEmpty()) return Component.empty();
        Inventory inv = device.getInventory();
        if (inv == null) return Component.empty();
        // The input and output lists are merged into a set, so a slot listed in both is counted
        // once.
        Set<Integer> slots = new HashSet<>(inputs);
        slots.addAll(outputs);

        int amount = 0;

        // Stack sizes are summed and empty slots are skipped. For example, slot 0 holding 16 plus
        // slot 1 holding 8, with slot 1 listed as both input and output, gives 24.
        for (int i : slots) {
            ItemStack stack = inv.getItem(i);
            if (stack == null) continue;
            amount += stack.getAmount();
        }

        // Both the <items> and {items} placeholders are replaced, so a template written in either
        // style is filled.
        return mm.deserialize(STR_CONTAINER.replace("<items>", String.valueOf(amount)).replace("{items}", String.valueOf(amount)));
    }

    public static Component researchLabProgress(Device device) {
        if (device instanceof ResearchLab lab) {
            // Progress is read from the player data of whoever placed the lab, for that player's
            // current research, not from the lab itself. The integer is used directly as the
            // percentage for the colour tags.
            PlayerData data = PlayerData.getPlayerData(lab.getPlacerUUIDString());
            if (data == null) return Component.empty();
            int progress = data.getTechProgression(data.getCurrentResearch());
            return mm.deserialize(STR_LAB
                    .replace("<color_by_percent>", Information.getColorForPercent(progress))
                    .replace("<research_progress>", String.valueOf(progress))
                    .replace("<color_by_percent_end>", Information.getColorForPercentEnd(progress)));
        }
        return Component.empty();
    }

    public static Component pylonGridConnections(Device device) {
        if (device instanceof PowerPylon) {
            PowerGrid grid = device.getGrid();
            // The count is the size of the grid's deviceConnections. A null grid or a null
            // collection gives an empty component.
            if (grid != null && grid.deviceConnections != null)
                return mm.deserialize(STR_PYLON.replace("<connections>", String.valueOf(grid.deviceConnections.size())));
        }
        return Component.empty();
    }

    public static Component getLiquidAmount(Device device) {
        if (device == null) return Component.empty();
        List<Device.LiquidType> types = device.getLiquidTypes();
        if (types == null || types.isEmpty()) return Component.empty();
        StringBuilder amounts = new StringBuilder();

        // Each type appends its emoji followed by its stored amount. For example, WATER at 500 and
        // STEAM at 120 produce the water emoji, then "500", then the steam emoji, then "120", and
        // that whole run is put into the main template.
        for (Device.LiquidType type : types) {
            amounts.append(
                    EMOJI_CACHE.getOrDefault(type, EMOJI_CACHE.get(Device.LiquidType.WATER))
            ).append(device.getStoredLiquid(type));
        }

        return mm.deserialize(STR_LIQUID_MAIN.replace("<liquid_amounts>", amounts.toString()));
    }

    /**
     * Copies the bundled resource of the same name only when the destination is missing. If no
     * such resource exists, it creates an empty file instead. IO errors are printed rather than
     * thrown, so setup carries on and loads whatever file is present.
     */
    public static void copyTemplate(String resourceName, File destination) {
        if (!destination.exists()) {
            try (InputStream resourceStream = WITMinetorio.getInstance().getResource(resourceName)) {
                if (resourceStream != null) {
                    Files.copy(resourceStream, destination.toPath());
                } else {
                    destination.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads VALUES_FILE, so setup must have assigned that field first. A missing or empty file
     * yields an empty configuration, and the defaults in setup then apply.
     */
    public static YamlConfiguration loadValuesFile() {
        return YamlConfiguration.loadConfiguration(VALUES_FILE);
    }

    public static YamlConfiguration loadConfig() {
        return YamlConfiguration.loadConfiguration(CONFIG_FILE);
    }
}
