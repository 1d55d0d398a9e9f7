// Host stand-in.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final double baseValue;

	AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	/**
	 * Returns the base value only, whereas the game's attribute instance adds its modifiers to the
	 * base.
	 */
	public double getValue() {
		return baseValue;
	}
}
