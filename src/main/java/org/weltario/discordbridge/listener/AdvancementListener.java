/*
 * Turns each completed player advancement into a line such as "[Advancement] Steve:
 * minecraft:story/mine_stone" and hands it to the Discord queue.
 */
package org.weltario.discordbridge.listener;

import org.weltario.discordbridge.discord.DiscordService;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;

public class AdvancementListener implements Listener {
    private final DiscordService discordService;

    public AdvancementListener(DiscordService discordService) {
        this.discordService = discordService;
    }

    @EventHandler
    public void onPlayerAdvancement(PlayerAdvancementDoneEvent event) {
        // The namespaced key is used as it is, in "namespace:path" form, not as a display title.
        String advKey = event.getAdvancement().getKey().toString();
        String message = String.format("[Advancement] %s: %s", event.getPlayer().getName(), advKey);
        discordService.sendMessage(message);
    }
}
