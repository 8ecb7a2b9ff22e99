/*
 * Holds the plugin-namespaced key that tags death drops; it stays null until init runs.
 */
package de.RallaLin.deathDropProtection;

import org.bukkit.NamespacedKey;
import org.bukkit.plugin.java.JavaPlugin;

public class Keys {
    public static NamespacedKey DEATH_DROP;

    public static void init(JavaPlugin plugin) {
        DEATH_DROP = new NamespacedKey(plugin, "death_drop");
    }
}
