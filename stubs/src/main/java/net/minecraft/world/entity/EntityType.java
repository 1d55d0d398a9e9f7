// Host stand-in.
package net.minecraft.world.entity;

import java.io.*;

import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
	public static final EntityType<Entity> PLAYER = new EntityType<>("player", "Player", 1.62f);
	public static final EntityType<Entity> PIG = new EntityType<>("pig", "Pig", 0.8f);
	public static final EntityType<Entity> VILLAGER = new EntityType<>("villager", "Villager", 1.62f);
	public static final EntityType<Entity> EXPERIENCE_ORB = new EntityType<>("experience_orb", "Experience Orb", 0.1f);
	private final String id;
	final String name;
	final float eyeHeight;

	private EntityType(String path, String name, float eyeHeight) {
		this.id = "minecraft:" + path;
		this.name = name;
		this.eyeHeight = eyeHeight;
	}

	// read from data/<ns>/tags/entity_type/<path>.json, as the game reads data packs
	public boolean is(TagKey<EntityType<?>> tag) {
		try (InputStream in = EntityType.class.getResourceAsStream("/data/" + tag.location().getNamespace() + "/tags/entity_type/" + tag.location().getPath() + ".json")) {
			// Only an exact quoted id matches, so entries that name other tags are not followed,
			// unlike the game, which expands them.
			return in != null && new String(in.readAllBytes(), "UTF-8").contains("\"" + id + "\"");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
