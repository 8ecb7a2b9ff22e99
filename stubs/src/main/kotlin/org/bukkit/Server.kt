// Stands in for the Bukkit API and a server that loads one plug-in.
package org.bukkit

import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

data class NamespacedKey(val plugin: JavaPlugin, val key: String)

enum class Material {
    AIR, DIAMOND_SWORD, BREAD;

    fun isAir() = this == AIR
}

object Server {
    private val listeners = mutableListOf<Listener>()

    fun getPluginManager() = this

    fun registerEvents(listener: Listener, plugin: JavaPlugin) {
        listeners += listener
    }

    /**
     * Handlers run in registration order with no priority or ignoreCancelled handling, unlike
     * Bukkit, which orders them by EventPriority.
     */
    fun callEvent(event: Any) = listeners.forEach { listener ->
        listener.javaClass.methods
            .filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes.singleOrNull()?.isInstance(event) == true }
            .forEach { it.invoke(listener, event) }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val description = Yaml().load<Map<String, Any>>(Server::class.java.getResourceAsStream("/plugin.yml"))
        val plugin = Class.forName(description["main"] as String).getConstructor().newInstance() as JavaPlugin
        println("Enabling ${description["name"]}")
        plugin.onEnable()
        println("Disabling ${description["name"]}")
        plugin.onDisable()
    }
}
