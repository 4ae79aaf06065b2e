// Stand-in for Bukkit's Advancement.
package org.bukkit.advancement;

import org.bukkit.NamespacedKey;

public record Advancement(NamespacedKey key) {
    public NamespacedKey getKey() {
        return key;
    }
}
