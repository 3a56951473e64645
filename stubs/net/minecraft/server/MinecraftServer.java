// Stand-in server for Minecraft 1.18.2 with Forge, not the real host. It loads the mods on its classpath as Forge
// does, by their annotations, and ticks one ServerLevel with one ServerPlayer, whose client runs in the same
// process, as in single-player. It prints what the player would see: chat messages and each entity that appears.
package net.minecraft.server;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
	static {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			for (Class<?> mod : scan.getClassesWithAnnotation(Mod.class).loadClasses())
				mod.getConstructor().newInstance();
			for (Class<?> subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses())
				MinecraftForge.EVENT_BUS.register(subscriber);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player;

	public MinecraftServer(String playerName) {
		player = new ServerPlayer(level, playerName);
		player.m_7678_(8.5, 64, 8.5, 0, 0);
		Minecraft.m_91087_().f_91074_ = new Player(new Level(true), playerName);
	}

	public void tick() {
		level.gameTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer("Dev");
		for (int tick = Integer.parseInt(args[0]); tick > 0; tick--)
			server.tick();
	}
}
