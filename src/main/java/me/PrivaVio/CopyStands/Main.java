/*
 * A Bukkit plugin that hands out a configured wand with /copystands and uses it to clone armor
 * stands. Right-clicking a stand with the wand stores that stand for the player in a shared map.
 * Clicking a block with the wand then spawns a new stand on top of it and copies the stored
 * stand's properties onto it. So a copy must come before any paste. Both listeners recognise the
 * wand by matching the item's material and display name against the config on every event. All
 * replies are looked up by key in the config's Settings and Help sections.
 */
package me.PrivaVio.CopyStands;

import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	public void onEnable()
	{
		Bukkit.getPluginManager().registerEvents(this, this);
		// copyDefaults plus saveConfig writes any default keys from the bundled config into the
		// saved file without overwriting values already there.
		getConfig().options().copyDefaults(true);
		this.saveConfig();
	}
	
	public void onDisable()
	{
		this.reloadConfig();
	}
	
	/**
	 * Always returns true, so Bukkit never prints a usage line. An unknown first argument gets no
	 * reply, and the console without arguments gets nothing.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("copystands")){
			if (args.length >= 1){
				if (args[0].equalsIgnoreCase("help")){
					if (sender.hasPermission("copystands.use")){
						sendHelpMessage(sender, "Top");
						sendHelpMessage(sender, "copystands");
						// The reload line is shown only to senders who may actually reload.
						if (sender.hasPermission("copystands.reload")){
							sendHelpMessage(sender, "copystands reload");}
						sendHelpMessage(sender, "copystands help");
					}
					else
					{
						sendMessage(sender, "No Permission");
					}
				}
				else if (args[0].equalsIgnoreCase("reload"))
				{
					if (sender.hasPermission("copystands.reload")){
						this.reloadConfig();
						sendMessage(sender, "Config Reloaded");
					}
					else
					{
						sendMessage(sender, "No Permission");
					}
				}
			}
			else if (sender instanceof Player)
			{
				Player player = (Player) sender;
				
				if (player.hasPermission("copystands.use"))
				{
					// valueOf is case-sensitive and throws if the configured text is not an exact
					// Material constant name, so a typo in the config breaks wand creation and
					// both listeners.
					Material material = Material.valueOf(getConfig().getString("Settings.Wand.Material"));
					// The cast keeps only the low byte, so a configured 300 becomes 44.
					byte data = (byte) getConfig().getInt("Settings.Wand.Data");
					// Colour codes written with '&' are converted here, so the listeners' equals
					// check compares against the same translated name.
					String name = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Settings.Wand.Name"));
					
					ItemStack wand = new ItemStack(material, 1, data);
					ItemMeta wandMeta = wand.getItemMeta();
					
					wandMeta.setDisplayName(name);
					wand.setItemMeta(wandMeta);
					player.getInventory().addItem(wand);
					player.playSound(player.getLocation(), Sound.ENTITY_ITEM_PICKUP, 1F, 1F);
					sendMessage(sender, "Wand Received");
					
				}
				else
				{
					sendMessage(sender, "No Permission");
				}
			}
		}
		return true;
	}

/**
 * Holds one stand per player, and a later copy replaces the earlier one. Keys are weak, so an
 * entry can vanish once its Player object is no longer referenced elsewhere.
 */
