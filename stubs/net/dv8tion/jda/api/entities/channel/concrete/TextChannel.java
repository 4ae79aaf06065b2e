// Stand-in for JDA's TextChannel (see JDA.java).
package net.dv8tion.jda.api.entities.channel.concrete;

import net.dv8tion.jda.api.requests.restaction.MessageCreateAction;

public record TextChannel(long id) {
    public MessageCreateAction sendMessage(String text) {
        return new MessageCreateAction(id, text);
    }
}
