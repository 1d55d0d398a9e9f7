// Host stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
	/**
	 * Any name gives a new sound event here, whereas the game's registry returns null for a name
	 * that was never registered.
	 */
	public static final Registry<SoundEvent> SOUND_EVENT = SoundEvent::createVariableRangeEvent;
}
