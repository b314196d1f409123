// Stand-in for MassiveCore's Coll: entities as JSON files, through Gson, in mstore/<name>/ of the server's folder.
package com.massivecraft.massivecore.store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.massivecraft.massivecore.Active;
import com.massivecraft.massivecore.MassivePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;

public class Coll<E extends Entity<E>> implements Active {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final String name;
    private final Class<E> entityClass;
    private Path folder;

    public Coll(String name, Class<E> entityClass) {
        this.name = name;
        this.entityClass = entityClass;
    }

    @Override
    public void setActive(MassivePlugin plugin) { this.folder = Server.get().folder.resolve("mstore").resolve(this.name); }

    // Loads the saved entity or makes a new one, and saves it with every field.
    public E get(String id) {
        // Reads the file and builds a new object on each call; MassiveCore's Coll keeps loaded
        // entities in memory.
        Path file = this.folder.resolve(id + ".json");
        try {
            E entity = Files.exists(file) ? GSON.fromJson(Files.readString(file), this.entityClass) : this.entityClass.getConstructor().newInstance();
            entity.coll = this;
            entity.id = id;
            entity.changed();
            return entity;
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void save(Entity<E> entity) {
        try {
            Files.createDirectories(this.folder);
            Files.writeString(this.folder.resolve(entity.id + ".json"), GSON.toJson(entity));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
