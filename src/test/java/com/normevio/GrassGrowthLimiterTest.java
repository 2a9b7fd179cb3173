/*
 * Tests the grass growth limiter through the stub server: each check enables a fresh plugin
 * against a config file and fires 1000 spread events of one block type, counting how many
 * listeners cancel.
 */
package com.normevio;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class GrassGrowthLimiterTest {
    private static int cancelled(File config, int typeId) throws Exception {
        Server server = new Server();
        GrassGrowthLimiter plugin = new GrassGrowthLimiter();
        // The config file's folder is the data folder, since the plugin reads and writes
        // config.yml there.
        plugin.init(server, config.getParentFile());
        plugin.onEnable();
        int cancelled = 0;
        for (int i = 0; i < 1000; i++) {
            cancelled += server.spread(typeId) ? 1 : 0;
        }
        return cancelled;
    }

    @Test
    public void firstEnableWritesDefaults() throws Exception {
        File config = new File("target/first/config.yml");
        // With no file present, enabling should write the bundled defaults.
        config.delete();
        int cancelled = cancelled(config, 2);
        assertEquals("Debug: false\nGrowth: 50\n", Files.readString(config.toPath()));
        // At the default Growth of 50, about half of the 1000 spreads should be cancelled, within
        // 80 either way.
        assertEquals(500, cancelled, 80);
    }

    @Test
    public void growth100CancelsOnlyGrass() throws Exception {
        File config = new File("target/config.yml");
        Files.writeString(config.toPath(), "Debug: true\nGrowth: 100\n");
        // At Growth 100, every spread of type 2 should be cancelled, and none of type 3.
        assertEquals(1000, cancelled(config, 2));
        assertEquals(0, cancelled(config, 3));
    }
}
