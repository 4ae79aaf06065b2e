// Stand-in for JDA's TextChannel, standing for a Discord text channel.
package net.dv8tion.jda.api.entities.channel.concrete;

import net.dv8tion.jda.api.requests.restaction.MessageCreateAction;

public record TextChannel(long id) {
    public MessageCreateAction sendMessage(CharSequence text) {
        return new MessageCreateAction(id, text.toString());
    }
}
