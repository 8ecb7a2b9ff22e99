// Stands in for the Bukkit API: entities.
package org.bukkit.entity

import org.bukkit.inventory.ItemStack

interface Entity {
    fun sendMessage(message: String) = println(message)
}

fun interface Item : Entity {
    fun getItemStack(): ItemStack
}
