package net.mcreator.goodlucksurvivng.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class CalamityProceduresTest {
	private static long count(Level level, Class<?> type) {
		return level.entities.stream().filter(type::isInstance).count();
	}

	@Test
	void arrowRainFallsOnceOnTheTwentiethServerTick() {
		MinecraftServer server = new MinecraftServer("Dev");
		ServerPlayer player = server.player;
		player.getPersistentData().m_128379_("d", true);
		server.tick();
		assertEquals(List.of("Calamity stormy outside: arrow rain"), player.chat);
		assertFalse(player.getPersistentData().m_128471_("d"));
		for (int tick = 2; tick <= 20; tick++) {
			assertEquals(0, count(server.level, Arrow.class), "before tick " + tick);
			server.tick();
		}
		// 17 of these sit at offsets in fixed and the other 12 do not.
		assertEquals(29, count(server.level, Arrow.class));
		// The centre and the 16 points of the 5 by 5 square off its centre row and column.
		List<List<Double>> fixed = IntStream.rangeClosed(-2, 2).boxed()
				.flatMap(dx -> IntStream.rangeClosed(-2, 2).filter(dz -> (dx == 0) == (dz == 0)).mapToObj(dz -> List.of((double) dx, (double) dz))).toList();
		// For example (0,0) and (1,-2) pass the filter and (0,2) does not, giving 1 centre + 16
		// points with both offsets non-zero.
		assertEquals(17, fixed.size());
		// Offsets from the player at (8.5, 64, 8.5) are compared as exact doubles, so an arrow at
		// x 10.5 gives 2.0 and matches.
		assertEquals(17, server.level.entities.stream().filter(arrow -> fixed.contains(List.of(arrow.m_20185_() - player.m_20185_(), arrow.m_20189_() - player.m_20189_())))
				.count());
		assertTrue(server.level.entities.stream().allMatch(arrow -> arrow.m_20186_() == player.m_20186_() + 10));
		for (int tick = 0; tick < 100; tick++)
			server.tick();
		assertEquals(29, count(server.level, Arrow.class));
	}

	@Test
	void pufferfishComeFourAtATimeFromTwentyToNinetyTicks() {
		MinecraftServer server = new MinecraftServer("Dev");
		ServerPlayer player = server.player;
		player.getPersistentData().m_128379_("f", true);
		for (int tick = 1; tick <= 150; tick++) {
			server.tick();
			// No batch before tick 20, then one more every 10 ticks up to 8. For example, tick 20
			// gives 1 batch (4 fish), tick 35 gives 2, and tick 90 and later give 8 (32 fish).
			int batches = tick < 20 ? 0 : Math.min(tick, 90) / 10 - 1;
			assertEquals(4 * batches, count(server.level, Pufferfish.class), "tick " + tick);
		}
		assertEquals(List.of("Calamity something fishy: Revenge of the pufferfishj"), player.chat);
		assertFalse(player.getPersistentData().m_128471_("f"));
	}

	@Test
	void onlyEndTicksAndRealEntitiesTriggerAndOnlyPlayersAreTold() {
		MinecraftServer server = new MinecraftServer("Dev");
		ServerPlayer idle = new ServerPlayer(server.level, "Idle");
		idle.getPersistentData().m_128379_("d", true);
		idle.getPersistentData().m_128379_("f", true);
		// Only this START-phase tick reaches idle, since server.tick ticks server.player alone;
		// its flags and chat stay as set.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, idle));
		assertTrue(idle.getPersistentData().m_128471_("d") && idle.getPersistentData().m_128471_("f"));
		assertEquals(List.of(), idle.chat);

		DProcedure.execute(server.level, 0, 64, 0, null);
		FProcedure.execute(server.level, 0, 64, 0, null);
		Arrow carrier = new Arrow(EntityType.f_20548_, server.level);
		carrier.getPersistentData().m_128379_("d", true);
		carrier.getPersistentData().m_128379_("f", true);
		DProcedure.execute(server.level, 0, 64, 0, carrier);
		FProcedure.execute(server.level, 0, 64, 0, carrier);
		for (int tick = 0; tick < 100; tick++)
			server.tick();
		// The two D calls together leave 29 arrows and the two F calls 32 pufferfish, the counts
		// one trigger gives in the tests above, and no chat line reaches either player.
		assertEquals(29, count(server.level, Arrow.class));
		assertEquals(32, count(server.level, Pufferfish.class));
		assertEquals(List.of(), server.player.chat);
		assertEquals(List.of(), idle.chat);
	}
}
