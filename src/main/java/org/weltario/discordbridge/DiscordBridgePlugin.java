/*
 * Reads the bot token and channel id from the config and, when both are set, creates one
 * DiscordService that the chat and advancement listeners share. When either is missing, it logs a
 * warning and stays idle with no listeners. On disable, it shuts the service down if one was
 * created.
 */
package org.weltario.discordbridge;

import org.weltario.discordbridge.discord.DiscordService;
import org.weltario.discordbridge.listener.AdvancementListener;
import org.weltario.discordbridge.listener.ChatListener;
import org.bukkit.plugin.java.JavaPlugin;

public final class DiscordBridgePlugin extends JavaPlugin {
    private DiscordService discordService;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        String token = getConfig().getString("bot-token", "");
        long channelId = getConfig().getLong("channel-id", 0L);
        // A channel id of 0 is the default for a missing key, so it counts as unconfigured.
        // Returning here leaves discordService null, which onDisable checks.
        if (token == null || token.isEmpty() || channelId == 0L) {
            getLogger().warning("DiscordBridge disabled: bot-token or channel-id not configured in config.yml");
            return;
        }
        discordService = new DiscordService(token, channelId, this);
        getServer().getPluginManager().registerEvents(new ChatListener(discordService), this);
        getServer().getPluginManager().registerEvents(new AdvancementListener(discordService), this);
        getLogger().info("DiscordBridge enabled");
    }

    @Override
    public void onDisable() {
        if (discordService != null) discordService.shutdown();
        getLogger().info("DiscordBridge disabled");
    }
}
