// Stand-in for JDA's MessageCreateAction: queue prints "#CHANNEL_ID: TEXT" and calls success.
package net.dv8tion.jda.api.requests.restaction;

import java.util.function.Consumer;

public record MessageCreateAction(long channelId, String text) {
    public void queue(Consumer<String> success, Consumer<Throwable> failure) {
        System.out.println("#" + channelId + ": " + text);
        success.accept(text);
    }
}