WeakHashMap<Player, ArmorStand> stands = new WeakHashMap<Player, ArmorStand>();
	
	@EventHandler
	public void onClickStand(PlayerInteractAtEntityEvent event)
	{
		Player player = event.getPlayer();
		
		// The main hand is checked because the event hand is required to be HAND below.
		ItemStack item = player.getInventory().getItemInMainHand();
		Material material = Material.valueOf(getConfig().getString("Settings.Wand.Material"));
		String name = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Settings.Wand.Name"));
		
		if(	(item != null) 
			&& (item.getType() == material)
			&& (item.hasItemMeta())
			&& (item.getItemMeta().hasDisplayName())
			&& (item.getItemMeta().getDisplayName().equals(name))
			&& (event.getHand() == EquipmentSlot.HAND)
			&& (event.getRightClicked() instanceof ArmorStand))
		{
			// Cancelling stops the normal interaction with the stand, so copying leaves its
			// equipment untouched.
			event.setCancelled(true);
			
			ArmorStand stand1 = (ArmorStand) event.getRightClicked();
			stands.put(player, stand1);
			sendMessage(player, "Stand Copied");
		}
	}
	
	@EventHandler
	public void onClickBlock(PlayerInteractEvent event)
	{
		Player player = event.getPlayer();
		
		ItemStack item = player.getInventory().getItemInMainHand();
		Material material = Material.valueOf(getConfig().getString("Settings.Wand.Material"));
		String name = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Settings.Wand.Name"));
		
		// This runs for left and right clicks, on blocks or air, and any wand click is cancelled
		// even when nothing is pasted.
		if(	(item != null) 
			&& (item.getType() == material)
			&& (item.hasItemMeta())
			&& (item.getItemMeta().hasDisplayName())
			&& (item.getItemMeta().getDisplayName().equals(name))
			&& (event.getHand() == EquipmentSlot.HAND))
			{
				event.setCancelled(true);
				if (stands.containsKey(player))
				{
					// Clicking air has no block to paste onto
					if (event.getClickedBlock() == null) return;
					ArmorStand stand1 = stands.get(player);
					Location blockLoc = event.getClickedBlock().getLocation();
					// Centres the stand on top of the clicked block, so a block at (10, 64, -3)
					// gives (10.5, 65, -2.5). Facing comes from the source stand.
					Location loc = new Location(player.getWorld(), blockLoc.getX() + 0.5, blockLoc.getY() + 1, blockLoc.getZ() + 0.5, stand1.getLocation().getYaw(), stand1.getLocation().getPitch());
					// The source stays in the map after pasting, so one copy can be pasted
					// repeatedly.
					ArmorStand stand2 = (ArmorStand) player.getWorld().spawnEntity(loc, EntityType.ARMOR_STAND);	
					
					stand2.setAI(stand1.hasAI());
					stand2.setArms(stand1.hasArms());
					stand2.setBasePlate(stand1.hasBasePlate());
					stand2.setBodyPose(stand1.getBodyPose());
					stand2.setBoots(stand1.getBoots());
					stand2.setCanPickupItems(stand1.getCanPickupItems());
					stand2.setChestplate(stand1.getChestplate());
					stand2.setCollidable(stand1.isCollidable());
					// A stand without a custom name leaves the new stand's name unset.
					if (stand1.getCustomName() != null){
						stand2.setCustomName(stand1.getCustomName());}
					stand2.setCustomNameVisible(stand1.isCustomNameVisible());
					stand2.setFallDistance(stand1.getFallDistance());
					stand2.setFireTicks(stand1.getFireTicks());
					stand2.setGliding(stand1.isGliding());
					stand2.setGlowing(stand1.isGlowing());
					stand2.setGravity(stand1.hasGravity());
					stand2.setHeadPose(stand1.getHeadPose());
					stand2.setHealth(stand1.getHealth());
					stand2.setHelmet(stand1.getHelmet());
					stand2.setInvulnerable(stand1.isInvulnerable());
					stand2.setItemInHand(stand1.getItemInHand());
					stand2.setLastDamage(stand1.getLastDamage());
					stand2.setLastDamageCause(stand1.getLastDamageCause());
					stand2.setLeftArmPose(stand1.getLeftArmPose());
					stand2.setLeftLegPose(stand1.getLeftLegPose());
					stand2.setLeggings(stand1.getLeggings());
					stand2.setMarker(stand1.isMarker());
					stand2.setMaximumAir(stand1.getMaximumAir());
					stand2.setMaximumNoDamageTicks(stand1.getMaximumNoDamageTicks());
					stand2.setOp(stand1.isOp());
					stand2.setPortalCooldown(stand1.getPortalCooldown());
					stand2.setRemainingAir(stand1.getRemainingAir());
					stand2.setRemoveWhenFarAway(stand1.getRemoveWhenFarAway());
					stand2.setRightArmPose(stand1.getRightArmPose());
					stand2.setRightLegPose(stand1.getRightLegPose());
					stand2.setSilent(stand1.isSilent());
					stand2.setSmall(stand1.isSmall());
					stand2.setTicksLived(stand1.getTicksLived());
					stand2.setVelocity(stand1.getVelocity());
					stand2.setVisible(stand1.isVisible());
					
					sendMessage(player, "Stand Pasted");
				}
				else
				{
					sendMessage(player, "Cannot Paste");
				}
			}
		}
	
	/**
	 * Only direct children of Settings count, so a missing key sends nothing. A config without a
	 * Settings section makes getConfigurationSection return null here.
	 */
	public void sendMessage(CommandSender sender, String type){
		if (getConfig().getConfigurationSection("Settings").getKeys(false).contains(type)){
			String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Settings." + type));
			sender.sendMessage(message);
		}
	}
	
	/**
	 * This works like sendMessage but reads the Help section, so leaving out a help key silently
	 * hides that line.
	 */
	public void sendHelpMessage(CommandSender sender, String type){
		if (getConfig().getConfigurationSection("Help").getKeys(false).contains(type)){
			String message = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Help." + type));
			sender.sendMessage(message);
		}
	}
	
}
