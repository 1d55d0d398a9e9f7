// Example: plays the game's part once (loader and server) and prints what the mod does.
package example;

import static net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects.*;

import java.util.List;

import net.mcreator.brainstealerdragon.BrainStealerDragonMod;
import net.mcreator.brainstealerdragon.procedures.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Main {
	private static final ServerLevel level = new ServerLevel();
	private static final ServerPlayer player = new ServerPlayer(level);
	private static final LivingEntity pig = new LivingEntity(EntityType.PIG, level);
	private static final LivingEntity villager = new LivingEntity(EntityType.VILLAGER, level);

	public static void main(String[] args) {
		new BrainStealerDragonMod(BusBuilder.builder().build());
		IEventBus gameBus = BusBuilder.builder().build();
		gameBus.register(PlayerUpdateProcedure.class);
		player.setPos(0, 64, 0);
		pig.setPos(2, 64, 3);
		villager.setPos(0, 64, 2);
		List.of(player, pig, villager).forEach(level::addFreshEntity);
		report("Start: the player looks along +Z");
		TryGrabAppliedProcedure.execute(level, player);
		report("Grab");
		gameBus.post(new PlayerTickEvent.Post(player));
		report("One player tick");
		player.addEffect(new MobEffectInstance(MIND_DEVOURING, 400, 0));
		DevourMindProcedure.execute(level, villager);
		report("Devour the villager's mind");
	}

	private static void report(String step) {
		System.out.println("== " + step + "\nmessage: " + player.lastMessage);
		String[] names = "grab caught_creature mind_devouring weakness slowness absorption".split(" ");
		List<? extends net.minecraft.core.Holder<MobEffect>> effects = List.of(GRAB, CAUGHT_CREATURE, MIND_DEVOURING, MobEffects.WEAKNESS, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.ABSORPTION);
		for (LivingEntity creature : List.of(player, pig, villager)) {
			String line = String.format("%s at %.2f %.2f %.2f, yaw %.0f, health %.0f, effects:", creature.getDisplayName().getString(), creature.getX(), creature.getY(), creature.getZ(), creature.getYRot(), creature.getHealth());
			for (int i = 0; i < names.length; i++)
				if (creature.hasEffect(effects.get(i)))
					line += " " + names[i] + " " + (creature.getEffect(effects.get(i)).getAmplifier() + 1);
			System.out.println(line);
		}
		System.out.println("food " + player.getFoodData().getFoodLevel() + ", saturation " + player.getFoodData().getSaturationLevel() + ", level played " + level.played);
	}
}
