// Example: plays the game's part once and prints what the mod does.
package example;

import static net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects.*;
import static net.minecraft.world.effect.MobEffects.*;

import java.util.*;

import net.mcreator.brainstealerdragon.BrainStealerDragonMod;
import net.mcreator.brainstealerdragon.procedures.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Main {
	private static final ServerLevel level = new ServerLevel();
	private static final ServerPlayer player = new ServerPlayer(level);
	private static final LivingEntity villager = new LivingEntity(EntityType.VILLAGER, level);
	private static final List<LivingEntity> creatures = List.of(player, new LivingEntity(EntityType.PIG, level), villager);
	private static final Map<String, Holder<MobEffect>> EFFECTS = new TreeMap<>(Map.of("grab", GRAB, "caught_creature", CAUGHT_CREATURE, "mind_devouring", MIND_DEVOURING, "weakness", WEAKNESS, "slowness", MOVEMENT_SLOWDOWN, "absorption", ABSORPTION));

	public static void main(String[] args) {
		new BrainStealerDragonMod(BusBuilder.builder().build());
		IEventBus gameBus = BusBuilder.builder().build();
		gameBus.register(PlayerUpdateProcedure.class);
		player.setPos(0, 64, 0);
		creatures.get(1).setPos(2, 64, 3);
		villager.setPos(0, 64, 2);
		creatures.forEach(level::addFreshEntity);
		TryGrabAppliedProcedure.execute(level, player);
		report("The player grabs the creature in front");
		gameBus.post(new PlayerTickEvent.Post(player));
		report("One player tick");
		player.addEffect(new MobEffectInstance(MIND_DEVOURING, 400, 0));
		DevourMindProcedure.execute(level, villager);
		report("Devour the villager's mind");
	}

	private static void report(String step) {
		System.out.println("== " + step + "\nmessage: " + player.lastMessage + "\nfood " + player.getFoodData().getFoodLevel() + ", saturation " + player.getFoodData().getSaturationLevel() + ", level played " + level.played);
		for (LivingEntity creature : creatures) {
			String line = String.format("%s at %.2f %.2f %.2f, yaw %.0f, health %.0f, effects:", creature.getDisplayName().getString(), creature.getX(), creature.getY(), creature.getZ(), creature.getYRot(), creature.getHealth());
			for (var effect : EFFECTS.entrySet())
				if (creature.hasEffect(effect.getValue()))
					line += " " + effect.getKey() + " " + (creature.getEffect(effect.getValue()).getAmplifier() + 1);
			System.out.println(line);
		}
	}
}
