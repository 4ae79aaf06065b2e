/*
 * Plugin entry point whose enable and disable hooks do nothing.
 */
package org.weltario.weltaRioUltra;

import org.bukkit.plugin.java.JavaPlugin;

public final class WeltaRioUltra extends JavaPlugin {

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
