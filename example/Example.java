// The server's and WIT's part: enables the plugin, places a few devices and looks at each.
import com.MT.xxxtrigger50xxx.Devices.Battery2;
import com.MT.xxxtrigger50xxx.Devices.Device;
import com.MT.xxxtrigger50xxx.Devices.Generators.SolarPanel;
import com.github.darksoulq.wit.api.API;

import me.pelteria.WITxMinetorio.Informations;
import me.pelteria.WITxMinetorio.WITMinetorio;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * onEnable comes before API.reload because the reload clears every handler and then asks each
 * registered addon to add its own; lookAt finds only handlers added that way.
 */
public class Example {
    public static void main(String[] args) {
        WITMinetorio plugin = new WITMinetorio();
        plugin.onEnable();
        API.reload();

        SolarPanel solar = new SolarPanel();
        solar.name = "Solar Panel";
        solar.producingPower = true;
        solar.powerGen = 40;
        Battery2 battery = new Battery2();
        battery.name = "Battery";
        battery.stored = 600;
        battery.capacity = 1000;
        Device furnace = new Device();
        furnace.name = "Electric Furnace";
        furnace.inSlots = List.of(0);
        furnace.outSlots = List.of(1);
        furnace.inventory = new Inventory(new ItemStack(12), new ItemStack(3));

        Player player = new Player();
        // The null entry leaves x = 3 with no device, so lookAt there is unclaimed and the
        // plain-block line prints.
        Device[] devices = {solar, battery, furnace, null};
        for (int x = 0; x < devices.length; x++) {
            // Each device gets its own x, because place keys a device by its exact Location and a
            // later place at the same spot replaces the earlier one.
            Location location = new Location("world", x, 64, 0);
            if (devices[x] != null) devices[x].place(location);
            boolean shown = API.lookAt(new Block(location), player);
            // player.bar holds the last bar shown, so it is read right after the look-up that set
            // it.
            System.out.println(shown ? Informations.mm.serialize(player.bar) : "plain block: WIT's own handler shows it");
        }
        plugin.onDisable();
    }
}
