// Stand-in for JDA's JDABuilder (see JDA.java).
package net.dv8tion.jda.api;

public class JDABuilder {
    public static JDABuilder createDefault(String token) {
        return new JDABuilder();
    }

    public JDA build() {
        return new JDA();
    }
}
