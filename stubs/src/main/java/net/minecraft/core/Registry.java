// Host stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	T get(ResourceLocation name);
}
