// Stand-in for NeoForge's event posted when the server begins stopping.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStoppingEvent extends Event {
}
