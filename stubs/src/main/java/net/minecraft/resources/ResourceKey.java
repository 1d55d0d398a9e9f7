// Host stand-in.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Each call makes a new empty key, unlike the game, which interns equal keys.
 */
public class ResourceKey<T> {
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new ResourceKey<>();
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
		return new ResourceKey<>();
	}
}
