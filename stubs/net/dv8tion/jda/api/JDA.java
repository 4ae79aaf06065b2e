// Stand-in for JDA and Discord together: ready at once, and every channel id names a text channel.
package net.dv8tion.jda.api;

import net.dv8tion.jda.api.entities.channel.concrete.TextChannel;

public class JDA {
    public void awaitReady() {
    }

    public TextChannel getTextChannelById(long id) {
        return new TextChannel(id);
    }

    public void shutdown() {
    }
}
