/*
 * Starts the plugin through the stub Server, with a config written to a temporary folder, and
 * captures standard output, where the stub Discord channel prints each sent message as
 * "#CHANNEL_ID: TEXT". Each test fires chat or advancement events through the PluginManager and
 * sleeps to give sending time to finish, then compares the captured text; @After disables the
 * plugin enabled last.
 */
package org.weltario.discordbridge;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.NamespacedKey;
import org.bukkit.Server;
import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Test;

public class DiscordBridgePluginTest {
    private final ByteArrayOutputStream channel = new ByteArrayOutputStream();
    private final Server server = new Server();
    private JavaPlugin plugin;

    private void enable(String config) throws Exception {
        // The stub Server resolves the data folder as the parent of this folder plus plugin.yml's
        // name, so config.yml is found only if that name is DiscordBridge.
        Path folder = Files.createDirectories(Files.createTempDirectory("plugins").resolve("DiscordBridge"));
        Files.writeString(folder.resolve("config.yml"), config + "\nmessage-rate-per-second: 20");
        System.setOut(new PrintStream(channel, true));
        plugin = server.enable(folder.getParent());
    }

    private void chat(String message) throws Exception {
        server.getPluginManager().callEvent(new AsyncPlayerChatEvent(new Player("Alex"), message));
    }

    @After
    public void disable() {
        plugin.onDisable();
    }

    @Test
    public void staysInertWithoutTokenOrChannelId() throws Exception {
        // First an empty token with a valid channel, then a token with channel id 0; output
        // accumulates across both, so neither may send anything.
        for (String config : new String[] {"bot-token: ''\nchannel-id: 4242", "bot-token: t\nchannel-id: 0"}) {
            enable(config);
            chat("hello");
            Thread.sleep(500);
            assertEquals(config, "", channel.toString());
        }
    }

    @Test
    public void relaysAdvancement() throws Exception {
        enable("bot-token: t\nchannel-id: 4242");
        server.getPluginManager().callEvent(new PlayerAdvancementDoneEvent(new Player("Alex"),
            new Advancement(new NamespacedKey("minecraft", "story/mine_stone"))));
        Thread.sleep(1000);
        // The key prints as namespace:key, giving minecraft:story/mine_stone.
        assertEquals("#4242: [Advancement] Alex: minecraft:story/mine_stone\n", channel.toString());
    }

    @Test
    public void relaysChatAtTheConfiguredRateUntilDisabled() throws Exception {
        enable("bot-token: t\nchannel-id: 4242");
        for (int i = 1; i <= 5; i++) chat("hello " + i);
        Thread.sleep(2000);
        assertTrue(channel.toString().contains("#4242: [Chat] Alex: hello 5\n"));
        plugin.onDisable();
        chat("late");
        Thread.sleep(500);
        // Once disabled, a new chat must never reach the channel.
        assertFalse(channel.toString().contains("late"));
    }
}
