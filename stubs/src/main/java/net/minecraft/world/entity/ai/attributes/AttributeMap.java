// Host stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	/**
	 * Every map here holds only scale, at 1, whereas the game's maps hold each attribute that the
	 * entity type supplies.
	 */
	private final Map<Attribute, AttributeInstance> instances = Map.of(Attributes.SCALE.value(), new AttributeInstance(1));

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return instances.containsKey(attribute.value());
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return instances.get(attribute.value());
	}
}
