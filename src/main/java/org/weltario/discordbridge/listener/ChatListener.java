/*
 * Relays each chat event it receives to Discord: onPlayerChat formats the sender's name and
 * message into one line and hands it to the shared DiscordService.
 */
package org.weltario.discordbridge.listener;

import org.weltario.discordbridge.discord.DiscordService;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
    private final DiscordService discordService;

    public ChatListener(DiscordService discordService) {
        this.discordService = discordService;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        // Player Alex typing "hi" gives "[Chat] Alex: hi".
        String message = String.format("[Chat] %s: %s", event.getPlayer().getName(), event.getMessage());
        discordService.sendMessage(message);
    }
}
