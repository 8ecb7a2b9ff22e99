// Stands in for the Bukkit API: event listeners.
package org.bukkit.event

annotation class EventHandler

interface Listener
