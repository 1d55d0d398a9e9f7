/*
 * Runs the grab, mind-devouring and per-tick procedures against an in-memory level and checks the
 * resulting effects, health, food, chat messages, experience orbs and recorded sounds. Each test
 * starts from an empty level that holds only the player. Helpers place creatures, hand out
 * 400-tick effects and build the mid-devour state that DevourMindProcedure is run on. Effects are
 * looked up through the mod's holders, so the mod is loaded once before any test reads them.
 */
package net.mcreator.brainstealerdragon.procedures;

import static net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.brainstealerdragon.BrainStealerDragonMod;
import net.minecraft.core.Holder;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.*;

// The player stands at 0 64 0 looking along -X; the creature stands 2 blocks in front of it.
class ProceduresTest {
	/**
	 * JUnit builds a new instance for each test, so every test gets its own empty level and
	 * player; only the mod load below is shared between tests.
	 */
	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer player = new ServerPlayer(level);

	@BeforeAll
	static void loadMod() {
		// Runs once for the class, because the effect holders are static and stay bound for every
		// later test.
		new BrainStealerDragonMod(BusBuilder.builder().build());
	}

	@BeforeEach
	void placePlayer() {
		player.setPos(0, 64, 0);
		player.setYRot(90);
		// The level finds entities only through its own list, so the player has to be added as
		// well as positioned.
		level.addFreshEntity(player);
	}

	/**
	 * Generic so the caller keeps the concrete type it passed in, such as the ServerPlayer in
	 * grabRefusesATypeOutsideTheTag.
	 */
	private <T extends LivingEntity> T place(T creature) {
		creature.setPos(-2, 64, 0);
		level.addFreshEntity(creature);
		return creature;
	}

	private LivingEntity pig() {
		return place(new LivingEntity(EntityType.PIG, level));
	}

	private static void give(LivingEntity entity, Holder<MobEffect> effect) {
		// 400 ticks at amplifier 0; giving the same effect again replaces the earlier instance,
		// since LivingEntity.addEffect overwrites its map entry.
		entity.addEffect(new MobEffectInstance(effect, 400, 0));
	}

	private static void assertEffect(int duration, int amplifier, LivingEntity entity, Holder<MobEffect> effect) {
		// If the entity lacks the effect, getEffect returns null and this fails with a
		// NullPointerException rather than an assertion message.
		assertEquals(duration, entity.getEffect(effect).getDuration());
		assertEquals(amplifier, entity.getEffect(effect).getAmplifier());
	}

	private static boolean hasAny(LivingEntity entity) {
		// Covers the grab and devour effects plus weakness and slowness; absorption is checked
		// separately in the devour tests.
		return List.of(GRAB, CAUGHT_CREATURE, MIND_DEVOURING, WEAKNESS, MOVEMENT_SLOWDOWN).stream().anyMatch(entity::hasEffect);
	}

	@Test
	void grabCatchesTheCreatureInFront() {
		LivingEntity pig = pig();
		pig.setPos(-5, 64, 3); // farther from the probe point than the player
		TryGrabAppliedProcedure.execute(level, player);
		assertEffect(400, 0, pig, CAUGHT_CREATURE);
		assertEffect(400, 4, pig, WEAKNESS);
		assertTrue(player.hasEffect(GRAB) && player.hasEffect(MOVEMENT_SLOWDOWN));
		assertEquals("You caught a Pig (Sneak to release)", player.lastMessage);
		// Health starts at 20, so 19 means the grab dealt exactly 1 point, and the next line
		// checks that the player is the damage's source.
		assertEquals(19, pig.getHealth());
		assertSame(player, pig.getLastDamageSource().getEntity());
	}

	@Test
	void grabRefusesATypeOutsideTheTag() {
		// The creature is another player, whose type is outside the grab tag, so neither side gets
		// an effect and only the refusal message appears.
		ServerPlayer other = place(new ServerPlayer(level));
		TryGrabAppliedProcedure.execute(level, player);
		assertEquals("§eYou didn't catch it or you can't", player.lastMessage);
		assertFalse(hasAny(other) || hasAny(player));
	}

	@Test
	void grabDoesNothingWhileHoldingOrDevouring() {
		LivingEntity pig = pig();
		// Each busy effect is given, tried and removed again, so the second round starts without
		// the first round's effect; lastMessage staying null shows that not even a refusal was
		// sent.
		for (Holder<MobEffect> busy : List.of(GRAB, MIND_DEVOURING)) {
			give(player, busy);
			TryGrabAppliedProcedure.execute(level, player);
			player.removeEffect(busy);
			assertFalse(hasAny(pig) || hasAny(player));
			assertNull(player.lastMessage);
		}
	}

