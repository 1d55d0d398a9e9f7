// Host stand-in.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R> {
	private final ResourceLocation id;
	private T value;

	DeferredHolder(ResourceLocation id) {
		this.id = id;
	}

	void bind(T value) {
		this.value = value;
	}

	public T value() {
		// Reading an unbound holder throws IllegalStateException here, whereas NeoForge's holder
		// throws NullPointerException.
		if (value == null)
			throw new IllegalStateException("Unbound value: " + id);
		return value;
	}

	public ResourceLocation getId() {
		return id;
	}
}
