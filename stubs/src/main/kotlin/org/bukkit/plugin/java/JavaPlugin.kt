// Stands in for the Bukkit API: the plug-in base class.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Server
import org.bukkit.configuration.file.FileConfiguration

abstract class JavaPlugin {
    /**
     * The folder is named after the class, not after plugin.yml's name as in Bukkit.
     */
    private val configFile = File("plugins/${javaClass.simpleName}/config.yml")
    val server get() = Server
    val config by lazy { FileConfiguration(configFile) }

    abstract fun onEnable()

    abstract fun onDisable()

    fun saveDefaultConfig() {
        if (configFile.exists()) return
        configFile.parentFile.mkdirs()
        configFile.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
    }
}
