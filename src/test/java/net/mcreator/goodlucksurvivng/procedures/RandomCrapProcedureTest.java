/*
 * Checks a procedure driven by player ticks that counts a timer in the player's capability up to
 * 400, resets it to 1, and rolls random calamity flags from a to h. After every tick the client
 * player's copy must equal the server's. The second test checks that START ticks leave the timer
 * at 0, and that calling RandomCrapProcedure.execute on an arrow, which has no capability, sets no
 * flag.
 */
package net.mcreator.goodlucksurvivng.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.mcreator.goodlucksurvivng.network.GoodlucksurvivngModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class RandomCrapProcedureTest {
	private static double timer(Entity entity) {
		// Only for entities with the capability: on any other, orElse gives null and reading timer
		// throws NullPointerException.
		return entity.getCapability(GoodlucksurvivngModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).timer;
	}

	private static boolean anyFlag(Entity entity, String flags) {
		// Each character of flags is one key, so "df" checks flags d and f.
		return flags.chars().anyMatch(flag -> entity.getPersistentData().m_128471_(Character.toString(flag)));
	}

	@Test
	void everyFourHundredTicksTheTimerRollsCalamitiesAndReachesTheClient() {
		MinecraftServer server = new MinecraftServer("Dev");
		ServerPlayer player = server.player;
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Stdout is captured for the first tick because the channel only prints a line when a
		// message is left unhandled.
		System.setOut(new PrintStream(printed));
		server.tick();
		System.setOut(console);
		assertFalse(printed.toString().contains("Unknown custom packet"), printed.toString());
		// Runs to tick 80402, which is 401 ticks, then 200 more 400-tick cycles plus one, giving
		// the random rolls many tries.
		for (int tick = 2; tick <= 401 + 400 * 200 + 1; tick++) {
			server.tick();
			assertEquals(timer(player), timer(Minecraft.m_91087_().f_91074_), "tick " + tick);
			if (tick == 400) {
				assertEquals(400, timer(player));
				assertFalse(anyFlag(player, "abcdefgh"));
			} else if (tick == 401) {
				assertEquals(1, timer(player));
			}
		}
		// At the end a, b, c, e, g and h are set, while d and f are off even though their arrows
		// and pufferfish show they were rolled.
		for (String flag : new String[] { "a", "b", "c", "e", "g", "h" })
			assertTrue(player.getPersistentData().m_128471_(flag), flag);
		assertFalse(anyFlag(player, "df"));
		assertTrue(server.level.entities.stream().anyMatch(Arrow.class::isInstance));
		assertTrue(server.level.entities.stream().anyMatch(Pufferfish.class::isInstance));
	}

	@Test
	void startTicksAndNonPlayersRollNothing() {
		MinecraftServer server = new MinecraftServer("Dev");
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, server.player));
		assertEquals(0, timer(server.player));

		Arrow arrow = new Arrow(EntityType.f_20548_, server.level);
		assertNull(arrow.getCapability(GoodlucksurvivngModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null));
		for (int call = 0; call < 1000; call++)
			RandomCrapProcedure.execute(arrow);
		assertFalse(anyFlag(arrow, "abcdefgh"));
	}
}
