/*
 * Counts ticks in a per-player timer capability and, once the count passes 400, resets it and
 * rolls a separate chance for each of eight persistent-data keys. The Forge tick handler feeds the
 * private execute, which the public overload also reaches without an event.
 */
package net.mcreator.goodlucksurvivng.procedures;

import javax.annotation.Nullable;

import net.mcreator.goodlucksurvivng.network.GoodlucksurvivngModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber public class RandomCrapProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering to END advances the
		// timer once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			execute(event, entity);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// If the capability is absent, orElse reads a fresh PlayerVariables timer and
			// ifPresent writes nothing.
			double _setval = (entity.getCapability(GoodlucksurvivngModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GoodlucksurvivngModVariables.PlayerVariables())).timer + 1;
			entity.getCapability(GoodlucksurvivngModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// After a reset to 1, the timer reaches 401 and passes this check 400 ticks later.
		if ((entity.getCapability(GoodlucksurvivngModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GoodlucksurvivngModVariables.PlayerVariables())).timer > 400) {
			entity.getCapability(GoodlucksurvivngModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timer = 1;
				capability.syncPlayerVariables(entity);
			});
			// Each roll draws its own Math.random, so one pass can set anywhere from none to all
			// eight keys.
			if (Math.random() < 0.4) {
				entity.getPersistentData().m_128379_("a", (true));
			}
			if (Math.random() < 0.3) {
				entity.getPersistentData().m_128379_("b", (true));
			}
			if (Math.random() < 0.2) {
				entity.getPersistentData().m_128379_("c", (true));
			}
			if (Math.random() < 0.2) {
				entity.getPersistentData().m_128379_("d", (true));
			}
			if (Math.random() < 0.2) {
				entity.getPersistentData().m_128379_("e", (true));
			}
			if (Math.random() < 0.1) {
				entity.getPersistentData().m_128379_("f", (true));
			}
			if (Math.random() < 0.1) {
				entity.getPersistentData().m_128379_("g", (true));
			}
			if (Math.random() < 0.1) {
				entity.getPersistentData().m_128379_("h", (true));
			}
		}
	}
}
