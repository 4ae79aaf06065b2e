// Stand-in for Bukkit's PlayerAdvancementDoneEvent.
package org.bukkit.event.player;

import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's version, this record extends no Event class and has no HandlerList.
 */
public record PlayerAdvancementDoneEvent(Player getPlayer, Advancement getAdvancement) {
}
