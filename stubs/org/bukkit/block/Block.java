// Bukkit API stand-in.
package org.bukkit.block;

@lombok.Getter @lombok.RequiredArgsConstructor
public class Block
{
	final org.bukkit.Location location;
}
