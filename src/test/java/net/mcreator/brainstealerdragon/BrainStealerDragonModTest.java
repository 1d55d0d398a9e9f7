/*
 * Checks that constructing the mod with a fresh event bus binds each effect holder to its own
 * effect class and gives it the id brain_stealer_dragon:<path>. The construction has to come
 * first, because a holder's value() throws while it is unbound.
 */
package net.mcreator.brainstealerdragon;

import static net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.brainstealerdragon.potion.*;
import net.neoforged.bus.api.BusBuilder;
import org.junit.jupiter.api.Test;

class BrainStealerDragonModTest {
	@Test
	void loadingTheModBindsItsThreeEffects() {
		new BrainStealerDragonMod(BusBuilder.builder().build());
		assertInstanceOf(GrabMobEffect.class, GRAB.value());
		assertInstanceOf(CaughtCreatureMobEffect.class, CAUGHT_CREATURE.value());
		assertInstanceOf(MindDevouringMobEffect.class, MIND_DEVOURING.value());
		assertEquals("brain_stealer_dragon:grab", GRAB.getId().toString());
		assertEquals("brain_stealer_dragon:caught_creature", CAUGHT_CREATURE.getId().toString());
		assertEquals("brain_stealer_dragon:mind_devouring", MIND_DEVOURING.getId().toString());
	}
}
