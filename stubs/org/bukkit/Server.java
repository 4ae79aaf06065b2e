// Stand-in for the Bukkit server: loads the plugin that plugin.yml names, enables it, turns input
// lines into events and disables it at the end of input.
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import org.bukkit.advancement.Advancement;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Creates the main class of plugin.yml with its folder pluginsFolder/NAME and enables it. */
    public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        FileConfiguration description = new FileConfiguration(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main", null))
            .getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.getString("name", null)));
        plugin.onEnable();
        return plugin;
    }

    /** Reads "chat PLAYER TEXT" and "advancement PLAYER NAMESPACE:KEY" lines; others are skipped. */
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        JavaPlugin plugin = server.load(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] parts = in.nextLine().split(" ", 3);
            if (parts.length < 3) continue;
            Player player = new Player(parts[1]);
            String[] key = parts[2].split(":", 2);
            if (parts[0].equals("chat")) {
                server.pluginManager.callEvent(new AsyncPlayerChatEvent(player, parts[2]));
            } else if (parts[0].equals("advancement") && key.length == 2) {
                server.pluginManager.callEvent(new PlayerAdvancementDoneEvent(player,
                    new Advancement(new NamespacedKey(key[0], key[1]))));
            }
        }
        plugin.onDisable();
    }
}
