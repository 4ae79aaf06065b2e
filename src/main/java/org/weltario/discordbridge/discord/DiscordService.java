/*
 * Passes server events to Discord through a queue. Callers add text with sendMessage, and a single
 * scheduled thread takes at most one message per period and posts it to the configured channel.
 * The JDA client connects on a background task, and messages wait in the queue until it is ready.
 * shutdown stops the sender and closes the client, and it may be called by the plugin or by the
 * connect task.
 */
package org.weltario.discordbridge.discord;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.dv8tion.jda.api.JDA;
import net.dv8tion.jda.api.JDABuilder;
import net.dv8tion.jda.api.entities.channel.concrete.TextChannel;

import org.bukkit.plugin.java.JavaPlugin;

public class DiscordService {
    private final JavaPlugin plugin;
    private final String token;
    private final long channelId;
    private final BlockingQueue<String> outboundQueue = new LinkedBlockingQueue<>();
    private final ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor();
    /**
     * Stays null until awaitReady returns. It is volatile so the sender thread sees the client
     * once it is set.
     */
    private volatile JDA jda;

    public DiscordService(String token, long channelId, JavaPlugin plugin) {
        this.token = token;
        this.channelId = channelId;
        this.plugin = plugin;
        startJdaAsync();
        // schedule sending one message per tick of the configured rate
        int ratePerSecond = plugin.getConfig().getInt("message-rate-per-second", 1);
        // The period is 1000 ms divided by the rate: a rate of 4 gives 250 ms, and a rate of 0 or
        // less is raised to 1, giving 1000 ms. Above 1000 the division yields 0, and the outer max
        // keeps it at 1 ms because scheduleAtFixedRate rejects a zero period.
        long periodMs = Math.max(1, 1000 / Math.max(1, ratePerSecond));
        sender.scheduleAtFixedRate(this::drainOneAndSend, 0, periodMs, TimeUnit.MILLISECONDS);
    }

    private void startJdaAsync() {
        // build JDA asynchronously
        CompletableFuture.runAsync(() -> {
            try {
                JDA built = JDABuilder.createDefault(token).build();
                built.awaitReady();
                jda = built;
                // If shutdown ran before the client existed, it had nothing to close, so calling
                // it again closes the client just built.
                if (sender.isShutdown()) shutdown();
                plugin.getLogger().info("DiscordService: connected to Discord");
            } catch (Exception e) {
                plugin.getLogger().severe("DiscordService failed to start: " + e.getMessage());
                // Stopping the sender here makes sendMessage drop every later message.
                shutdown();
            }
        });
    }

    public void sendMessage(String message) {
        // After shutdown, messages are dropped instead of queued, so the unbounded queue stops
        // growing.
        if (message == null || message.isEmpty() || sender.isShutdown()) return;
        outboundQueue.offer(message);
    }

    private void drainOneAndSend() {
        // Everything is caught because an exception escaping a scheduleAtFixedRate task would
        // cancel all later runs.
        try {
            String msg = outboundQueue.poll();
            if (msg == null) return;
            // The message goes back to the tail, so several early messages rotate order.
            if (jda == null) {
                // re-enqueue if jda not ready yet
                outboundQueue.offer(msg);
                return;
            }
            // The channel is looked up on each send. If it is not found, the message is dropped
            // with a warning instead of being re-queued.
            TextChannel channel = jda.getTextChannelById(channelId);
            if (channel != null) {
                channel.sendMessage(msg).queue(
                    success -> {},
                    failure -> plugin.getLogger().warning("Failed to send Discord message: " + failure.getMessage())
                );
            } else {
                plugin.getLogger().warning("Discord channel not found: " + channelId);
            }
        } catch (Exception e) {
            plugin.getLogger().warning("Error while sending Discord message: " + e.getMessage());
        }
    }

    public void shutdown() {
        try { sender.shutdownNow(); } catch (Exception ignored) {}
        try { if (jda != null) jda.shutdown(); } catch (Exception ignored) {}
    }
}