	/**
	 * Recreates the state after a grab and a started devour: the victim is caught, and the player
	 * is holding, slowed and devouring; the procedure is given only the victim, not the player.
	 */
	private void devour(LivingEntity victim) {
		give(victim, CAUGHT_CREATURE);
		List.of(MIND_DEVOURING, GRAB, MOVEMENT_SLOWDOWN).forEach(effect -> give(player, effect));
		DevourMindProcedure.execute(level, victim);
	}

	@Test
	void devouringAGoodBrainKillsAndFeeds() {
		LivingEntity villager = place(new LivingEntity(EntityType.VILLAGER, level));
		devour(villager);
		assertEquals(0, villager.getHealth());
		assertFalse(hasAny(player));
		assertTrue(player.hasEffect(ABSORPTION));
		// Food and saturation start at 20 and 5, so 40 and 25 mean each rose by 20.
		assertEquals(40, player.getFoodData().getFoodLevel());
		assertEquals(25, player.getFoodData().getSaturationLevel());
		// The tiny box around the villager's position only finds orbs dropped exactly there, and
		// exactly one orb worth 12 is expected.
		assertEquals(List.of(12), level.getEntitiesOfClass(ExperienceOrb.class, AABB.ofSize(villager.position(), 1e-3, 1e-3, 1e-3), orb -> true).stream().map(ExperienceOrb::getValue).toList());
		assertEquals("§aYou've devoured Villager's mind. Yum!", player.lastMessage);
		// The level records sounds and events in call order, so this also pins the sound ahead of
		// the level event.
		assertEquals(List.of("sound minecraft:entity.evoker_fangs.attack", "event 2001 " + Block.getId(Blocks.NETHER_WART_BLOCK.defaultBlockState())), level.played);
	}

	@Test
	void devouringAnotherBrainKillsWithoutReward() {
		LivingEntity pig = pig();
		devour(pig);
		assertEquals(0, pig.getHealth());
		// The pig still dies and the player's devour and grab end, but no absorption or message
		// follows.
		assertFalse(player.hasEffect(MIND_DEVOURING) || player.hasEffect(GRAB) || player.hasEffect(ABSORPTION));
		assertNull(player.lastMessage);
	}

	@Test
	void aVictimThatSurvivesIsWeakenedAndReleased() {
		LivingEntity pig = pig();
		// This LivingEntity does not clamp health, so 30 sticks; ending at 10 shows the devour
		// deals exactly 20, which is just enough to empty the default 20 in the previous test.
		pig.setHealth(30);
		devour(pig);
		assertEquals(10, pig.getHealth());
		assertEffect(180, 2, pig, WEAKNESS);
		assertEffect(180, 1, pig, MOVEMENT_SLOWDOWN);
		assertFalse(pig.hasEffect(CAUGHT_CREATURE) || player.hasEffect(MIND_DEVOURING) || player.hasEffect(GRAB));
		assertEquals("§eYou tried to devour Pig's mind, but victim survived.", player.lastMessage);
	}

	// as the server's tick event reaches PlayerUpdateProcedure
	private LivingEntity tickHoldingAPig(boolean sneaking) {
		// A fresh bus on each call keeps registrations from other tests out; registering the class
		// subscribes its static listener methods.
		IEventBus gameBus = BusBuilder.builder().build();
		gameBus.register(PlayerUpdateProcedure.class);
		LivingEntity pig = pig();
		give(pig, CAUGHT_CREATURE);
		give(player, GRAB);
		// Set before the event is posted, because the tick chooses between carrying and releasing
		// from the sneak state.
		player.setShiftKeyDown(sneaking);
		gameBus.post(new PlayerTickEvent.Post(player));
		return pig;
	}

	@Test
	void eachTickCarriesTheCaughtCreatureInFrontFacingThePlayer() {
		LivingEntity pig = tickHoldingAPig(false);
		// The player is at x 0 facing -X, so 1.5 ahead is x -1.5; y is 1.2 above the player's feet
		// at 64, and z stays 0.
		assertEquals(-1.5, pig.getX(), 1e-9);
		assertEquals(65.2, pig.getY(), 1e-9);
		assertEquals(0, pig.getZ(), 1e-9);
		// -90 is atan2(-dx, dz) in degrees for dx 1.5 and dz 0 toward the player, the yaw formula
		// that Entity.lookAt uses.
		assertEquals(-90, pig.getYRot(), 1e-3); // faces +X, the player
	}

	@Test
	void sneakingReleases() {
		LivingEntity pig = tickHoldingAPig(true);
		assertFalse(pig.hasEffect(CAUGHT_CREATURE) || player.hasEffect(GRAB));
		assertEquals("You released a Pig", player.lastMessage);
	}

	@Test
	void sneakingWithNoCaughtCreatureNearStillClearsGrab() {
		// No creature is added and execute is called without the bus, so GRAB has to be cleared
		// from the player's own state alone.
		give(player, GRAB);
		player.setShiftKeyDown(true);
		PlayerUpdateProcedure.execute(level, player);
		assertFalse(player.hasEffect(GRAB));
	}
}
