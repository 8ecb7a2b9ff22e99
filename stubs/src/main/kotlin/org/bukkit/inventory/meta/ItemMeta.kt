// Stands in for the Bukkit API: item meta.
package org.bukkit.inventory.meta

import org.bukkit.persistence.PersistentDataContainer

class ItemMeta {
    val persistentDataContainer = PersistentDataContainer()
}
