// Stand-in for the Bukkit server: enables the plugin of plugin.yml, fires an event for each input
// line "chat PLAYER TEXT" or "advancement PLAYER NAMESPACE:KEY", and disables it at the end.
package org.bukkit;

import java.nio.file.Path;
import java.util.Scanner;

import org.bukkit.advancement.Advancement;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public JavaPlugin enable(Path pluginsFolder) throws Exception {
        FileConfiguration description = new FileConfiguration(new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes()));
        // Unlike Bukkit, which loads each jar in the plugins folder through its own class loader,
        // this stub instantiates the main class named in plugin.yml from the classpath.
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main", null)).getConstructor().newInstance();
        plugin.init(this, pluginsFolder.resolve(description.getString("name", null)));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.enable(Path.of("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] word = in.nextLine().split(" ", 3);
            if (word.length < 3) continue;
            String[] key = word[2].split(":", 2);
            if (word[0].equals("chat")) {
                server.pluginManager.callEvent(new AsyncPlayerChatEvent(new Player(word[1]), word[2]));
            } else if (word[0].equals("advancement") && key.length == 2) {
                server.pluginManager.callEvent(new PlayerAdvancementDoneEvent(new Player(word[1]),
                    new Advancement(new NamespacedKey(key[0], key[1]))));
            }
        }
        plugin.onDisable();
    }
}
