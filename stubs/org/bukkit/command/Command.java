// Bukkit API stand-in.
package org.bukkit.command;

@lombok.Getter @lombok.RequiredArgsConstructor
public class Command
{
	final String name;
}
