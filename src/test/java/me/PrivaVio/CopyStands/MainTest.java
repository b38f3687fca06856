/*
 * Tests the plugin against the Bukkit stubs, loading a fresh instance into a temporary plugins
 * folder before each test. Players stand at one fixed spot, and commands go straight to onCommand.
 * One test checks permission replies and that reload picks up an edited config file; the other
 * checks that a main-hand click copies an armor stand and a block click pastes it.
 */
package me.PrivaVio.CopyStands;

import static org.bukkit.inventory.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class MainTest
{
	@TempDir
	Path plugins;
	Main plugin;
	World world = new World();
	
	@BeforeEach
	void load() { plugin = (Main) Bukkit.load(plugins.toFile()); }
	Player player(String... permissions) { return new Player(new Location(world, 0, 64, 0, 90, 10), Set.of(permissions)); }
	void command(Player player, String... args) { plugin.onCommand(player, new Command("copystands"), "copystands", args); }
	
	@Test
	void commands() throws Exception
	{
		Player guest = player(), user = player("copystands.use"), admin = player("copystands.use", "copystands.reload");
		command(guest);
		command(guest, "help");
		command(guest, "reload");
		command(user, "help");
		command(admin, "help");
		assertEquals(Collections.nCopies(3, "\u00A7cNo permission."), guest.getMessages());
		assertEquals(3, user.getMessages().size());
		assertEquals(4, admin.getMessages().size());
		Path config = plugins.resolve("CopyStands/config.yml");
		Files.writeString(config, Files.readString(config).replace("Stand Wand", "New Wand"));
		command(admin, "reload");
		command(admin);
		assertEquals("\u00A76New Wand", admin.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
	}
	
	@Test
	void wandCopiesAndPastes()
	{
		Player user = player("copystands.use");
		var events = Bukkit.getPluginManager();
		var stand = world.spawnEntity(user.getLocation(), EntityType.ARMOR_STAND);
		var copy = new PlayerInteractAtEntityEvent(user, stand, HAND);
		var paste = new PlayerInteractEvent(user, new Block(new Location(world, 3, 70, 4, 0, 0)), HAND);
		stand.setSmall(true);
		stand.setCustomName("Bob");
		command(user);
		// A paste before any copy must give Nothing copied, and the off-hand click that follows
		// must be ignored without any message.
		events.callEvent(paste);
		events.callEvent(new PlayerInteractAtEntityEvent(user, stand, OFF_HAND));
		events.callEvent(copy);
		events.callEvent(paste);
		assertTrue(copy.isCancelled());
		// The pasted stand must match the original field for field except its location, which
		// moves from the clicked block at 3,70,4 to 3.5,71,4.5, the centre of the block on top.
		assertEquals(stand.toString().replace("x=0.0, y=64.0, z=0.0", "x=3.5, y=71.0, z=4.5"), world.entities.get(1).toString());
		assertEquals(List.of("\u00A7aWand received.", "\u00A7cNothing copied.", "\u00A7aStand copied.", "\u00A7aStand pasted."), user.getMessages());
	}
}
