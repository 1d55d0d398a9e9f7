package net.mcreator.brainstealerdragon.procedures;

import static net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.brainstealerdragon.BrainStealerDragonMod;
import net.minecraft.server.level.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.*;

// The player stands at 0 64 0 looking along -X; the creature stands 2 blocks in front of it.
class ProceduresTest {
	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void loadMod() {
		new BrainStealerDragonMod(BusBuilder.builder().build());
	}

	@BeforeEach
	void placePlayer() {
		player.setPos(0, 64, 0);
		player.setYRot(90);
		level.addFreshEntity(player);
	}

	private <T extends LivingEntity> T place(T creature) {
		creature.setPos(-2, 64, 0);
		level.addFreshEntity(creature);
		return creature;
	}

	private LivingEntity pig() {
		return place(new LivingEntity(EntityType.PIG, level));
	}

	private static void give(LivingEntity entity, Holder<MobEffect> effect) {
		entity.addEffect(new MobEffectInstance(effect, 400, 0));
	}

	// carry and release, as the server's tick event reaches PlayerUpdateProcedure
	private LivingEntity tickHoldingAPig(boolean sneaking) {
		IEventBus gameBus = BusBuilder.builder().build();
		gameBus.register(PlayerUpdateProcedure.class);
		LivingEntity pig = pig();
		give(pig, CAUGHT_CREATURE);
		give(player, GRAB);
		player.setShiftKeyDown(sneaking);
		gameBus.post(new PlayerTickEvent.Post(player));
		return pig;
	}

	@Test
	void eachTickCarriesTheCaughtCreatureInFrontFacingThePlayer() {
		LivingEntity pig = tickHoldingAPig(false);
		assertEquals(-1.5, pig.getX(), 1e-9);
		assertEquals(65.2, pig.getY(), 1e-9);
		assertEquals(0, pig.getZ(), 1e-9);
		assertEquals(-90, pig.getYRot(), 1e-3); // faces +X, the player
		assertTrue(pig.hasEffect(CAUGHT_CREATURE) && player.hasEffect(GRAB));
	}

	@Test
	void sneakingReleases() {
		LivingEntity pig = tickHoldingAPig(true);
		assertFalse(pig.hasEffect(CAUGHT_CREATURE) || player.hasEffect(GRAB));
		assertEquals("You released a Pig", player.lastMessage);
	}

	@Test
	void sneakingWithNoCaughtCreatureNearStillClearsGrab() {
		give(player, GRAB);
		player.setShiftKeyDown(true);
		PlayerUpdateProcedure.execute(level, player);
		assertFalse(player.hasEffect(GRAB));
	}
}
