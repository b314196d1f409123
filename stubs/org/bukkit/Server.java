// Stand-in for the Bukkit game server, not a rebuilt one: enables the plug-in named in plugin.yml, holds the
// players (NAME or NAME=perm1,perm2) and takes lines "NAME TEXT": console commands, player commands or chat.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.BiConsumer;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface reached through Bukkit.getServer(); here it is a class, and the
 * last one constructed is what get() returns.
 */
public class Server {
    private static Server i;
    public static Server get() { return i; }

    public final Path folder;
    private final CommandSender console = new CommandSender("console", Set.of("*"));
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, BiConsumer<CommandSender, List<String>>> commands = new HashMap<>();
    private final List<Object> listeners = new ArrayList<>();

    public Server(Path folder) {
        this.folder = folder;
        Server.i = this;
    }

    public void addPlayer(String arg) {
        String[] parts = arg.split("=", 2);
        this.players.put(parts[0], new Player(parts[0], Set.of(parts.length > 1 ? parts[1].split(",") : new String[0])));
    }

    public Collection<Player> getOnlinePlayers() { return this.players.values(); }

    public JavaPlugin enable() throws Exception {
        Properties description = new Properties();
        // Read as Java properties, not YAML as Bukkit does, so only flat key: value lines such as
        // main are understood.
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public void registerCommand(String alias, BiConsumer<CommandSender, List<String>> command) { this.commands.put(alias, command); }

    public void registerEvents(Object listener) { this.listeners.add(listener); }

    private void callEvent(PlayerEvent event) throws Exception {
        // Only LOWEST then NORMAL run here; Bukkit's order is LOWEST, LOW, NORMAL, HIGH, HIGHEST,
        // MONITOR.
        for (EventPriority priority : EventPriority.values()) {
            for (Object listener : this.listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
                }
            }
        }
    }

    private void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        BiConsumer<CommandSender, List<String>> command = this.commands.get(words[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command");
        else command.accept(sender, Arrays.asList(words).subList(1, words.length));
    }

    public void handle(String line) throws Exception {
        String[] parts = line.split(" ", 2);
        String text = parts.length > 1 ? parts[1] : "";
        Player player = this.players.get(parts[0]);
        if (player == null) {
            if (parts[0].equals("console")) this.dispatchCommand(this.console, text);
            else this.console.sendMessage("No player " + parts[0] + " is online.");
            return;
        }
        PlayerEvent event = text.startsWith("/") ? new PlayerCommandPreprocessEvent(player, text) : new AsyncPlayerChatEvent(player, text);
        this.callEvent(event);
        if (event.isCancelled()) return;
        if (text.startsWith("/")) this.dispatchCommand(player, text.substring(1));
        else for (Player online : this.players.values()) online.sendMessage("<" + parts[0] + "> " + text);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(Path.of(""));
        for (String arg : args) server.addPlayer(arg);
        JavaPlugin plugin = server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) server.handle(line);
        plugin.onDisable();
    }
}
