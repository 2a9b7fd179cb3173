// Stand-in for the Minecraft server.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Not in Bukkit's Server interface: fires a spread event through the listeners and returns
     * whether it was cancelled.
     */
    public boolean spread(int typeId) throws Exception {
        BlockSpreadEvent event = new BlockSpreadEvent(new Block(typeId));
        pluginManager.callEvent(event);
        return event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        Server server = new Server();
        plugin.init(server, new File("plugins", description.get("name")));
        plugin.onEnable();
        for (String arg : args) {
            System.out.println(arg + " cancelled: " + server.spread(Integer.parseInt(arg)));
        }
    }
}
