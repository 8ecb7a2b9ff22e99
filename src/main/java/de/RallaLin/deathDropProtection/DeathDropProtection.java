/*
 * Plugin entry point that exposes itself statically, prepares the config and data key, then
 * registers the death-drop listener.
 */
package de.RallaLin.deathDropProtection;

import org.bukkit.plugin.java.JavaPlugin;

public final class DeathDropProtection extends JavaPlugin {

    public static DeathDropProtection instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        Keys.init(this);

        // This runs last because the listener's static initializer reads this instance's config.
        this.getServer().getPluginManager().registerEvents(new DeathItemProtection(), this);
    }

    @Override
    public void onDisable() {
        instance = null;
    }
}
