// Stand-in for JDA's MessageCreateAction, standing for Discord: queue prints "#CHANNEL_ID: TEXT" on
// standard output and then calls the success callback with the text.
package net.dv8tion.jda.api.requests.restaction;

import java.util.function.Consumer;

public record MessageCreateAction(long channelId, String text) {
    public void queue(Consumer<? super String> success, Consumer<? super Throwable> failure) {
        System.out.println("#" + channelId + ": " + text);
        success.accept(text);
    }
}
