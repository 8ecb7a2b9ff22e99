// Stands in for the Bukkit API: a YAML configuration.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

class FileConfiguration(file: File) {
    /**
     * Unlike Bukkit, no defaults from the jar's config.yml are merged in.
     */
    private val values: MutableMap<String, Any?> = file.reader().use { Yaml().load(it) }

    fun getStringList(path: String) = (values[path] as? List<*>)?.map { "$it" } ?: listOf()

    fun getBoolean(path: String) = values[path] == true

    fun set(path: String, value: Any?) {
        values[path] = value
    }
}
