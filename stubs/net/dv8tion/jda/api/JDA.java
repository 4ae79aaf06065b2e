// Stand-in for JDA's JDA, standing for JDA and Discord together: ready at once, and every channel
// id names a text channel.
package net.dv8tion.jda.api;

import net.dv8tion.jda.api.entities.channel.concrete.TextChannel;

public class JDA {
    public JDA awaitReady() {
        return this;
    }

    public TextChannel getTextChannelById(long id) {
        return new TextChannel(id);
    }

    public void shutdown() {
    }
}
