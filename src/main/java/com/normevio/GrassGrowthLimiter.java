/*
 * Randomly cancels block-spread events whose source block is grass, with the chance read from
 * config.yml in the plugin's data folder. loadConfig reads the Debug and Growth keys, turning
 * Growth into the probability growthPercent. onBlockSpread then compares a fresh random number
 * with that probability for each event.
 */
package com.normevio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockSpreadEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class GrassGrowthLimiter extends JavaPlugin implements Listener {
    private static final Logger log = Logger.getLogger("Minecraft");
    private FileConfiguration config;
    private boolean debug = false;
    private double growth = 50;
    /**
     * Chance in the range 0 to 1 that a grass spread is cancelled; Growth 30 gives 0.30, and
     * Growth above 100 gives more than 1, which cancels every grass spread.
     */
    private double growthPercent;

    public void onEnable() {
        // Config is loaded before registering so growthPercent is set before any spread event
        // arrives.
        this.loadConfig();
        this.getServer().getPluginManager().registerEvents(this, this);
        log.info("[GrassGrowth] Grass spread listener enabled!");
    }

    public void onDisable() {
    }

    public void loadConfig() {
        File configDir = this.getDataFolder();
        if (!configDir.exists()) {
            configDir.mkdir();
        }
        File configFile = new File(this.getDataFolder().toString() + "/config.yml");
        config = YamlConfiguration.loadConfiguration(configFile);
        // A missing Debug key is taken as a first run, so defaults are written instead of loading
        // the file.
        if (!config.contains("Debug")) {
            log.info("[GrowthLimiter] Generating Config for the first time!");
            this.getConfig().options().copyDefaults(true);
            config = this.getConfig();
            this.saveConfig();
            try {
                config.save(configFile);
                this.saveConfig();
            } catch (IOException e) {
                log.warning("[GrowthLimiter] Could not save the config!");
                e.printStackTrace();
            }
        } else {
            try {
                config.load(configFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InvalidConfigurationException e) {
                e.printStackTrace();
            } finally {
                // Runs even when loading throws, so debug and growth take whatever the config
                // object holds.
                debug = config.getBoolean("Debug");
                growth = config.getInt("Growth");
                if (!debug) {
                    log.info("[GrowthLimiter] Loaded the config values! For reference, the growth limit percent is :" + growth);
                }
                this.saveConfig();
            }
        }
        // Re-read here so both branches end with the same values before growthPercent is computed.
        debug = config.getBoolean("Debug");
        growth = config.getInt("Growth");
        // A growth value of 0 falls back to cancelling 90% of grass spreads
        if (growth != 0) {
            growthPercent = growth / 100;
        } else {
            growthPercent = 0.90;
        }
        if (debug) {
            log.info("[GrowthLimiter] The growth percent is set to " + growthPercent);
        }
    }


    /**
     * With ignoreCancelled false, this also runs for events another listener already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = false)
    public void onBlockSpread(BlockSpreadEvent event) {
        int fromType = event.getSource().getTypeId();
        // nextDouble returns a value in [0, 1).
        Random rand = new Random();
        double random = rand.nextDouble();
        // Spreading from grass (type id 2) is cancelled with probability growthPercent
        if (fromType != 2 || random > growthPercent) {
            if (debug) {
                log.info("[GrassGrowth] The growth percent is :" + growth + "%");
                log.info("[GrassGrowth] With a random number of " + random + ", grass grew!");
            }
            return;
        }
        event.setCancelled(true);
        if (debug) {
            log.info("[GrassGrowth] The growth percent is :" + growth + "%");
            log.info("[GrassGrowth] With a random number of " + random + ", nothing happened!");
        }
    }
}
