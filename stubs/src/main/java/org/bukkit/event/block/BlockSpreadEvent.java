// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * Unlike Bukkit's event, holds no target block or new state.
 */
public class BlockSpreadEvent {
    private final Block source;
    private boolean cancelled;

    public BlockSpreadEvent(Block source) {
        this.source = source;
    }

    public Block getSource() {
        return source;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
