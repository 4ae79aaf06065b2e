// Stand-in for Bukkit's Advancement.
package org.bukkit.advancement;

public record Advancement(org.bukkit.NamespacedKey getKey) {
}
